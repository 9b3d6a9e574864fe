package pt.cyrilio.p2p.services.model.grupeer

import java.math.BigDecimal

/**
 * The overview main-data JSON; Gson matches the keys by these names.
 */
data class Overview(
    val balanceTotal: BigDecimal,
    val currentBalance: BigDecimal,
    val dataInvestedFunds: BigDecimal,
    val incomeInterest: BigDecimal,
    val incomeCashBack: BigDecimal,
    val incomeBonus: BigDecimal,
    val incomeReferral: BigDecimal
)
