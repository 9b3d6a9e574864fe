/*
 * Converts a list of Twino transactions into a ThirdPartyStatementModel, keeping each transaction
 * that maps to a usable statement type and listing the raw type names of those that do not.
 * convert builds a date and an unsigned, two-decimal amount for each transaction and asks
 * convertType for its category. A result of INVALID drops the transaction and records its
 * transactionType instead. convertType decides first from the account type, then from the
 * TwinoFilterType constant matching the transaction name, and for some types from the sign of the
 * raw amount.
 */
package pt.cyrilio.p2p.services.converter.twino

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.model.twino.Transaction
import pt.cyrilio.p2p.services.model.twino.TwinoFilterType

class TransactionConverter : ModelConverter<List<Transaction>, ThirdPartyStatementModel>() {

    override fun convert(input: List<Transaction>): ThirdPartyStatementModel {
        // Holds transactionType strings of dropped entries in input order; duplicates stay, one
        // per dropped transaction.
        val invalidTypes = mutableListOf<String>()
        val statement = input
            .map {

                // processingDate is read as year, month and day. The month is lowered by one
                // because Calendar counts months from zero, so 3 becomes index 2 (March). Only
                // these three fields are set, so hour, minute and second keep the current time of
                // day.
                val calendar = Calendar.getInstance().apply {
                    set(it.processingDate[0], it.processingDate[1] - 1, it.processingDate[2])
                }

                // A null accountType becomes an empty string, so it never matches the INTEREST
                // check and falls through to the transaction type.
                val statementType = convertType(
                    it.transactionType,
                    it.accountType ?: "",
                    it.amountRaw
                )

                if (statementType == ThirdPartyStatementType.INVALID) {
                    invalidTypes.add(it.transactionType)
                    return@map null
                }

                // The amount loses its sign after rounding: -25.005 rounds HALF_UP to -25.01 and
                // is stored as 25.01, so direction survives only in the statement type. IGNORE
                // results are kept, since only INVALID entries are dropped.
                return@map ThirdPartyStatement(it.id.toString(),
                    it.amountRaw.setScale(2, RoundingMode.HALF_UP).abs(),
                    calendar.time,
                    statementType,
                    ThirdPartyName.TWINO)
            }
            .filterNotNull()

        return ThirdPartyStatementModel(statement, invalidTypes)
    }

    private fun convertType(
        transaction: String,
        accountType: String,
        value: BigDecimal
    ): ThirdPartyStatementType {

        // A name outside TwinoFilterType gives null, so the else branch catches it as well as
        // constants not listed.
        val twinoType = TwinoFilterType.values().firstOrNull { it.name == transaction }

        // Branches are tried in order, so an INTEREST account type wins over any transaction type.
        return when {
            accountType == "INTEREST" -> {
                ThirdPartyStatementType.INTEREST
            }
            twinoType == TwinoFilterType.BUY_SHARES -> {
                // The signed raw amount decides here: above zero is PRINCIPAL, while zero or below
                // is INVESTMENT.
                if (value > BigDecimal.ZERO) ThirdPartyStatementType.PRINCIPAL
                else ThirdPartyStatementType.INVESTMENT
            }
            twinoType == TwinoFilterType.REPAYMENT -> {
                ThirdPartyStatementType.PRINCIPAL
            }
            twinoType == TwinoFilterType.BUYBACK -> {
                ThirdPartyStatementType.PRINCIPAL
            }
            twinoType == TwinoFilterType.REPURCHASE -> {
                ThirdPartyStatementType.PRINCIPAL
            }
            twinoType == TwinoFilterType.EARLY_FULL_REPAYMENT -> {
                ThirdPartyStatementType.PRINCIPAL
            }
            twinoType == TwinoFilterType.EARLY_PARTIAL_REPAYMENT -> {
                ThirdPartyStatementType.PRINCIPAL
            }
            twinoType == TwinoFilterType.FUNDING -> {
                // Above zero gives DEPOSIT; zero or a negative amount leaves null, and the elvis
                // operator turns that into WITHDRAWAL.
                val deposit = if (value > BigDecimal.ZERO) ThirdPartyStatementType.DEPOSIT
                else null

                deposit ?: ThirdPartyStatementType.WITHDRAWAL
            }
            twinoType == TwinoFilterType.CASHBACK -> {
                ThirdPartyStatementType.BONUS
            }
            twinoType == TwinoFilterType.WRITEOFF -> {
                // Every type mapped to INVALID is dropped by convert and reported in its
                // invalid-type list.
                ThirdPartyStatementType.INVALID
            }
            twinoType == TwinoFilterType.ACCRUED_INTEREST -> {
                ThirdPartyStatementType.INVALID
            }
            twinoType == TwinoFilterType.SCHEDULE -> {
                ThirdPartyStatementType.INTEREST
            }

            twinoType == TwinoFilterType.RECOVERY -> {
                ThirdPartyStatementType.INVALID
            }

            twinoType == TwinoFilterType.LOSS_ON_WRITEOFF -> {
                ThirdPartyStatementType.INVALID
            }

            twinoType == TwinoFilterType.CURRENCY_FLUCTUATION -> {
                ThirdPartyStatementType.INVALID
            }

            twinoType == TwinoFilterType.CORRECTION -> {
                ThirdPartyStatementType.INVALID
            }

            twinoType == TwinoFilterType.EXTENSION -> {
                ThirdPartyStatementType.IGNORE
            }

            twinoType == TwinoFilterType.BUY_OUT -> {
                ThirdPartyStatementType.INVALID
            }
            else -> {
                ThirdPartyStatementType.INVALID
            }
        }
    }
}
