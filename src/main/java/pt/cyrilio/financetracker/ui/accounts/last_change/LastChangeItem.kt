/*
 * One row of the last-change list, carrying its value both as display text and as a BigDecimal,
 * with logo and name.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change

import java.math.BigDecimal

data class LastChangeItem(val logo: Int,
                          val name: String,
                          val showName: Boolean,
                          val value: String,
                          val valueBigDecimal: BigDecimal,
                          val comparator: Int)
