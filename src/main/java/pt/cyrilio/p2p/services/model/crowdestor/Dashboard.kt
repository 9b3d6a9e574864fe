/*
 * Summarises an account: money amounts as BigDecimal for exact decimals, plus an integer
 * active-investment count.
 */
package pt.cyrilio.p2p.services.model.crowdestor

import java.math.BigDecimal

data class Dashboard(
    val balance: BigDecimal,
    val available: BigDecimal,
    val invested: BigDecimal,
    val investedByNow: BigDecimal,
    val receivedByNow: BigDecimal,
    val activeInvestments: Int,
    val netAnnualReturn: BigDecimal
)
