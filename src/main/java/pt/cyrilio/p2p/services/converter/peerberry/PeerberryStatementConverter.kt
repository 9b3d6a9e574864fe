/*
 * Turns a list of Peerberry transactions into a ThirdPartyStatementModel. Each transaction whose
 * type string is recognised becomes a PEERBERRY ThirdPartyStatement, and every other type string
 * is reported in issues. convertType decides which list a transaction goes to, and both lists keep
 * the input order.
 */
package pt.cyrilio.p2p.services.converter.peerberry

import java.util.Locale

import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.DEPOSIT
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.INTEREST
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.INVALID
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.INVESTMENT
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.PRINCIPAL
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.PRINCIPAL_FIX_NEGATIVE
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.WITHDRAWAL
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.model.peerberry.PeerberryTransaction
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal

class PeerberryStatementConverter :
    ModelConverter<List<PeerberryTransaction>, ThirdPartyStatementModel>() {

    /**
     * Booking dates are parsed with this year-month-day pattern.
     */
    private val datePattern = "yyyy-MM-dd"

    /**
     * An empty input gives a model with two empty lists.
     */
    override fun convert(input: List<PeerberryTransaction>): ThirdPartyStatementModel {
        val invalidTypes = mutableListOf<String>()
        val statements = mutableListOf<ThirdPartyStatement>()

        input.forEach {
            // A null type, id, amount or bookingDate throws NullPointerException through !!, which
            // stops the whole conversion.
            val type = convertType(it.type!!)

            if (type == ThirdPartyStatementType.INVALID) {
                // The raw string is stored, so an unknown type seen three times appears three
                // times in issues.
                invalidTypes.add(it.type!!)
            } else {
                // Amounts are parsed with Locale.UK and made positive with abs(), so direction is
                // carried only by type, not by sign.
                statements.add(
                    ThirdPartyStatement(
                        id = it.id!!,
                        amount = it.amount!!.convertFromMoneyToBigDecimal(Locale.UK).abs(),
                        date = Utils.convertStringToDate(it.bookingDate!!, datePattern),
                        type = type,
                        name = ThirdPartyName.PEERBERRY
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
     * Buyback rows map to the same PRINCIPAL and INTEREST types as regular repayments, and
     * matching is exact and case-sensitive.
     */
    private fun convertType(desc: String): ThirdPartyStatementType = when (desc) {
        "WITHDRAWAL" -> WITHDRAWAL
        "INVESTMENT" -> INVESTMENT
        "DEPOSIT" -> DEPOSIT
        "REPAYMENT_PRINCIPAL" -> PRINCIPAL
        "REPAYMENT_INTEREST" -> INTEREST
        "PRINCIPAL_REPAYMENT_CORRECTION" -> PRINCIPAL_FIX_NEGATIVE
        "BUYBACK_PRINCIPAL" -> PRINCIPAL
        "BUYBACK_INTEREST" -> INTEREST
        else -> INVALID
    }

}
