/*
 * Immutable pairing of an integer label with a string value.
 */
package pt.cyrilio.financetracker.model

data class DataItem(
  val label: Int,
  val value: String
)
