/*
 * Read-only holder of general money figures: BigDecimal totals, balances keyed by a string type,
 * and a show flag.
 */
package pt.cyrilio.financetracker.model

import java.math.BigDecimal

data class GeneralStatistics(
    val balanceByType: Map<String, BigDecimal>,
    val deposits: BigDecimal,
    val withdrawals: BigDecimal,
    val fees: BigDecimal,
    val interests: BigDecimal,
    val referrals: BigDecimal,
    val cashback: BigDecimal,
    val show: Boolean,
)
