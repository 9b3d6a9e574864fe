/*
 * Logs in through IuvoPageFetcher, then pulls account pages (JSON for login and balances, HTML for
 * the overview and statements) and parses them with Jsoup into maps keyed by field or transaction
 * type. getDetails and getStatements each call login first, because every later fetch needs the
 * sessionToken it stores. getDetails hands the balances, overview figures, full statement and
 * today's net change to DetailsConverter. getStatements walks month by month from a start date to
 * the current month and turns each month's totals into ThirdPartyStatement entries. Any parse
 * failure is rethrown as ThirdPartyException carrying the page body that failed.
 */
package pt.cyrilio.p2p.services.cases

import java.io.IOException
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

import pt.cyrilio.p2p.api.model.AuthenticationFailedException
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.iuvo.DetailsConverter
import pt.cyrilio.p2p.services.fetcher.IuvoPageFetcher
import pt.cyrilio.p2p.services.model.iuvo.AccountBalance
import pt.cyrilio.p2p.services.model.iuvo.LoginResponse
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.getFirstDayOfMonth
import pt.cyrilio.p2p.services.utils.getLastDayOfMonth
import pt.cyrilio.p2p.services.utils.text
import pt.cyrilio.p2p.services.utils.toStringPattern

class IuvoCase : BaseCase() {

    companion object {
        /**
         * Transaction type keys that getDailyChange adds up for today's change; principal
         * repayments, market sales and withdraw requests are not in it, so they do not count
         * toward that figure.
         */
        private val balanceRelated = listOf(
            "bonus", "payment_interest_buyback", "deposit",
            "payment_interest_early", "payment_interest",
            "late_fee", "outgoing_currency_exchange", "secondary_market_sell_brokerage_fee",
            "secondary_market_invest", "secondary_market_buy_discount",
            "secondary_market_sale_discount", "withdraw"
        )
    }

    /**
     * Set only by a successful login; reading it before then throws
     * UninitializedPropertyAccessException, so every fetch below depends on login having run
     * first.
     */
    private lateinit var sessionToken: String
    /**
     * Holds investor_id from the last successful login and stays 0 until then.
     */
    private var investorId: Int = 0
    private val iuvoPageFetcher = IuvoPageFetcher()
    private val converter = DetailsConverter()

    /**
     * A status of "ui_error" or a missing result counts as a failed login and raises
     * AuthenticationFailedException with the raw body. Any other failure, such as JSON that gson
     * cannot parse, is wrapped in ThirdPartyException along with the body.
     */
    @Throws(IOException::class)
    fun login(login: Login) {
        val loginPage = iuvoPageFetcher.login(login.username, login.password)
        val body = loginPage.body()
        try {
            val loginResponse = gson.fromJson<LoginResponse>(loginPage.body(), LoginResponse::class.java)
            val status = loginResponse?.status?.status
            if (status == "ui_error" || loginResponse?.result == null) {
                throw AuthenticationFailedException(body)
            }
            sessionToken = loginResponse.result!!.session_token
            investorId = loginResponse.result!!.investor_id
        } catch (e: AuthenticationFailedException) {
            throw e
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, body, e)
        }
    }

    @Throws(IOException::class)
    fun getDetails(login: Login): ThirdPartyDetails {
        // Logs in on every call, so the session token used below always comes from this call's
        // credentials.
        login(login)
        val accountBalancePage = iuvoPageFetcher.getAccountBalance(sessionToken)
        val accountBalance = gson.fromJson<AccountBalance>(accountBalancePage.body(), AccountBalance::class.java)
        val overviewPage = iuvoPageFetcher.getOverview(sessionToken)
        val overviewBody = overviewPage.body()
        val overview = try {
            parseOverview(overviewBody)
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, overviewBody, e)
        }
        // The account id is not in the login response and is read from this page; parseAccountId
        // returns 0 when no matching account option is found.
        val accountStatementsPage = iuvoPageFetcher.getPreAccountStatements(sessionToken)
        val accountStatementID = accountStatementsPage.body()
        val accountId = try {
            parseAccountId(accountStatementID)
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, accountStatementID, e)
        }
        // Requests the whole history from a fixed early start date up to today, so the parsed map
        // holds lifetime totals per transaction type.
        val statementPage = iuvoPageFetcher.getAccountStatements(sessionToken, accountId, "2006-01-01", Utils.getTodayDateAsString("yyyy-MM-dd"))
        val statementBody = statementPage.body()
        val statement = try {
            parseAccountStatement(statementBody)
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, statementBody, e)
        }
        // Using today as both the start and the end limits the rows to today's transactions, which
        // getDailyChange then sums.
        val statementModelPage = iuvoPageFetcher.getAccountStatements(
            sessionToken, accountId,
            Utils.getTodayDateAsString("yyyy-MM-dd"),
            Utils.getTodayDateAsString("yyyy-MM-dd"))
        val statementTodayBody = statementModelPage.body()
        val statementToday = try {
            getDailyChange(parseAccountStatement(statementTodayBody))
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, statementTodayBody, e)
        }
        return try {
            // The balances may be null if the JSON lacked them; the converter receives them as
            // they are, and any error it raises is wrapped without a body.
            converter.convert(accountBalance?.result?.balances, overview, statement, statementToday)
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, e)
        }
    }

    @Throws(IOException::class)
    fun getStatements(startDate: Date, login: Login): ThirdPartyStatementModel {
        // Unlike getDetails, failures inside the month loop are not wrapped here and propagate as
        // thrown.
        login(login)
        val statementPage = iuvoPageFetcher.getPreAccountStatements(sessionToken)
        val body = statementPage.body()
        val accountId = try {
            parseAccountId(body)
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, body, e)
        }

        val statements = mutableListOf<ThirdPartyStatement>()
        val invalidStatementTypes = mutableListOf<String>()

        // The +1 matches the +1 applied to Calendar.MONTH in the end check, so both sides are
        // compared on the same scale.
        val thisMonth = Utils.getTodayMonth() + 1
        val thisYear = Utils.getTodayYear()

        val calendar = Calendar.getInstance()
        calendar.time = startDate

        var end = false
        // One request per calendar month, starting with the month that contains startDate. For
        // example, a start in month 11 of one year with today in month 1 of the next runs three
        // times: months 11, 12 and 1.
        while (!end) {
            val firstDayOfMonth = calendar.getFirstDayOfMonth()
            val lastDayOfMonth = calendar.getLastDayOfMonth()
            val statementModelPage = iuvoPageFetcher.getAccountStatements(
                sessionToken, accountId,
                firstDayOfMonth.toStringPattern("yyyy-MM-dd"),
                lastDayOfMonth.toStringPattern("yyyy-MM-dd"))
            val statementModel = statementModelPage.body()
            println("from: $firstDayOfMonth - to: $lastDayOfMonth")
            // Each type keeps one total per month. The id joins month, year and type key, so the
            // same type in different months gives distinct entries. The amount is made absolute,
            // so direction comes only from the mapped statement type. The entry date is
            // calendar.time, which keeps startDate's day of month.
            parseAccountStatement(statementModel).map {
                val statementType = convertTypeToStatementType(it.key)
                // A type the mapper does not know is recorded once per month it appears in, so the
                // same key can be listed more than once.
                if (statementType == ThirdPartyStatementType.INVALID) invalidStatementTypes.add(it.key)
                when (statementType) {
                    ThirdPartyStatementType.IGNORE -> {
                    } /* NO-OP */
                    ThirdPartyStatementType.INVALID -> {
                    } /* NO-OP */
                    else -> statements.add(ThirdPartyStatement("${calendar.time.toStringPattern("MM-yyyy")}-${it.key}",
                        it.value.abs(), calendar.time, statementType, ThirdPartyName.IUVO))
                }
            }
            // The end check runs before the month is advanced, so the current month is still
            // fetched before the loop stops. A startDate later than the current month never meets
            // this condition.
            end = thisMonth == (calendar.get(Calendar.MONTH) + 1) && (calendar.get(Calendar.YEAR) == thisYear)
            calendar.add(Calendar.MONTH, 1)
        }
        return ThirdPartyStatementModel(statements, invalidStatementTypes)
    }

    /**
     * Sums come from the first table with the "table table-bordered p2p-table" classes; with no
     * such table the result is an empty map. Only rows that contain a "p2p-lang-link" element are
     * read. The type is the trans_type_page query value, so an href with
     * "trans_type_page=deposit&page=1" yields "deposit". The amount is the text nested in child
     * node 3. A type repeated in two rows keeps only the later row's amount.
     */
    private fun parseAccountStatement(statement: String?): Map<String, BigDecimal> {
        checkNotNull(statement) { "statement is null" }
        val map = emptyMap<String, BigDecimal>().toMutableMap()
        val rows = Jsoup.parse(statement).getElementsByClass("table table-bordered p2p-table")
        if (rows.isEmpty()) {
            return map
        }
        // tbody [0] -> chidren
        val elements = (rows[0].childNode(1) as Element).children()
        elements.map {
            if (it.getElementsByClass("p2p-lang-link").size > 0) {
                val type = it.childNode(1).childNode(0).attr("href").substringAfter("trans_type_page=")
                    .substringBefore("&")
                val value = it.childNode(3).childNode(0).childNode(0).text()
                // BigDecimal(String) throws NumberFormatException unless the text is a plain
                // decimal, so any separator or currency text in the cell makes the whole parse
                // fail.
                map += Pair(type, BigDecimal(value))
            }
        }
        return map
    }

    /*
        Overview cards (class "col-md-4"):
        [0] -> balance, with a nested list of further amounts
        [1] -> net annual return, with a nested list of payments
        [2] -> my investments, with a nested list of amounts by delay
    */
    private fun parseOverview(overview: String?): Map<String, BigDecimal> {
        // Every value is found by fixed childNode positions, and Jsoup counts text nodes among
        // children, so the indexes depend on the page's exact markup, whitespace included. With no
        // "col-md-4" elements the map is empty. With only one or two, elements[1] or elements[2]
        // throws IndexOutOfBoundsException.
        checkNotNull(overview) { "overview is null" }
        val map = emptyMap<String, BigDecimal>().toMutableMap()
        val doc: Document = Jsoup.parse(overview)
        val elements = doc.getElementsByClass("col-md-4")
        if (elements.size > 0) {
            val ownerState = elements[0]
            val _balance_1 = ownerState.childNode(3).childNode(0)
            // removeSuffix strips only an exact " EUR" ending, so "1234.56 EUR" becomes "1234.56",
            // while any other text is left for BigDecimal to reject.
            val balance = _balance_1.text().removeSuffix(" EUR")

            val minielement1 = ownerState.childNode(5).childNode(1)
            val _balanceOwned_1 = minielement1.childNode(1).childNode(3).childNode(0)
            _balanceOwned_1.text()
            val _availableBalance_1 = minielement1.childNode(3).childNode(3).childNode(0)
            val availableBalance = _availableBalance_1.text().removeSuffix(" EUR")
            val _invested_1 = minielement1.childNode(5).childNode(3).childNode(0)
            val invested = _invested_1.text().removeSuffix(" EUR")

            val netAnnualReturn = elements[1]
            val _netAnnualReturn_1 = netAnnualReturn.childNode(3).childNode(0)
            val returnValue = _netAnnualReturn_1.text().removeSuffix(" %")
            val minielement2 = netAnnualReturn.childNode(7).childNode(1)
            val _cumulativePayments_1 = minielement2.childNode(3).childNode(3).childNode(0)
            val cumulativePayments = _cumulativePayments_1.text().removeSuffix(" EUR")
            val _interest_1 = minielement2.childNode(5).childNode(3).childNode(0)
            val interest = _interest_1.text().removeSuffix(" EUR")
            val _latePaymentFees_1 = minielement2.childNode(7).childNode(3).childNode(0)
            val latePaymentFees = _latePaymentFees_1.text().removeSuffix(" EUR")

            val myInvestments = elements[2]
            val _myInvestments_1 = myInvestments.childNode(3).childNode(0)
            // No suffix is removed here, so this cell must already be a bare number.
            val investmentAmount = _myInvestments_1.text()
            val minielement3 = myInvestments.childNode(5).childNode(1)
            val _current_1 = minielement3.childNode(1).childNode(3).childNode(0)
            val current = _current_1.text().removeSuffix(" EUR")
            val _threeFifteen_1 = minielement3.childNode(3).childNode(3).childNode(0)
            val threeFifteen = _threeFifteen_1.text().removeSuffix(" EUR")
            val _fifteenSixteen_1 = minielement3.childNode(5).childNode(3).childNode(0)
            val fifteenSixteen = _fifteenSixteen_1.text().removeSuffix(" EUR")
            val _sixteenThirty_1 = minielement3.childNode(7).childNode(3).childNode(0)
            val sixteenThirty = _sixteenThirty_1.text().removeSuffix(" EUR")
            val _moreThenSixty = minielement3.childNode(9).childNode(3).childNode(0)
            val moreThenSixty = _moreThenSixty.text().removeSuffix(" EUR")
            map += Pair("balance", BigDecimal(balance))
            map += Pair("available", BigDecimal(availableBalance))
            map += Pair("invested", BigDecimal(invested))
            map += Pair("netAnnualReturn", BigDecimal(returnValue))
            map += Pair("cumulativePayments", BigDecimal(cumulativePayments))
            map += Pair("interest", BigDecimal(interest))
            map += Pair("latePaymentFees", BigDecimal(latePaymentFees))
            map += Pair("myInvestments", BigDecimal(investmentAmount))
            map += Pair("current", BigDecimal(current))
            map += Pair("threeFifteen", BigDecimal(threeFifteen))
            map += Pair("fifteenSixteen", BigDecimal(fifteenSixteen))
            map += Pair("sixteenThirty", BigDecimal(sixteenThirty))
            map += Pair("moreThanSixty", BigDecimal(moreThenSixty))
        }
        return map
    }

    /**
     * A single account appears as an input whose value is the id. Several accounts appear as a
     * select, and only the option whose first child text equals the literal shown is taken. No
     * such option yields 0. If no element has this id, tagName() is called on null and fails, and
     * the caller wraps that failure.
     */
    private fun parseAccountId(body: String?): Int {
        checkNotNull(body) { "body is null" }
        val doc = Jsoup.parse(body)
        val element = doc.getElementById("investor_account_id")
        val destination: Int?
        if (element.tagName() == "input") {
            val s = doc.select("input[id=investor_account_id]").first().attr("value")
            destination = s.toInt()
        } else {
            val element1 = doc.select("select[id=investor_account_id]")
            val elements = element1.first().getElementsByTag("option")
            // Picks the EUR account among the options
            val selectedElement = elements.find {
                it.childNode(0).text() == "EUR (\u20ac)"
            }
            destination = selectedElement?.attr("value")?.toInt()
        }
        return destination ?: 0
    }

    /**
     * Only keys listed in balanceRelated are summed, using their signed values. For example,
     * deposit 100, withdraw -40 and payment_principal 10 give 60, because payment_principal is not
     * in the list. An empty map gives BigDecimal.ZERO.
     */
    private fun getDailyChange(today: Map<String, BigDecimal>): BigDecimal {
        val balanceRelatedTypes = LinkedHashMap<String, BigDecimal>()
        today.forEach {
            if (balanceRelated.contains(it.key)) {
                balanceRelatedTypes[it.key] = it.value
            }
        }
        return balanceRelatedTypes.values.fold(BigDecimal.ZERO) { acc, next -> acc.add(next) }
    }

    /**
     * Keys without a match become INVALID, which getStatements collects instead of turning into
     * statements. Withdraw requests, cancellations and rejections map to IGNORE and are dropped.
     * late_fee counts as INTEREST, and the two market discounts count as BONUS.
     */
    private fun convertTypeToStatementType(type: String): ThirdPartyStatementType {
        return when (type) {
            "payment_principal" -> ThirdPartyStatementType.PRINCIPAL
            "withdraw_cancelled" -> ThirdPartyStatementType.IGNORE
            "withdraw_request" -> ThirdPartyStatementType.IGNORE
            "late_fee" -> ThirdPartyStatementType.INTEREST
            "incoming_currency_exchange" -> ThirdPartyStatementType.CURRENCY_EXCHANGE_IN
            "withdraw" -> ThirdPartyStatementType.WITHDRAWAL
            "outgoing_currency_exchange" -> ThirdPartyStatementType.CURRENCY_EXCHANGE_OUT
            "secondary_market_buy_discount" -> ThirdPartyStatementType.BONUS
            "primary_market_invest" -> ThirdPartyStatementType.INVESTMENT
            "primary_market_auto_invest" -> ThirdPartyStatementType.INVESTMENT
            "secondary_market_invest" -> ThirdPartyStatementType.INVESTMENT
            "secondary_market_sell_brokerage_fee" -> ThirdPartyStatementType.FEE
            "payment_interest_buyback" -> ThirdPartyStatementType.INTEREST
            "deposit" -> ThirdPartyStatementType.DEPOSIT
            "payment_interest_early" -> ThirdPartyStatementType.INTEREST
            "secondary_market_sale_discount" -> ThirdPartyStatementType.BONUS
            "withdraw_rejected" -> ThirdPartyStatementType.IGNORE
            "bonus" -> ThirdPartyStatementType.REFERRAL
            "payment_interest" -> ThirdPartyStatementType.INTEREST
            "secondary_market_sale" -> ThirdPartyStatementType.PRINCIPAL
            "payment_principal_early" -> ThirdPartyStatementType.PRINCIPAL
            "payment_principal_buyback" -> ThirdPartyStatementType.PRINCIPAL
            else -> ThirdPartyStatementType.INVALID
        }
    }
}
