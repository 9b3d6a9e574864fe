/*
 * Defines the Room row that holds one account's most recent figures, keyed by account name and
 * tied to the platform row of the same name. A single wide constructor maps every column. A
 * shorter one fills only the figures the local accounts track and passes null for the rest. A
 * one-argument one builds a zeroed placeholder from a PlatformEnum by calling the short one.
 * Balance, changePercentage and changeValue are the only non-null amount columns, so every path
 * must supply them.
 */
package pt.cyrilio.financetracker.data.local.storage.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.math.BigDecimal
import pt.cyrilio.financetracker.model.Frequency
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.PlatformTypeEnum

/**
 * The latest figures of one account, one row per account name. The P2P fetches fill most columns;
 * the local accounts (savings, gambling, cash) use the short constructor, where bonus is stored as
 * campaignRewards.
 */
@Entity(
    tableName = "platform_details",
    foreignKeys = [ForeignKey(entity = Platform::class, parentColumns = ["name"], childColumns = ["name"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("name")]
)
data class PlatformDetails(
    @PrimaryKey @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "platform") val platform: PlatformEnum,
    @ColumnInfo(name = "platform_type") val platformType: PlatformTypeEnum,
    @ColumnInfo(name = "total_deposits") val deposits: BigDecimal?,
    @ColumnInfo(name = "total_withdrawals") val withdrawals: BigDecimal?,
    @ColumnInfo(name = "total_balance") val balance: BigDecimal,
    @ColumnInfo(name = "available_funds") val available: BigDecimal?,
    @ColumnInfo(name = "invested_funds") val invested: BigDecimal?,
    @ColumnInfo(name = "net_annual_return") val netAnnualReturn: BigDecimal?,
    @ColumnInfo(name = "interest") val interest: BigDecimal?,
    @ColumnInfo(name = "late_payment_fees") val latePaymentFees: BigDecimal?,
    @ColumnInfo(name = "bad_Debpt") val badDebt: BigDecimal?,
    @ColumnInfo(name = "secondary_market_transactions") val secondaryMarketTransactions: BigDecimal?,
    @ColumnInfo(name = "service_fees") val serviceFees: BigDecimal?,
    @ColumnInfo(name = "campaign_rewards") val campaignRewards: BigDecimal?,
    @ColumnInfo(name = "my_investments") val myInvestments: Int?,
    @ColumnInfo(name = "current_total") val currentTotal: BigDecimal?,
    @ColumnInfo(name = "grace_period_total") val gracePeriodTotal: BigDecimal?,
    @ColumnInfo(name = "one_to_fifteen_total") val oneToFifteenLateTotal: BigDecimal?,
    @ColumnInfo(name = "sixteen_to_thirty_total") val sixteenToThirtyLateTotal: BigDecimal?,
    @ColumnInfo(name = "thirty_to_sixty_total") val thirtyToSixtyLateTotal: BigDecimal?,
    @ColumnInfo(name = "more_than_sixty_total") val moreThanSixtyLateTotal: BigDecimal?,
    @ColumnInfo(name = "default_total") val defaultInvestmentTotal: BigDecimal?,
    @ColumnInfo(name = "bad_debt_total") val badDebtTotal: BigDecimal?,
    @ColumnInfo(name = "total_number") val totalInvestmentsNumber: Int?,
    @ColumnInfo(name = "current_number") val currentNumber: Int?,
    @ColumnInfo(name = "grace_number") val gracePeriodNumber: Int?,
    @ColumnInfo(name = "one_to_fifteen_number") val oneToFifteenLateNumber: Int?,
    @ColumnInfo(name = "sixteen_to_thirty_number") val sixteenToThirtyLateNumber: Int?,
    @ColumnInfo(name = "thirty_to_sixty_number") val thirtyToSixtyLateNumber: Int?,
    @ColumnInfo(name = "more_sixty_number") val moreThanSixtyLateNumber: Int?,
    @ColumnInfo(name = "default_number") val defaultInvestmentNumber: Int?,
    @ColumnInfo(name = "bad_debt_number") val badDebtNumber: Int?,
    @ColumnInfo(name = "pending_interests") val pendingInterests: BigDecimal?,
    @ColumnInfo(name = "interest_frequency") val interestFrequency: Frequency?,
    @ColumnInfo(name = "recurring_amount") val recurringAmount: BigDecimal?,
    @ColumnInfo(name = "recurring_frequency") val recurringFrequency: Frequency?,
    @ColumnInfo(name = "cashback") val cashback: BigDecimal?,
    @ColumnInfo(name = "taxes") val taxes: BigDecimal?,
    @ColumnInfo(name = "currency_fluctuations") val currencyFluctuations: BigDecimal?,
    @ColumnInfo(name = "write_off") val writeOff: BigDecimal?,
    @ColumnInfo(name = "pending_payments") val pendingPayments: BigDecimal?,
    @ColumnInfo(name = "cumulative_invested") val cumulativeInvested: BigDecimal?,
    @ColumnInfo(name = "cumulative_principal") val cumulativePrincipal: BigDecimal?,
    @ColumnInfo(name = "profit") val profit: BigDecimal?,
    @ColumnInfo(name = "late_total") val lateTotal: BigDecimal?,
    @ColumnInfo(name = "late_count") val lateNumber: Int?,
    @ColumnInfo(name = "change_percentage") val changePercentage: BigDecimal,
    @ColumnInfo(name = "change_value") val changeValue: BigDecimal
) {
    // Arguments reach the primary constructor by position. deposits, withdrawals and balance fill
    // slots 4 to 6, netAnnualReturn fills 9, interest 10, serviceFees 14, and bonus fills
    // campaign_rewards at 15. The interest frequency and the recurring amount and frequency fill
    // 35 to 37, profit fills 45, and the two change values come last. Every other slot is null.
    // Here changeValue comes before changePercentage, but the call passes them in the reverse
    // order to match the primary one. Adding a column means adding one slot to this list at its
    // position.
    @Ignore
    constructor(
        name: String,
        platform: PlatformEnum,
        platformType: PlatformTypeEnum,
        deposits: BigDecimal?,
        withdrawals: BigDecimal?,
        balance: BigDecimal,
        netAnnualReturn: BigDecimal? = null,
        profit: BigDecimal?,
        interest: BigDecimal?,
        serviceFees: BigDecimal?,
        interestFrequency: Frequency? = null,
        recurringAmount: BigDecimal? = null,
        recurringFrequency: Frequency? = null,
        bonus: BigDecimal?,
        changeValue: BigDecimal,
        changePercentage: BigDecimal
    ) : this(
        name, platform, platformType, deposits, withdrawals, balance, null, null, netAnnualReturn, interest,
        null, null, null, serviceFees, bonus, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, interestFrequency, recurringAmount,
        recurringFrequency, null, null, null, null, null, null, null, profit, null, null, changePercentage,
        changeValue
    )

    /** An empty account of that kind, shown until the real figures load. */
    @Ignore
    constructor(platform: PlatformEnum) : this(
        platform.name, platform, platform.platformTypeEnum, null, null, BigDecimal.ZERO,
        profit = null, interest = null, serviceFees = null, bonus = null,
        changeValue = BigDecimal.ZERO, changePercentage = BigDecimal.ZERO
    )
}
