/*
 * Holds one named account's net deposits, net profit and total saved as exact BigDecimal amounts.
 */
package pt.cyrilio.p2p.services.model.bondora

import java.math.BigDecimal

data class GoGrowAccount(
        val name: String,
        val netDeposits: BigDecimal,
        val netProfit: BigDecimal,
        val totalSaved: BigDecimal
)
