/*
 * Converts a CashInfo account into a PlatformDetails record tagged with the CASH platform and that
 * platform's own type, copying its totals and performance figures.
 */
package pt.cyrilio.financetracker.repository.converter

import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.model.CashInfo
import pt.cyrilio.financetracker.model.PlatformEnum

object CashConverter {

    fun convert(cashAccount: CashInfo): PlatformDetails {
        // The first six arguments are positional and must follow the constructor's order; the
        // savings-only fields are not passed, so the constructor's defaults apply to them.
        return PlatformDetails(
            cashAccount.name,
            PlatformEnum.CASH,
            PlatformEnum.CASH.platformTypeEnum,
            cashAccount.totalDeposits,
            cashAccount.totalWithdrawals,
            cashAccount.totalBalance,
            profit = cashAccount.profit,
            interest = cashAccount.interest,
            serviceFees = cashAccount.serviceFees,
            bonus = cashAccount.bonus,
            changeValue = cashAccount.changeValue,
            changePercentage = cashAccount.changePercentage
        )
    }
}
