/*
 * Turns a list of Raize transactions into a ThirdPartyStatementModel. Recognised types go to
 * statements tagged RAIZE, and unrecognised type strings go to issues. convertType picks the
 * branch for each transaction, and both lists keep the input order.
 */
package pt.cyrilio.p2p.services.converter.raize

import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.DEPOSIT
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.INTEREST
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.INVALID
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.INVESTMENT
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.PRINCIPAL
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.REFERRAL
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.WITHDRAWAL
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.model.raize.RaizeTransaction
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal

class RaizeStatementConverter :
    ModelConverter<List<RaizeTransaction>, ThirdPartyStatementModel>() {

    /**
     * createdAt is read day first, then month, then a four-digit year.
     */
    private val datePattern = "dd-MM-yyyy"

    override fun convert(input: List<RaizeTransaction>): ThirdPartyStatementModel {
        val invalidTypes = mutableListOf<String>()
        val statements = mutableListOf<ThirdPartyStatement>()

        // map is used only for its side effects on the two lists, and its result is discarded.
        input.map {
            // A null type, amount or createdAt throws NullPointerException and stops the whole
            // conversion.
            val type = convertType(it.type!!)

            if (type == ThirdPartyStatementType.INVALID) {
                invalidTypes.add(it.type!!)
            } else {
                // Null fields in the built id render as the text null, and two transactions with
                // equal fields get equal ids. Amounts are made positive with abs(), which leaves
                // direction to type.
                statements.add(
                    ThirdPartyStatement(
                        // Transactions carry no id, so one is built from their fields
                        id = "${it.createdAt}${it.amount}${it.type}${it.description}${it.operation}",
                        amount = it.amount!!.convertFromMoneyToBigDecimal().abs(),
                        date = Utils.convertStringToDate(it.createdAt!!, datePattern),
                        type = type,
                        name = ThirdPartyName.RAIZE
                    )
                )
            }
        }

        return ThirdPartyStatementModel(
            statements = statements,
            issues = invalidTypes
        )
    }

    /**
     * Several Raize events collapse into one type: bidCreated, bidAccepted and loanGranted all
     * become INVESTMENT, and installmentReceived counts entirely as INTEREST.
     */
    private fun convertType(type: String): ThirdPartyStatementType = when (type) {
        "walletCharged" -> DEPOSIT
        "walletWithdrawal" -> WITHDRAWAL
        "bidCreated" -> INVESTMENT
        "bidAccepted" -> INVESTMENT
        "referral" -> REFERRAL
        "loanGranted" -> INVESTMENT
        "loanSold" -> PRINCIPAL
        "installmentReceived" -> INTEREST
        else -> INVALID
    }
}
