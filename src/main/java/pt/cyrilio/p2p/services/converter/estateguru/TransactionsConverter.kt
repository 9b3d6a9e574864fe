/*
 * Turns the transaction table of a parsed page into a ThirdPartyStatementModel that holds
 * ESTATEGURU statements plus the labels it could not classify. convert takes the first tbody and
 * returns an empty model when it holds only the no-data placeholder; otherwise it reads each row
 * by fixed child-node positions. convertToType maps each row's label. Unknown labels go to the
 * errors list and their rows are dropped, while known ones become statements with a positive
 * amount and an id built from the row's text.
 */
package pt.cyrilio.p2p.services.converter.estateguru

import java.util.Locale

import org.jsoup.nodes.Element

import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal
import pt.cyrilio.p2p.services.utils.text
import pt.cyrilio.p2p.services.utils.toDate

class TransactionsConverter : ModelConverter<Element, ThirdPartyStatementModel>() {

    override fun convert(input: Element): ThirdPartyStatementModel {
        val items = ArrayList<ThirdPartyStatement>()
        val errors = ArrayList<String>()

        // first()!! throws when the page has no tbody, so a missing table fails the call instead
        // of reading as empty.
        val transactions = input.getElementsByTag("tbody").first()!!

        // NO TRANSACTIONS

        if (transactions.childNodes().size == 3 && transactions.getElementsByClass("no-data-inner").isNotEmpty()) return ThirdPartyStatementModel(items, errors)

        // TRANSACTIONS

        transactions.childNodes().forEachIndexed { i, node ->
            if (i % 2 != 0) {
                // Date and reference come from one cell split on commas: "01.02.2020,X1" gives
                // date "01.02.2020" and reference "X1". Any middle parts are dropped, surrounding
                // spaces are kept, and with no comma both hold the whole text.
                val dateStr = node.childNode(1).childNode(0).text().split(",").first()
                val reference = node.childNode(1).childNode(0).text().split(",").last()

                val typeStr = node.childNode(5).childNode(0).text().trim()
                val type = convertToType(typeStr)

                // When the fee cell has more than one child node, its nested text is used;
                // otherwise the value is "-". This string only feeds the id.
                val feeStr = when {
                    node.childNode(9).childNodes().size > 1 -> node.childNode(9).childNode(1).childNode(1).childNode(0).text().trim()
                    else -> "-"
                }

                val amountStr = node.childNode(13).childNode(0).text().trim()
                val amount = convertFromMoneyToBigDecimal(amountStr, Locale.UK)

                // The id is the plain concatenation of date, reference, fee text, label and signed
                // amount, so two rows with all of these equal get the same id.
                val hash = dateStr + reference + feeStr + typeStr + amount

                // An unknown label is recorded in errors and its row is skipped, and the loop goes
                // on to the next row.
                if (type == ThirdPartyStatementType.INVALID) {
                    errors.add(typeStr)
                    return@forEachIndexed
                }

                // The amount is stored as its absolute value, so direction is carried only by
                // type. dateStr must match dd.MM.yyyy for toDate.
                items += ThirdPartyStatement(
                    id = hash,
                    amount = amount.abs(),
                    date = dateStr.toDate("dd.MM.yyyy"),
                    type = type,
                    name = ThirdPartyName.ESTATEGURU
                )
            }
        }

        return ThirdPartyStatementModel(items, errors)
    }

    /**
     * Exact, case-sensitive labels. Several labels share a type, for example Penalty counts as
     * INTEREST and Secondary Market Loss as FEE.
     */
    private fun convertToType(value: String): ThirdPartyStatementType {
        // Any other text, including another letter case or different inner spacing, maps to
        // INVALID, which convert records as an error instead of a statement.
        return when (value) {
            "Secondary Market" -> ThirdPartyStatementType.PRINCIPAL
            "Deposit" -> ThirdPartyStatementType.DEPOSIT
            "Secondary Market Deal" -> ThirdPartyStatementType.PRINCIPAL
            "Secondary Market Loss" -> ThirdPartyStatementType.FEE
            "Withdraw" -> ThirdPartyStatementType.WITHDRAWAL
            "Referral" -> ThirdPartyStatementType.BONUS
            "Investment" -> ThirdPartyStatementType.INVESTMENT
            "Fee" -> ThirdPartyStatementType.FEE
            "Bonus" -> ThirdPartyStatementType.BONUS
            "Cashback" -> ThirdPartyStatementType.BONUS
            "Principal" -> ThirdPartyStatementType.PRINCIPAL
            "Withdrawal" -> ThirdPartyStatementType.WITHDRAWAL
            "Fee (Sale fee)" -> ThirdPartyStatementType.FEE
            "Secondary Market Profit" -> ThirdPartyStatementType.BONUS
            "Interest" -> ThirdPartyStatementType.INTEREST
            "Penalty" -> ThirdPartyStatementType.INTEREST
            "Referrals" -> ThirdPartyStatementType.BONUS
            "Indemnity" -> ThirdPartyStatementType.BONUS
            "Investment (Auto Invest)" -> ThirdPartyStatementType.INVESTMENT
            else -> ThirdPartyStatementType.INVALID
        }
    }
}
