/*
 * Collects a Crowdestor account summary and statement history from web pages, using a session held
 * in cookiesGlobal that each public entry point first sets from a raw cookie string. Every fetcher
 * call receives cookiesGlobal, and replaceCookies is called with each response's cookies, so
 * requests run one after another on that shared state. getDetails reads the dashboard, investment
 * lists, late payments and per-type statement totals, then rounds them and packs them into a
 * ThirdPartyDetails. Paged statement queries are built by createQueryUrl and walked 50 rows at a
 * time. Failures inside the conversion steps are rethrown as ThirdPartyException carrying the raw
 * response text.
 */
package pt.cyrilio.p2p.services.cases

import com.google.gson.reflect.TypeToken
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.crowdestor.DashboardConverter
import pt.cyrilio.p2p.services.converter.crowdestor.InvestmentsConverter
import pt.cyrilio.p2p.services.converter.crowdestor.StatementsConverter
import pt.cyrilio.p2p.services.fetcher.CrowdestorPageFetcher
import pt.cyrilio.p2p.services.model.crowdestor.Dashboard
import pt.cyrilio.p2p.services.model.crowdestor.InvestmentPage
import pt.cyrilio.p2p.services.model.crowdestor.LatePayment
import pt.cyrilio.p2p.services.model.crowdestor.LatePaymentResponse
import pt.cyrilio.p2p.services.model.crowdestor.MyInvestments
import pt.cyrilio.p2p.services.model.crowdestor.StatementPage
import pt.cyrilio.p2p.services.model.crowdestor.TransactionType
import pt.cyrilio.p2p.services.model.crowdestor.TransactionType.ALL
import pt.cyrilio.p2p.services.model.crowdestor.TransactionType.BONUS
import pt.cyrilio.p2p.services.model.crowdestor.TransactionType.CASHBACK
import pt.cyrilio.p2p.services.model.crowdestor.TransactionType.DEPOSIT
import pt.cyrilio.p2p.services.model.crowdestor.TransactionType.INTEREST
import pt.cyrilio.p2p.services.model.crowdestor.TransactionType.REFERRAL
import pt.cyrilio.p2p.services.model.crowdestor.TransactionType.WITHDRAW
import pt.cyrilio.p2p.services.utils.Utils.calculateChangePercentage
import pt.cyrilio.p2p.services.utils.Utils.getTodayDateAsString
import pt.cyrilio.p2p.services.utils.toStringPattern
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import java.util.Date

/**
 * Not safe to share between concurrent callers, because both public methods overwrite the
 * inherited cookiesGlobal and every helper reads it.
 */
class CrowdestorCase : BaseCase() {

    /**
     * Performs the HTTP requests; every call here is given cookiesGlobal and returns a response
     * whose cookies are fed back through replaceCookies.
     */
    private val crowdestorPageFetcher = CrowdestorPageFetcher()

    /**
     * Converters turn parsed pages into model values; statementsConverter returns statements
     * together with a list of issue strings.
     */
    private val dashboardConverter = DashboardConverter()
    private val statementsConverter = StatementsConverter()
    private val investmentsConverter = InvestmentsConverter()

    /**
     * Order matters: cookiesGlobal must be set before the first fetch, and the dashboard request
     * runs first, so later requests go out after its cookies are handled.
     */
    fun getDetails(cookies: String): ThirdPartyDetails {
        cookiesGlobal = parseCookies(cookies)

        val dashboard = getDashboard()

        val myInvestments = getMyInvestments()

        val latePayments = getLatePayments()

        // Only the cookie exchange is kept; the response body is discarded.
        getTransactions()

        // Investments are split by lateDays: above zero counts as late and exactly zero as on
        // time, so a negative value would fall in neither total.
        val lateInvestments = myInvestments.filter { investment: MyInvestments ->
            investment.lateDays > 0
        }

        val lateValue = lateInvestments.fold(ZERO, { acc, investment ->
            acc.add(investment.amount.toBigDecimal())
        })

        val onTimeInvestments = myInvestments.filter { investment: MyInvestments ->
            investment.lateDays == 0
        }

        val onTimeValue = onTimeInvestments.fold(ZERO, { acc, investment ->
            acc.add(investment.amount.toBigDecimal())
        })

        // Counts late-payment rows whose name equals "Current"; active is the dashboard count
        // minus this, e.g. 10 active and 2 such rows give 8.
        val late = latePayments.filter { withdraw ->
            withdraw.name == "Current"
        }.size

        val active = dashboard.activeInvestments - late

        // Null dates leave out both date filters, so each total covers the account's whole history
        // for that transaction type.
        val depositStatementsModel = getStatements(null, null, DEPOSIT)
        val depositStatements = depositStatementsModel.statements
        val deposits = depositStatements.fold(ZERO, { acc, statement ->
            acc.add(statement.amount)
        })

        val withdrawStatementsModel = getStatements(null, null, WITHDRAW)
        val withdrawStatements = withdrawStatementsModel.statements
        val withdrawals = withdrawStatements.fold(ZERO, { acc, statement ->
            acc.add(statement.amount)
        })

        val referralStatementsModel = getStatements(null, null, REFERRAL)
        val referralStatements = referralStatementsModel.statements
        val referralEarnings = referralStatements.fold(ZERO, { acc, statement ->
            acc.add(statement.amount)
        })

        val bonusEarningsModel = getStatements(null, null, BONUS)
        val bonusEarningsStatements = bonusEarningsModel.statements
        val bonusEarnings = bonusEarningsStatements.fold(ZERO, { acc, statement ->
            acc.add(statement.amount)
        })

        val cashbackEarningsModel = getStatements(null, null, CASHBACK)
        val cashbackEarningsStatements = cashbackEarningsModel.statements
        val cashbackEarnings = cashbackEarningsStatements.fold(ZERO, { acc, statement ->
            acc.add(statement.amount)
        })

        val interestEarningsModel = getStatements(null, null, INTEREST)
        val interestEarningsStatements = interestEarningsModel.statements
        val interestEarnings = interestEarningsStatements.fold(ZERO, { acc, statement ->
            acc.add(statement.amount)
        })

        val estimatedEarnings = getInvestments()

        val dailyChange = getDailyChange()

        // Profit is interest plus cashback plus referral; bonus is kept out of profit and appears
        // only in campaigns, together with referral.
        val profit = interestEarnings
                .add(cashbackEarnings)
                .add(referralEarnings)

        // Money fields are rounded to two decimals HALF_UP, e.g. 12.345 becomes 12.35;
        // currentTotal, lateTotal and changeValue are passed unrounded.
        return ThirdPartyDetails(
                name = ThirdPartyName.CROWDESTOR,
                balance = dashboard.balance.setScale(2, RoundingMode.HALF_UP),
                available = dashboard.available.setScale(2, RoundingMode.HALF_UP),
                invested = dashboard.invested.setScale(2, RoundingMode.HALF_UP),
                netAnnualReturn = dashboard.netAnnualReturn.setScale(2, RoundingMode.HALF_UP),
                deposits = deposits.setScale(2, RoundingMode.HALF_UP),
                withdrawals = withdrawals.setScale(2, RoundingMode.HALF_UP),
                profit = profit.setScale(2, RoundingMode.HALF_UP),
                interests = interestEarnings.setScale(2, RoundingMode.HALF_UP),
                campaigns = referralEarnings.add(bonusEarnings).setScale(2, RoundingMode.HALF_UP),
                cashback = cashbackEarnings.setScale(2, RoundingMode.HALF_UP),
                investments = estimatedEarnings,
                currentTotal = onTimeValue,
                lateTotal = lateValue,
                lateNumber = late,
                currentNumber = active,
                changePercentage = calculateChangePercentage(dailyChange, dashboard.balance),
                changeValue = dailyChange
        )
    }

    /**
     * Returns every statement type from the given date up to today, both written as yyyy-MM-dd.
     */
    fun getStatements(date: Date, cookies: String): ThirdPartyStatementModel {
        cookiesGlobal = parseCookies(cookies)

        // The dashboard body is not parsed; this request only advances the cookie exchange before
        // statements are paged.
        val dashboardResponse = crowdestorPageFetcher.getDashboard(cookiesGlobal)

        dashboardResponse.cookies().also {
            replaceCookies(it)
        }

        getTransactions()

        val today = getTodayDateAsString("yyyy-MM-dd")

        return getStatements(date.toStringPattern("yyyy-MM-dd"), today, ALL)
    }

    private fun getDashboard(): Dashboard {
        val dashboardResponse = crowdestorPageFetcher.getDashboard(cookiesGlobal)

        dashboardResponse.cookies().also {
            replaceCookies(it)
        }

        // Parsing happens outside the try, so only converter failures are wrapped together with
        // the parsed response text.
        val response = dashboardResponse.parse()

        return try {
            dashboardConverter.convert(response)
        } catch (ex: Exception) {
            throw ThirdPartyException(ex.message, response?.toString(), ex)
        }
    }

    private fun getMyInvestments(): List<MyInvestments> {
        val myInvestmentsAjax = crowdestorPageFetcher.getMyInvestmentsAjax(cookiesGlobal)

        myInvestmentsAjax.cookies().also {
            replaceCookies(it)
        }

        val investmentsResponse = myInvestmentsAjax.body()

        // The body is a list of lists, and the inner lists are merged into one list; if the JSON
        // parse yields null, flatten throws inside the try and is wrapped with the body.
        val listObjectType = object : TypeToken<List<List<MyInvestments>>>() {}.type
        val myInvestments = gson.fromJson<List<List<MyInvestments>>>(investmentsResponse, listObjectType)

        return try {
            myInvestments.flatten()
        } catch (ex: Exception) {
            throw ThirdPartyException(ex.message, investmentsResponse, ex)
        }
    }

    private fun getLatePayments(): List<LatePayment> {
        val latePaymentsAjax = crowdestorPageFetcher.getLatePayments(cookiesGlobal)

        latePaymentsAjax.cookies().also {
            replaceCookies(it)
        }

        val latePaymentsResponse = latePaymentsAjax.body()

        // The payload of interest is the response's data list.
        val latePayments = gson.fromJson(latePaymentsResponse, LatePaymentResponse::class.java)

        return try {
            latePayments.data
        } catch (ex: Exception) {
            throw ThirdPartyException(ex.message, latePaymentsResponse, ex)
        }
    }

    /**
     * Sums today's statements of all types except INVESTMENT, so deposits, interest and
     * withdrawals count toward the daily change, while INVESTMENT entries are left out.
     */
    private fun getDailyChange(): BigDecimal {
        val today = getTodayDateAsString("yyyy-MM-dd")

        getTransactions()

        val statements = getStatements(today, today, ALL).statements

        var statementsFiltered = statements.filter { statement: ThirdPartyStatement ->
            statement.type != ThirdPartyStatementType.INVESTMENT
        }

        return statementsFiltered.fold(ZERO, { acc, investment ->
            acc.add(investment.amount)
        })
    }

    private fun getTransactions() {
        val crowdestorTransactions = crowdestorPageFetcher.getTransactions(cookiesGlobal)
        crowdestorTransactions.cookies().also {
            replaceCookies(it)
        }
    }

    /**
     * Always makes at least one request; stops once page times 50 reaches recordsTotal, e.g. a
     * total of 120 takes requests with start 0, 50 and 100, then 150 ends the loop, and a total of
     * 0 stops after the first page.
     */
    private fun getStatements(from: String?, to: String?, type: TransactionType): ThirdPartyStatementModel {

        val statements: MutableList<ThirdPartyStatement> = mutableListOf()
        val issues: MutableList<String> = mutableListOf()

        var page = 1
        var index = 0
        var recordsFiltered = false

        do {
            // A fresh insertion-ordered map per page fixes the order in which parameters appear in
            // the query; "draw" carries the page number.
            val parameters: MutableMap<String, String?> = mutableMapOf()
            from?.let { parameters["filter_date_from"] = from }
            to?.let { parameters["filter_date_to"] = to }
            parameters["filter_type"] = type.search
            // A current-time value on each request keeps otherwise identical page URLs distinct.
            parameters["_"] = System.currentTimeMillis().toString()
            parameters["draw"] = page.toString()
            parameters["length"] = 50.toString()
            parameters["start"] = index.toString()

            val queryString = createQueryUrl(parameters)

            val statementsAjax = crowdestorPageFetcher.getStatements(queryString, cookiesGlobal)

            statementsAjax.cookies().also {
                replaceCookies(it)
            }

            val statementsResponse = statementsAjax.body()

            // An empty body makes Gson return null; data then falls back to an empty list, but the
            // recordsTotal read throws and is wrapped with the body.
            val statementsDataTable = gson.fromJson(statementsResponse, StatementPage::class.java)

            try {
                val list = statementsDataTable?.data ?: listOf()
                val converted = statementsConverter.convert(list)

                statements.addAll(converted.statements)
                issues.addAll(converted.issues)

                val fetches = page * 50
                recordsFiltered = fetches >= statementsDataTable.recordsTotal
            } catch (ex: Exception) {
                throw ThirdPartyException(ex.message, statementsResponse, ex)
            }

            page++
            // "start" is the offset of the first record of the next page
            index += 50
        } while (!recordsFiltered)

        return ThirdPartyStatementModel(statements, issues)
    }

    /**
     * Two requests are made, but only the second body is parsed; the first call contributes
     * cookies. The converter turns the page into the Int stored as investments.
     */
    private fun getInvestments(): Int {
        val investments = crowdestorPageFetcher.getInvestments(cookiesGlobal)

        investments.cookies().also {
            replaceCookies(it)
        }

        val investmentsItems = crowdestorPageFetcher.getInvestmentsItems(cookiesGlobal)

        investmentsItems.cookies().also {
            replaceCookies(it)
        }

        val response = investmentsItems.body()

        val investmentPage = gson.fromJson(response, InvestmentPage::class.java)

        return try {
            investmentsConverter.convert(investmentPage)
        } catch (ex: Exception) {
            throw ThirdPartyException(ex.message, response, ex)
        }
    }

    /**
     * Appends the parameters to the fixed prefix, joined by "&" and written exactly as given, with
     * a null value written as "key="; e.g. draw 1 and length 50 add "draw=1&length=50".
     */
    private fun createQueryUrl(parameters: Map<String, String?>): String {
        val queryUrl = StringBuilder()
        queryUrl.append(QUERY_STRING)
        queryUrl.append(parameters.entries.joinToString("&") { parameter ->
            parameter.value?.let { parameter.key + "=" + it } ?: parameter.key + "="
        })
        return queryUrl.toString()
    }

    companion object {
        /**
         * Ends with "&" so the joined parameters can be appended directly.
         */
        private const val QUERY_STRING = "?columns[0][data]=0&columns[0][name]=&columns[0][searchable]=true&columns[0][orderable]=true&columns[0][search][value]=&columns[0][search][regex]=false&columns[1][data]=1&columns[1][name]=&columns[1][searchable]=true&columns[1][orderable]=true&columns[1][search][value]=&columns[1][search][regex]=false&columns[2][data]=2&columns[2][name]=&columns[2][searchable]=true&columns[2][orderable]=true&columns[2][search][value]=&columns[2][search][regex]=false&order[0][column]=0&order[0][dir]=desc&search[value]=&search[regex]=false&"
    }
}
