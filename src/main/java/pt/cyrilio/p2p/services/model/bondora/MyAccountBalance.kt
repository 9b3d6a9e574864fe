/*
 * Groups the balance, reserved, bid-request and available totals with the list of GoGrowAccount
 * entries for one account.
 */
package pt.cyrilio.p2p.services.model.bondora

import java.math.BigDecimal

data class MyAccountBalance(
        val balance: BigDecimal,
        val reserved: BigDecimal,
        val bidRequestAmount: BigDecimal,
        val totalAvailable: BigDecimal,
        val goGrowAccounts: List<GoGrowAccount>
)
