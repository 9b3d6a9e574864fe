/*
 * Turns a parsed statement page into a statement model. It takes the elements with class
 * "flex-container-statement", drops a leading header row, and reads each row's date, description,
 * optional subtitle, amount and balance from fixed child-node positions. Each row is then
 * classified by its description text. A row whose description matches no rule is left out of the
 * statements, and its description is returned in the issues list instead.
 */
package pt.cyrilio.p2p.services.converter.grupeer

import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal
import pt.cyrilio.p2p.services.utils.Utils

class GrupeerStatementsPageConverter : ModelConverter<Element, ThirdPartyStatementModel>() {

    private val datePattern = "dd.MM.yyyy"
    override fun convert(input: Element): ThirdPartyStatementModel {

        val rows = input.getElementsByClass("flex-container-statement")
        // The header is dropped only when the first row carries the "head" class. An empty page
        // skips this check and yields an empty model.
        if (rows.size > 0 && rows[0].hasClass("head")) {
            rows.removeAt(0)
        }

        val unhandledTransactions = arrayListOf<String>()

        val result = rows.mapNotNull { element ->
            val dateString = element.childNode(1).childNode(3).childNode(0).toString()
            val date = Utils.convertStringToDate(dateString, datePattern)

            val description = element.childNode(3).childNode(0).toString()
                .replace("\n", "").trim { it <= ' ' }

            // The description cell has a subtitle only when it holds more than one child node.
            // Otherwise an empty string keeps the id concatenation below working. A non-text node
            // in that position throws ClassCastException.
            val subtitle = if (element.childNode(3).childNodeSize() > 1) {
                (element.childNode(3).childNode(1).childNode(0) as TextNode).text()
            } else {
                ""
            }

            val amount = element.childNode(5).childNode(3).childNode(0).toString()
                .convertFromMoneyToBigDecimal()

            val balance = element.childNode(7).childNode(3).childNode(0).toString()
                .convertFromMoneyToBigDecimal()


            val type = getTypeFromDescription(description)
            if (type ==  ThirdPartyStatementType.INVALID){
                unhandledTransactions.add(description)
                null
            } else{
                ThirdPartyStatement(
                    id = dateString + description + subtitle + amount + balance,
                    amount = amount.abs(),
                    type = type,
                    name = ThirdPartyName.GRUPEER,
                    date = date
                )
            }

        }

        return ThirdPartyStatementModel(
            statements = result,
            issues = unhandledTransactions
        )
    }

    /**
     * The checks are case-sensitive and the first match wins. For example, a label containing both
     * "interest payment received" and "principal" becomes INTEREST. "Withdraw request declined"
     * falls through the earlier withdrawal checks to its exact match below.
     */
    private fun getTypeFromDescription(label: String): ThirdPartyStatementType {
        return when {
            label.startsWith("Added") -> ThirdPartyStatementType.DEPOSIT
            label.startsWith("Withdrawal") -> ThirdPartyStatementType.WITHDRAWAL
            label.contains("Requested") && label.contains("withdraw") -> ThirdPartyStatementType.WITHDRAWAL
            label.startsWith("Bought") -> ThirdPartyStatementType.INVESTMENT
            label.contains("interest payment received") -> ThirdPartyStatementType.INTEREST
            label.contains("principal") -> ThirdPartyStatementType.PRINCIPAL
            label.contains("cashback") -> ThirdPartyStatementType.BONUS
            label.contains("Referral income") -> ThirdPartyStatementType.REFERRAL
            label.contains("Referral bonus") -> ThirdPartyStatementType.REFERRAL
            label == "Welcome bonus" -> ThirdPartyStatementType.BONUS
            label.startsWith("Bonus amount for referral registration") -> ThirdPartyStatementType.REFERRAL
            label == "Withdraw request declined" -> ThirdPartyStatementType.WITHDRAWAL_CANCELED
            else -> ThirdPartyStatementType.INVALID
        }
    }
}
