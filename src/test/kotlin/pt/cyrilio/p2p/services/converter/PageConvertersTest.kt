/*
 * Feeds the HTML-reading converters with small jsoup documents, built so that each value sits
 * where the converter looks for it, then compares the full results. node puts given children at
 * fixed child indexes with empty paragraphs between them. Per-test row, count, amount and block
 * functions repeat one platform's layout. Filler text such as the single letters around Grupeer's
 * spans also becomes text nodes, so positions in the markup matter as much as the values.
 */
package pt.cyrilio.p2p.services.converter

import java.math.BigDecimal
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Test
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.DEPOSIT
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.INTEREST
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.WITHDRAWAL
import pt.cyrilio.p2p.services.converter.crowdestor.DashboardConverter
import pt.cyrilio.p2p.services.converter.crowdestor.InvestmentsConverter
import pt.cyrilio.p2p.services.converter.estateguru.OverviewConverter
import pt.cyrilio.p2p.services.converter.estateguru.TransactionsConverter
import pt.cyrilio.p2p.services.converter.grupeer.GrupeerStatementsPageConverter
import pt.cyrilio.p2p.services.converter.robocash.RobocashHomePageConverter
import pt.cyrilio.p2p.services.model.crowdestor.Dashboard
import pt.cyrilio.p2p.services.model.crowdestor.InvestmentPage
import pt.cyrilio.p2p.services.utils.toDate
import pt.cyrilio.p2p.services.converter.crowdestor.StatementsConverter as CrowdestorStatementsConverter
import pt.cyrilio.p2p.services.converter.lendermarket.DetailsConverter as LenderMarketDetailsConverter
import pt.cyrilio.p2p.services.converter.lendermarket.StatementsConverter as LenderMarketStatementsConverter

/**
 * Converters fed with small pages that hold what each one reads, at the positions it reads.
 */
class PageConvertersTest {

    private fun bd(value: String) = BigDecimal(value)

    private fun body(html: String) = Jsoup.parse(html).body()

    /** A div whose child node i is the given markup or text; empty paragraphs fill the other places. */
    private fun node(vararg children: Pair<Int, String>, cls: String = ""): String =
        "<div class=\"$cls\">" + (0..children.maxOf { it.first }).joinToString("") { i ->
            children.firstOrNull { it.first == i }?.second ?: "<p></p>"
        } + "</div>"

    @Test
    fun crowdestorDashboardStatementsAndInvestments() {
        // Of the three .balance divs, the second's 12.50% and the third's 7 become the last two
        // Dashboard fields, and the five amounts come from the var lines of callNumbers; ${'$'}
        // puts a literal dollar sign into the raw string.
        val dashboard = DashboardConverter().convert(body("""
            <div class="balance">x</div><div class="balance">12.50%</div><div class="balance">7</div>
            <script>function callNumbers() {
              var balance = '1,234.56'
              var availableFounds = '100.00'
              var investedFunds = '1,134.56'
              var investedByNow = '2,000.00'
              var recivedByNow = '50.25'
            ${'$'}('#numbers').show()}</script>"""))
        assertEquals(Dashboard(bd("1234.56"), bd("100.00"), bd("1134.56"), bd("2000.00"), bd("50.25"), 7, bd("12.50")), dashboard)

        // One transaction as three cell markups: date and time, name with optional subinfo, and
        // amount.
        fun row(name: String, amount: String, subInfo: String = "") = listOf(
            "<span class='transactions--date'>2021-03-05</span><span class='transactions--time'>10:00</span>",
            "<span class='transactions--name'>$name</span>$subInfo",
            "<span class='transactions--amount'>$amount</span>")
        val statements = CrowdestorStatementsConverter().convert(listOf(
            row("Account deposit", "€1,000.00"),
            row("Registration balance", "€10.00"),
            row("Interest payment for project", "+2.50 €", "<div class='transactions--subinfo'><b>Project</b><span>Alpha</span></div>"),
            row("Mystery", "€1.00")
        ))
        val day = "2021-03-05".toDate("yyyy-MM-dd")
        // Ids join date, time, the mapped type, the name, the subinfo span text (Alpha, not the
        // bold Project label) and the raw amount. Registration balance is left out without an
        // issue, and "+2.50 €" is read as 2.50.
        assertEquals(ThirdPartyStatementModel(listOf(
            ThirdPartyStatement("2021-03-0510:00DEPOSITAccount deposit€1,000.00", bd("1000.00"), day, DEPOSIT, ThirdPartyName.CROWDESTOR),
            ThirdPartyStatement("2021-03-0510:00INTERESTInterest payment for projectAlpha+2.50 €", bd("2.50"), day, INTEREST, ThirdPartyName.CROWDESTOR)
        ), listOf("Mystery")), statements)

        assertEquals(12, InvestmentsConverter().convert(InvestmentPage("1", 12, 12)))
    }

    @Test
    fun estateGuruOverviewAndTransactions() {
        // count puts the number in the first span; amount puts a label there and the value in the
        // second span.
        fun count(value: Int) = "<div class=\"detail-item\">x<div>a<span>$value</span>b</div></div>"
        fun amount(value: String) = "<div class=\"detail-item\">x<div>a<span>label</span>b<span>$value</span></div></div>"
        // Twenty-one account items: places 0, 1, 9, 12, 14 and 15 turn up as available, invested,
        // withdrawals, cumulativeInvested, cumulativePrincipal and pendingInterests, with negative
        // signs dropped, and unlisted places hold € 0.00.
        val account = (0..20).map { mapOf(0 to "€ 100.00", 1 to "€ 900.00", 9 to "€ -200.00", 11 to "€ -2.00",
            12 to "€ -1,500.00", 14 to "€ 600.00", 15 to "€ 30.00", 20 to "€ 45.00")[it] ?: "€ 0.00" }
        val details = OverviewConverter().convert(body(
            "<div class=\"card\"><h5 class=\"card-title\">12</h5>" +
                listOf(20, 2, 1, 5, 3, 1, 20).joinToString("") { count(it) } + "</div>" +
            "<div class=\"card\"><h5 class=\"card-title\">10.5%</h5>" +
                listOf("€ 50.00", "€ 1.50", "€ 2.00", "€ 3.00", "€ 4.00", "€ 1.00", "€ 5.00").joinToString("") { amount(it) } + "</div>" +
            "<div class=\"card\">" + account.joinToString("") { amount(it) } + "</div>"))
        // investments 12 and netAnnualReturn 10.5 come from the card titles; serviceFees 3.50
        // matches the second card's second and third amounts, 1.50 + 2.00.
        assertEquals(ThirdPartyDetails(ThirdPartyName.ESTATEGURU, available = bd("100.00"), cumulativeInvested = bd("1500.00"),
            netAnnualReturn = bd("10.5"), invested = bd("900.00"), withdrawals = bd("200.00"), profit = bd("4.00"),
            interests = bd("50.00"), serviceFees = bd("3.50"), campaigns = bd("5.00"), secondaryMarketTransactions = bd("4.00"),
            investments = 12, currentNumber = 8, pendingInterests = bd("30.00"), cumulativePrincipal = bd("600.00")), details)

        // Each cell sits on its own line, so whitespace text nodes lie between the cells; the
        // first cell holds the date and the reference, separated by a comma.
        fun row(type: String, value: String) =
            "<tr>\n<td>05.03.2020,REF1</td>\n<td></td>\n<td>$type</td>\n<td></td>\n<td>-</td>\n<td></td>\n<td>$value</td>\n</tr>\n"
        val statements = TransactionsConverter().convert(body(
            "<table><tbody>\n" + row("Deposit", "€ 1,000.00") + row("Withdraw", "€ -50.00") + row("Mystery", "€ 1.00") + "</tbody></table>"))
        val day = "05.03.2020".toDate("dd.MM.yyyy")
        // The id joins date, reference, the fifth cell's dash, the type and the amount without
        // currency; -50.00 stays signed in the id, but the amount is 50.00.
        assertEquals(ThirdPartyStatementModel(listOf(
            ThirdPartyStatement("05.03.2020REF1-Deposit1000.00", bd("1000.00"), day, DEPOSIT, ThirdPartyName.ESTATEGURU),
            ThirdPartyStatement("05.03.2020REF1-Withdraw-50.00", bd("50.00"), day, WITHDRAWAL, ThirdPartyName.ESTATEGURU)
        ), listOf("Mystery")), statements)
    }

    @Test
    fun grupeerStatementsPage() {
        // The single letters are text nodes between the elements; each inner div holds a label
        // span and a value span, and the description div has its own text before the via bank
        // span.
        fun row(description: String, amount: String, cls: String = "flex-container-statement") =
            "<div class=\"$cls\">a<div>b<span>Date</span>c<span>05.03.2021</span></div>d<div>$description<span>via bank</span></div>" +
                "e<div>f<span>Amount</span>g<span>$amount</span></div>h<div>i<span>Balance</span>j<span>€150,00</span></div></div>"
        // The first row carries the extra head class; the expected result has neither a statement
        // nor an issue from it.
        val result = GrupeerStatementsPageConverter().convert(body(
            row("Date", "Amount", "flex-container-statement head") + row("Added funds", "€100,00") +
                row("Withdrawal", "-€20,00") + row("Mystery thing", "€1,00")))
        val day = "05.03.2021".toDate("dd.MM.yyyy")
        // Comma-decimal amounts such as "-€20,00" appear as -20.00 in the id and 20.00 as the
        // amount, and the id ends with the 150.00 balance.
        assertEquals(ThirdPartyStatementModel(listOf(
            ThirdPartyStatement("05.03.2021Added fundsvia bank100.00150.00", bd("100.00"), day, DEPOSIT, ThirdPartyName.GRUPEER),
            ThirdPartyStatement("05.03.2021Withdrawalvia bank-20.00150.00", bd("20.00"), day, WITHDRAWAL, ThirdPartyName.GRUPEER)
        ), listOf("Mystery thing")), result)
    }

    @Test
    fun lenderMarketSummaryAndStatements() {
        // Eight text-center blocks, each with its value two levels down at child 1 then child 0;
        // blocks 3, 5 and 7 carry balance, available and the net annual return, and the rest hold
        // a dash.
        val upper = (0..7).joinToString("") { i ->
            node(1 to node(0 to (mapOf(3 to "€1,000.00", 5 to "€120.00", 7 to "12.5%")[i] ?: "-")), cls = "text-center")
        }
        fun row(value: String) = node(3 to node(0 to node(0 to value)))
        fun loans(value: String, count: Int) = node(3 to node(1 to node(0 to value), 3 to node(0 to "$count")))
        // Each summary widget keeps its rows three levels deep at fixed child indexes: account
        // rows 2, 8 and 12 give invested, deposits and withdrawals, and profit rows 2 to 10 give
        // cumulativePrincipal, interests, late fees, campaigns and profit.
        val account = node(1 to node(1 to node(2 to row("€880.00"), 8 to row("€1,200.00"), 12 to row("€300.00"))), cls = "summary-widget")
        val profits = node(1 to node(1 to node(2 to row("€400.00"), 4 to row("€90.00"), 6 to row("€4.00"),
            8 to row("€6.00"), 10 to row("€100.00"))), cls = "summary-widget")
        // Each loans entry pairs an amount with a count: investments 34 = 30 + 2 + 1 + 1,
        // lateTotal 80 = 50 + 20 + 10, and lateNumber 4 = 2 + 1 + 1.
        val status = node(3 to node(1 to node(0 to loans("€800.00", 30), 2 to loans("€50.00", 2),
            4 to loans("€20.00", 1), 6 to loans("€10.00", 1))), cls = "summary-widget")
        // The expected change matches today's statements: 100 deposit - 50 withdrawal + 2 interest
        // = 52.00, and 52 / (1000 - 52) × 100 = 5.485232, given at eight decimals as 5.48523200.
        val statementsToday = listOf(
            ThirdPartyStatement("1", bd("100"), java.util.Date(), DEPOSIT, ThirdPartyName.LENDERMARKET),
            ThirdPartyStatement("2", bd("2"), java.util.Date(), INTEREST, ThirdPartyName.LENDERMARKET),
            ThirdPartyStatement("3", bd("50"), java.util.Date(), WITHDRAWAL, ThirdPartyName.LENDERMARKET))
        val details = LenderMarketDetailsConverter().convert(body(upper + account + profits + status), statementsToday)
        assertEquals(ThirdPartyDetails(ThirdPartyName.LENDERMARKET, balance = bd("1000.00"), available = bd("120.00"),
            invested = bd("880.00"), netAnnualReturn = bd("12.50"), deposits = bd("1200.00"), withdrawals = bd("300.00"),
            profit = bd("100.00"), interests = bd("90.00"), latePaymentFees = bd("4.00"), campaigns = bd("6.00"),
            investments = 34, currentTotal = bd("800.00"), oneToFifteenLateTotal = bd("50.00"),
            sixteenToThirtyLateTotal = bd("20.00"), thirtyToSixtyLateTotal = bd("10.00"), lateTotal = bd("80.00"),
            currentNumber = 30, oneToFifteenLateNumber = 2, sixteenToThirtyLateNumber = 1, thirtyToSixtyLateNumber = 1,
            lateNumber = 4, cumulativePrincipal = bd("400.00"), changePercentage = bd("5.48523200"), changeValue = bd("52.00")), details)

        fun statement(type: String, amount: String) =
            "<tr><td>05.03.2021</td><td><a>Loan 1</a></td><td>$type</td><td><span><b>$amount</b></span></td><td><span>€150.00</span></td></tr>\n"
        // A one-cell table comes first, and a colspan row sits between the data rows; only the two
        // known rows come out as statements.
        val statements = LenderMarketStatementsConverter().convert(body("<table><tbody><tr><td>h</td></tr></tbody></table>" +
            "<table><tbody>\n" + statement("Deposit", "€1,000.00") + "<tr><td colspan=\"5\">page</td></tr>\n" +
            statement("Principal received", "€-10.00") + statement("Mystery", "€1.00") + "</tbody></table>"))
        val day = "05.03.2021".toDate("dd.MM.yyyy")
        // The id opens with the parsed Date's toString(), not the 05.03.2021 text, followed by
        // loan, type, signed amount and balance.
        assertEquals(listOf(
            ThirdPartyStatement("${day}Loan 1Deposit1000.00150.00", bd("1000.00"), day, DEPOSIT, ThirdPartyName.LENDERMARKET),
            ThirdPartyStatement("${day}Loan 1Principal received-10.00150.00", bd("10.00"), day,
                pt.cyrilio.p2p.api.model.ThirdPartyStatementType.PRINCIPAL, ThirdPartyName.LENDERMARKET)
        ), statements.statements)
        assertEquals(1, statements.issues.size)
    }

    @Test
    fun robocashHomePage() {
        // Values sit in the value attribute of value-with-roundings elements or as the text of
        // digit spans.
        fun value(amount: String) = "<value-with-roundings value=\"$amount\"></value-with-roundings>"
        fun block(inner: String) = "<div class=\"white-block-body\">$inner</div>"
        val details = RobocashHomePageConverter().convert(body(
            "<div class=\"client-top-balance\">${value("10.00")}</div>" +
                block(value("1,510.00")) + block(value("75.00")) + block(value("0.55")) +
                block("<div class=\"left\">12.5 %</div>") + block(value("1,400.00") + value("40.00")) +
                block("<span class=\"digit\">1,600.00</span><span class=\"digit\">200.00</span>") +
                block(value("20.00") + "<span class=\"digit\">900.00</span>") +
                block(value("30.50") + "<span class=\"digit\">1</span><span class=\"digit\">550.00</span>")))
        // The constructor is positional: available 60.50 matches 10.00 + 20.00 + 30.50, invested
        // 1450.00 matches 900 + 550, and the 75.00 of the second block fills two places.
        assertEquals(ThirdPartyDetails(ThirdPartyName.ROBOCASH, bd("1510.00"), bd("60.50"), bd("1450.00"), bd("12.50"),
            bd("1600.00"), bd("200.00"), bd("75.00"), bd("75.00"), currentTotal = bd("1400.00"), lateTotal = bd("40.00"),
            changeValue = bd("0.55")), details)
    }
}
