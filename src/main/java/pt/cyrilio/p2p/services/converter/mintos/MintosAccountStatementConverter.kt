/*
 * Turns a list of Mintos account statement entries into a ThirdPartyStatementModel by sorting each
 * entry's details text into a statement type. Entries with a blank transaction id are dropped.
 * Entries of a known type become statements with an absolute amount and a parsed date. Currency
 * exchange entries are skipped, and entries whose text matches no rule are gathered as missing
 * details. The class keeps no state between calls apart from the fixed date pattern.
 */
package pt.cyrilio.p2p.services.converter.mintos

import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.model.mintos.AccountStatement
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal
import pt.cyrilio.p2p.services.utils.Utils

class MintosAccountStatementConverter {

    /**
     * Casts the untyped argument to a list of AccountStatement and hands it to the typed overload.
     * A non-list argument throws ClassCastException here, but the element type is only checked
     * when the entries are read.
     */
    fun convert(obj: Any?): Any? {
        return convert(obj as List<AccountStatement>)
    }

    fun convert(input: List<AccountStatement>): ThirdPartyStatementModel {
        val missingDetails = ArrayList<String>()
        val statements = ArrayList<ThirdPartyStatement>()

        // Entries with a blank transaction id are dropped quietly, so they appear in neither the
        // statements nor the missing details.
        input.filter {
            it.transactionId.isNotBlank()
        }.forEach {
            val type = getTypeFromStatement(it.details)

            // Currency exchange entries are skipped, unknown ones are reported as missing
            if ((type == ThirdPartyStatementType.INVALID).not()) {
                // return@forEach only ends this entry's lambda, so the loop goes on with the next
                // entry.
                if (type == ThirdPartyStatementType.CURRENCY_EXCHANGE_OUT || type == ThirdPartyStatementType.CURRENCY_EXCHANGE_IN) return@forEach
                // The amount is made absolute, so the direction comes only from the type; a
                // turnover of -50.00 with "Withdrawal" in its details becomes a WITHDRAWAL of
                // 50.00. The date text must match datePattern, e.g. "05.03.2021".
                statements.add(
                    ThirdPartyStatement(
                        it.transactionId,
                        it.turnover.convertFromMoneyToBigDecimal().abs(),
                        Utils.convertStringToDate(it.date, datePattern),
                        type,
                        ThirdPartyName.MINTOS
                    )
                )
            } else {
                // The raw details text is stored once per unmatched entry, so repeated unknown
                // texts appear more than once.
                missingDetails.add(it.details)
            }
        }

        return ThirdPartyStatementModel(
            statements,
            missingDetails
        )
    }

    /**
     * Set when the object is constructed, so it is ready before convert runs even though it is
     * declared below it.
     */
    private val datePattern = "dd.MM.yyyy"


    /**
     * The first matching branch wins, so order matters: "Withdrawal cancelled" must come before
     * "Withdrawal", which it contains. All checks are case-sensitive except "principal received".
     */
    private fun getTypeFromStatement(details: String): ThirdPartyStatementType {
        return when {
            details.contains("Deposits") -> ThirdPartyStatementType.DEPOSIT
            details.contains("Withdrawal cancelled") -> ThirdPartyStatementType.WITHDRAWAL_CANCELED
            details.contains("Withdrawal") -> ThirdPartyStatementType.WITHDRAWAL
            details.contains("investment in loan") -> ThirdPartyStatementType.INVESTMENT
            details.contains("interest received") -> ThirdPartyStatementType.INTEREST
            // ignoreCase is true here, so both "principal received" and "Principal received" map
            // to PRINCIPAL.
            details.contains("principal received", true) -> ThirdPartyStatementType.PRINCIPAL
            details.contains("secondary market transaction") -> ThirdPartyStatementType.PRINCIPAL
            details.contains("secondary market fee") -> ThirdPartyStatementType.FEE
            details.contains("late fees received") -> ThirdPartyStatementType.INTEREST
            details.contains("Cashback bonus") -> ThirdPartyStatementType.BONUS
            details.contains("Affiliate partner bonus") -> ThirdPartyStatementType.REFERRAL
            details.contains("loan agreement extended: interest received") -> ThirdPartyStatementType.INTEREST

            details.contains("Investment principal transit reconciliation Rebuy purpose") -> ThirdPartyStatementType.PRINCIPAL

            // Currency exchanges, ignored by the statement conversion
            details.contains("Outgoing currency exchange transaction") -> ThirdPartyStatementType.CURRENCY_EXCHANGE_OUT
            details.contains("Incoming currency exchange transaction") -> ThirdPartyStatementType.CURRENCY_EXCHANGE_IN
            // FX commissions are kept as FEE statements, unlike the exchange entries above, which
            // convert drops.
            details.contains("FX commission with") -> ThirdPartyStatementType.FEE

            details.contains("Reversed deposit") -> ThirdPartyStatementType.DEPOSIT_CANCELED
            details.contains("Refer a friend bonus") -> ThirdPartyStatementType.REFERRAL

            details.contains("Interest for pending payments") -> ThirdPartyStatementType.INTEREST
            details.contains("Pending payment interest income") -> ThirdPartyStatementType.INTEREST
            details.contains("Interest received from pending payments") -> ThirdPartyStatementType.INTEREST


            else -> {
                // An INVALID result sends the entry's details to the missing details list instead
                // of the statements.
                ThirdPartyStatementType.INVALID
            }
        }
    }
}
