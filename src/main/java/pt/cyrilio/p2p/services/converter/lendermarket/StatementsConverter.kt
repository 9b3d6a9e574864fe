/*
 * Turns the statement table of a jsoup-parsed LenderMarket page into ThirdPartyStatement records.
 * The convert method walks the rows of the second tbody and reads the date, description, type
 * label, amount and balance-after cells by position. It maps each label through getTypeFromLabel,
 * and rows with unknown labels are kept as raw HTML in the invalid list rather than dropped.
 * Amounts are stored unsigned, leaving DetailsConverter to restore the direction from the type.
 */
package pt.cyrilio.p2p.services.converter.lendermarket

import java.util.Locale

import org.jsoup.nodes.Element

import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal
import pt.cyrilio.p2p.services.utils.text
import pt.cyrilio.p2p.services.utils.toDate

internal class StatementsConverter {

    fun convert(body: Element): ThirdPartyStatementModel {
        val invalidStatementElements = mutableListOf<String>()
        val operations = mutableListOf<ThirdPartyStatement>()

        // With fewer than two tbody elements, the result is an empty model rather than an error.
        val elements = body.getElementsByTag("tbody")
        if (elements.size > 1) {
            val statementsElement = elements[1]
            statementsElement.childNodes()
                .forEachIndexed { index, node ->
                    if (index % 2 != 0) {
                        // Rows with exactly one child node are skipped. Any other row must have
                        // the five cells read below, or childNode throws.
                        if (node.childNodeSize() != 1) {
                            val statementDateStr = node.childNode(0).childNode(0).text()
                            // Dates must match the day.month.year pattern, such as 05.03.2021.
                            val statementDate = statementDateStr.toDate("dd.MM.yyyy")
                            // An empty description cell yields an empty string, so it adds nothing
                            // to the id.
                            val statementDescription = if (node.childNode(1).childNodeSize() > 0)
                                node.childNode(1).childNode(0).childNode(0).text()
                            else
                                ""
                            val statementTypeName = node.childNode(2).childNode(0).text()
                            val statementAmountStr = node.childNode(3).childNode(0).childNode(0).childNode(0).text()
                            // The parsed amount keeps its sign here; only the stored amount is
                            // made absolute.
                            val statementAmount = statementAmountStr.convertFromMoneyToBigDecimal(Locale.UK)
                            val statementBalanceAfterStr = node.childNode(4).childNode(0).childNode(0).text()
                            val statementBalanceAfter = statementBalanceAfterStr.convertFromMoneyToBigDecimal(Locale.UK)
                            val statementType = getTypeFromLabel(statementTypeName)

                            if (statementType == ThirdPartyStatementType.INVALID) {
                                invalidStatementElements.add(node.toString())
                            } else {
                                // The id joins the date, description, label, signed amount and
                                // balance after. Two rows share an id only when all five match, so
                                // a differing balance after keeps otherwise identical rows apart.
                                val id = "$statementDate${statementDescription}$statementTypeName$statementAmount$statementBalanceAfter"
                                operations.add(
                                    ThirdPartyStatement(
                                        id = id,
                                        amount = statementAmount.abs(),
                                        date = statementDate,
                                        type = statementType,
                                        name = ThirdPartyName.LENDERMARKET
                                    )
                                )
                            }
                        }
                    }
                }
        }
        return ThirdPartyStatementModel(operations, invalidStatementElements)
    }

    /**
     * Labels are matched exactly and case-sensitively. Both interest labels map to INTEREST and
     * both campaign labels map to BONUS. Any other text returns INVALID, which makes convert
     * record the row's HTML instead of a statement.
     */
    private fun getTypeFromLabel(name: String): ThirdPartyStatementType {
        return when (name) {
            "Deposit" -> ThirdPartyStatementType.DEPOSIT
            "Withdrawal" -> ThirdPartyStatementType.WITHDRAWAL
            "Investment" -> ThirdPartyStatementType.INVESTMENT
            "Interest received" -> ThirdPartyStatementType.INTEREST
            "Delayed interest received" -> ThirdPartyStatementType.INTEREST
            "Principal received" -> ThirdPartyStatementType.PRINCIPAL
            "Campaign rewards and Bonuses" -> ThirdPartyStatementType.BONUS
            "Campaign rewards and Bonuses (Extension)" -> ThirdPartyStatementType.BONUS
            else -> ThirdPartyStatementType.INVALID
        }
    }
}
