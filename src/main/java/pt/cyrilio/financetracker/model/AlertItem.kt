/*
 * Immutable record holding an integer id, a decimal value, a name and a URL.
 */
package pt.cyrilio.financetracker.model

import java.math.BigDecimal

data class AlertItem(
  val id: Int,
  val value: BigDecimal,
  val name: String,
  val url: String
)
