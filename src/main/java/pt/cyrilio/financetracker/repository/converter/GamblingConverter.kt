/*
 * Converts a GamblingInfo account into a PlatformDetails record under the BETS platform, carrying
 * over deposits, withdrawals, balance, profit, interest, fees, bonus and the change figures.
 */
package pt.cyrilio.financetracker.repository.converter

import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.model.GamblingInfo
import pt.cyrilio.financetracker.model.PlatformEnum

object GamblingConverter {

    fun convert(gamblingAccount: GamblingInfo): PlatformDetails {
        // The type comes from PlatformEnum.BETS.platformTypeEnum rather than being set on its own,
        // so the platform and the type cannot disagree in the converted record.
        return PlatformDetails(
            gamblingAccount.name,
            PlatformEnum.BETS,
            PlatformEnum.BETS.platformTypeEnum,
            gamblingAccount.totalDeposits,
            gamblingAccount.totalWithdrawals,
            gamblingAccount.totalBalance,
            profit = gamblingAccount.profit,
            interest = gamblingAccount.interest,
            serviceFees = gamblingAccount.serviceFees,
            bonus = gamblingAccount.bonus,
            changeValue = gamblingAccount.changeValue,
            changePercentage = gamblingAccount.changePercentage
        )
    }

}
