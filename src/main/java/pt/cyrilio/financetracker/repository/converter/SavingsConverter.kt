/*
 * Converts a SavingsInfo account into a PlatformDetails record under the SAVINGS platform; unlike
 * the cash and gambling converters, it also fills the net annual return, interest frequency and
 * recurring contribution fields.
 */
package pt.cyrilio.financetracker.repository.converter

import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.SavingsInfo

object SavingsConverter {

    fun convert(savingsAccount: SavingsInfo): PlatformDetails {
        // Deposits, withdrawals and balance go in by position after name, platform and type, while
        // every later field is named, so the order of those named lines has no effect.
        return PlatformDetails(
            savingsAccount.name,
            PlatformEnum.SAVINGS,
            PlatformEnum.SAVINGS.platformTypeEnum,
            savingsAccount.totalDeposits,
            savingsAccount.totalWithdrawals,
            savingsAccount.totalBalance,
            netAnnualReturn = savingsAccount.netAnnualReturn,
            profit = savingsAccount.profit,
            interest = savingsAccount.interest,
            serviceFees = savingsAccount.serviceFees,
            interestFrequency = savingsAccount.interestFrequency,
            recurringAmount = savingsAccount.recurringAmount,
            recurringFrequency = savingsAccount.recurringFrequency,
            bonus = savingsAccount.bonus,
            changeValue = savingsAccount.changeValue,
            changePercentage = savingsAccount.changePercentage
        )
    }

}
