package pt.cyrilio.financetracker.model

import java.math.BigDecimal

/**
 * Totals of a savings account, the savings sibling of CashInfo and GamblingInfo.
 */
data class SavingsInfo(
    var name: String,
    var totalDeposits: BigDecimal,
    var totalWithdrawals: BigDecimal,
    var totalBalance: BigDecimal,
    var netAnnualReturn: BigDecimal,
    var profit: BigDecimal,
    var interest: BigDecimal,
    var serviceFees: BigDecimal,
    var interestFrequency: Frequency,
    var recurringAmount: BigDecimal,
    var recurringFrequency: Frequency,
    var bonus: BigDecimal,
    var changePercentage: BigDecimal = BigDecimal.ZERO,
    var changeValue: BigDecimal = BigDecimal.ZERO
)
