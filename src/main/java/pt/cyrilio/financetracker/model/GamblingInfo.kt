/*
 * Holds a mutable record of one named platform's BigDecimal totals for deposits, withdrawals,
 * balance, interest, profit, fees and bonus.
 */
package pt.cyrilio.financetracker.model

import java.math.BigDecimal

/**
 * Every property is var; changePercentage and changeValue default to zero when omitted.
 */
data class GamblingInfo(
        var name: String,
        var type: PlatformEnum,
        var totalDeposits: BigDecimal,
        var totalWithdrawals: BigDecimal,
        var totalBalance: BigDecimal,
        var interest: BigDecimal,
        var profit: BigDecimal,
        var serviceFees: BigDecimal,
        var bonus: BigDecimal,
        var changePercentage: BigDecimal = BigDecimal.ZERO,
        var changeValue: BigDecimal = BigDecimal.ZERO
)
