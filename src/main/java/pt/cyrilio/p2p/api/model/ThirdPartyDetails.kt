/*
 * Holds one third party's account figures in a single mutable record: balances, deposit and
 * withdrawal totals, a profit breakdown, investment totals and counts per lateness bucket, pending
 * payments, recurring-investment settings, portfolio change, and two optional text fields. Only
 * the name is required. Amounts default to zero, counts to 0 and the frequency strings to empty,
 * so a record can be created first and filled in field by field.
 */
package pt.cyrilio.p2p.api.model

import java.math.BigDecimal

/**
 * Five fields (currentTotal, lateTotal, lateNumber, cumulativeInvested, cumulativePrincipal) are
 * val, so after construction only copy() can change them. Nothing here computes lateTotal or
 * lateNumber from the bucket fields; they hold whatever was passed in. The generated equals
 * compares BigDecimal fields with BigDecimal.equals, which also compares scale, so records holding
 * 1.0 and 1.00 are not equal.
 */
data class ThirdPartyDetails(
    var name: ThirdPartyName,
    // Gross Balances
    var balance: BigDecimal = BigDecimal.ZERO,
    var available: BigDecimal = BigDecimal.ZERO,

    var invested: BigDecimal = BigDecimal.ZERO,
    var netAnnualReturn: BigDecimal = BigDecimal.ZERO,

    // Transactions
    var deposits: BigDecimal = BigDecimal.ZERO,
    var withdrawals: BigDecimal = BigDecimal.ZERO,

    // Detailed profit
    var profit: BigDecimal = BigDecimal.ZERO,
    var interests: BigDecimal = BigDecimal.ZERO,
    var latePaymentFees: BigDecimal = BigDecimal.ZERO,
    var badDebt: BigDecimal = BigDecimal.ZERO,
    var secondaryMarketTransactions: BigDecimal = BigDecimal.ZERO,
    var serviceFees: BigDecimal = BigDecimal.ZERO,
    var campaigns: BigDecimal = BigDecimal.ZERO,
    var cashback: BigDecimal = BigDecimal.ZERO,
    var taxes: BigDecimal = BigDecimal.ZERO,
    var currencyFluctuations: BigDecimal = BigDecimal.ZERO,
    var writeOff: BigDecimal = BigDecimal.ZERO,

    // Overview of the third party account
    var investments: Int = 0,

    // Current investments overview
    val currentTotal: BigDecimal = BigDecimal.ZERO,
    var gracePeriodTotal: BigDecimal = BigDecimal.ZERO,
    var oneToFifteenLateTotal: BigDecimal = BigDecimal.ZERO,
    var sixteenToThirtyLateTotal: BigDecimal = BigDecimal.ZERO,
    var thirtyToSixtyLateTotal: BigDecimal = BigDecimal.ZERO,
    var moreThanSixtyLateTotal: BigDecimal = BigDecimal.ZERO,
    var defaultInvestmentTotal: BigDecimal = BigDecimal.ZERO,
    var badDebtTotal: BigDecimal = BigDecimal.ZERO,

    val lateTotal: BigDecimal = BigDecimal.ZERO,

    var currentNumber: Int = 0,
    var gracePeriodNumber: Int = 0,
    var oneToFifteenLateNumber: Int = 0,
    var sixteenToThirtyLateNumber: Int = 0,
    var thirtyToSixtyLateNumber: Int = 0,
    var moreThanSixtyLateNumber: Int = 0,
    var defaultInvestmentNumber: Int = 0,
    var badDebtNumber: Int = 0,

    val lateNumber: Int = 0,

    // Pending payments
    var pendingPayments: BigDecimal = BigDecimal.ZERO,
    var pendingInterests: BigDecimal = BigDecimal.ZERO,

    // Total
    val cumulativeInvested: BigDecimal = BigDecimal.ZERO,
    val cumulativePrincipal: BigDecimal = BigDecimal.ZERO,

    var interestFrequency: String = "",
    var recurringAmount: BigDecimal = BigDecimal.ZERO,
    var recurringFrequency: String = "",

    // Portfolio evolution
    var changePercentage: BigDecimal = BigDecimal.ZERO,
    var changeValue: BigDecimal = BigDecimal.ZERO,

    var balances: String? = null,
    var aggregates: String? = null
)
