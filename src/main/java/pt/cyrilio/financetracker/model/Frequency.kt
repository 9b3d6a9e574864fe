/*
 * Six periods from DAILY to ANNUALLY, plus the separate NONE and UNKNOWN cases.
 */
package pt.cyrilio.financetracker.model

enum class Frequency {
  DAILY,
  WEEKLY,
  MONTHLY,
  QUARTERLY,
  BIANNUALLY,
  ANNUALLY,
  NONE,
  UNKNOWN
}
