/*
 * Two display modes, each holding the summary text given in its constructor.
 */
package pt.cyrilio.financetracker.model

enum class DisplayMode(val summary: String) {
  ABSOLUTE("Absolute"),
  PERCENTAGE("Percentage")
}
