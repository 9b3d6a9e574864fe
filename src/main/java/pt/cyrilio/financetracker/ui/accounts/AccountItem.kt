/*
 * Holds one row of the accounts list: platform, name, balance and its change in value and percent.
 */
package pt.cyrilio.financetracker.ui.accounts

import java.math.BigDecimal

import pt.cyrilio.financetracker.model.PlatformEnum

data class AccountItem(
    val platform: PlatformEnum,
    val name: String,
    val balance: BigDecimal,
    val changeValue: BigDecimal,
    val changePercentage: BigDecimal
)
