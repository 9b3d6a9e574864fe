/*
 * Gathers a user's account figures from Bondora by combining two channels: token-based REST calls
 * through the Retrofit API, and a cookie-based web session whose HTML and JSON pages are scraped
 * by position. getDetails drives most of the work: it sums investments fetched through the API,
 * scrapes overview and statistics values after a form login, and adds a daily change built from an
 * API account report plus today's GoGrow deposits and withdrawals read from statement pages.
 * Account reports follow a create-or-reuse, then poll cycle with fixed sleeps, so a call can block
 * for tens of seconds. The instance shares mutable state across calls: session tokens, the cookies
 * held by BaseCase, and a two-minute investments cache keyed on the access token. None of this
 * state is guarded beyond the synchronized getInstance.
 */
package pt.cyrilio.p2p.services.cases

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit

import org.jsoup.Jsoup
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

import pt.cyrilio.p2p.api.model.AuthenticationFailedException
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.bondora.StatementsConverter
import pt.cyrilio.p2p.services.fetcher.BondoraPageFetcher
import pt.cyrilio.p2p.services.model.bondora.AccessTokenRequest
import pt.cyrilio.p2p.services.model.bondora.AccountStatementReportLine
import pt.cyrilio.p2p.services.model.bondora.AuthError
import pt.cyrilio.p2p.services.model.bondora.BondoraResponse
import pt.cyrilio.p2p.services.model.bondora.Investment
import pt.cyrilio.p2p.services.model.bondora.OverviewResponse
import pt.cyrilio.p2p.services.model.bondora.Report
import pt.cyrilio.p2p.services.model.bondora.ReportCreateRequest
import pt.cyrilio.p2p.services.retrofit.BondoraApi
import pt.cyrilio.p2p.services.retrofit.BondoraRetrofitInterface
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.convertFromInterestToBigDecimal
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal
import pt.cyrilio.p2p.services.utils.isFiveHoursAgo
import pt.cyrilio.p2p.services.utils.isToday
import pt.cyrilio.p2p.services.utils.passedFiveMinutes
import pt.cyrilio.p2p.services.utils.text
import pt.cyrilio.p2p.services.utils.toDate
import pt.cyrilio.p2p.services.utils.toInitialDay

import retrofit2.Response

/**
 * A singleton to perform all network requests to Bondora.
 */
class BondoraCase(private val clientId: String,
                  private val clientSecret: String
) : BaseCase() {

    /**
     * Anti-forgery value from the login form's hidden input; set by loginInternal and needed only
     * for the login post.
     */
    private var formToken: String? = null
    /**
     * Value taken from an inline script; set by loginInternal and replaced by getValuesFromSite
     * from the dashboard before the overview, profitability and stats requests.
     */
    private var headerToken: String? = null

    /**
     * Investments from the last full paginated fetch; cleared by recycle once the flush interval
     * has elapsed.
     */
    private var investmentsCached: List<Investment>? = null
    /**
     * Access token used for the cached list, so a cached list is returned only to the same token.
     */
    private var investmentsCachedToken: String? = null
    private val bondoraPageFetcher = BondoraPageFetcher()
    private val statementsConverter = StatementsConverter()
    /**
     * Held in milliseconds and converted to nanoseconds in recycle, because lastFlushTime is
     * measured with System.nanoTime.
     */
    private val flushInterval = TimeUnit.MINUTES.toMillis(2)
    /**
     * Starts at construction, so the first possible flush comes two minutes after the instance is
     * created, not two minutes after the cache is filled.
     */
    private var lastFlushTime = System.nanoTime()

    companion object {

        // Report type sent when creating a report and matched when looking for one to reuse, so
        // both paths deal with the same kind of report.
        private const val TYPE = 7

        // Singleton
        private var mInstance: BondoraCase? = null

        // Synchronized so concurrent first calls build a single instance.
        @Synchronized
        fun getInstance(clientId: String, clientSecret: String): BondoraCase {
            // Only the first call's clientId and clientSecret are used; later calls get the
            // existing instance whatever credentials they pass.
            if (mInstance == null) {
                mInstance = BondoraCase(clientId, clientSecret)
            }
            return mInstance!!
        }

    }

    /**
     * Allows to get the access token to perform requests.
     */
    fun login(code: String): String {

        // Exchanges an authorization code for an access token with a blocking call; the redirect
        // URI and client credentials go into the same request body.
        val response = BondoraRetrofitInterface.retrofitInstance
                .create(BondoraApi::class.java)
                .getAccessToken(AccessTokenRequest(grantType = "authorization_code",
                        clientId = clientId, clientSecretId = clientSecret, authorizationCode = code,
                        redirectUri = "https://redirect.example:8080/test", oAuthAccessType = true))
                .execute()

        // A successful response without a body or token falls through; errorBody is then normally
        // null, so the generic error below is thrown.
        if (response.isSuccessful) {
            response.body()?.accessToken?.let { return it }
        }

        response.errorBody()?.let {

            // The error body can be read only once, so it is parsed here and its text goes into
            // the exception's detail.
            val error = gson.fromJson(it.string(), AuthError::class.java)
            throw ThirdPartyException("Error with code: " + code + " and status: " +
                    response.code(), error.toString())
        }

        throw ThirdPartyException("Unknown error with code: $code")
    }

    /**
     * Return the current details of the user for this third party.
     */
    fun getDetails(token: String, login: Login): ThirdPartyDetails {

        // The balance payload supplies the GoGrow accounts; their totalSaved and netProfit sums
        // feed the active and interest figures below.
        val response = BondoraRetrofitInterface.retrofitInstance
                .create(BondoraApi::class.java)
                .getBalance(token).execute()

        // A non-2xx status throws before the body is read, so the non-null assertions below only
        // see successful responses.
        validateResponse(response)

        val balance = response.body()!!.payload!!

        var bonusTotal = BigDecimal.ZERO
        balance.goGrowAccounts.forEach { bonusTotal = bonusTotal.add(it.totalSaved) }
        var profitTotal = BigDecimal.ZERO
        balance.goGrowAccounts.forEach { profitTotal = profitTotal.add(it.netProfit) }
        val investments = getInvestments(token)
        var principalRemainingTotal = BigDecimal.ZERO
        // Every returned investment counts toward invested, but getInvestments has already dropped
        // loans with status code 4.
        investments.forEach { principalRemainingTotal = principalRemainingTotal.add(it.principalRemaining) }

        var principalActiveTotal = BigDecimal.ZERO
        // Example: investments of 10 with status 2 and 5 with status 100, plus 3 saved in GoGrow,
        // give currentTotal 13, lateTotal 5 and principalRemainingTotal 15.
        investments.filter { it.loanStatusCode == 2 }
                .forEach { principalActiveTotal = principalActiveTotal.add(it.principalRemaining) }
        principalActiveTotal = principalActiveTotal.add(bonusTotal)

        var principalLateTotal = BigDecimal.ZERO
        investments.filter { it.loanStatusCode == 100 }
                .forEach { principalLateTotal = principalLateTotal.add(it.principalRemaining) }

        // Data extracted from the site
        val map = getValuesFromSite(login)
        // Keys missing from the scraped map default to zero, so a stat title absent from the
        // overview yields 0.00 rather than an error.
        val investProfit = map["investProfit"] ?: BigDecimal.ZERO
        val investedValueGoGrow =
                (map["gogrow"] ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)

        // Interest combines the profitability page figure with the API's GoGrow net profit.
        val interests = investProfit.add(profitTotal)

        val balanceData = (map["balance"] ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)
        // getGoGrowDailyChange performs its own login after getValuesFromSite has already logged
        // in, so one getDetails call logs in twice and also triggers an account report.
        val dailyChange = getDailyChange(token).add(getGoGrowDailyChange(login))

        return ThirdPartyDetails(
                name = ThirdPartyName.BONDORA,
                balance = balanceData,
                available = (map["available"] ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP),
                invested = investedValueGoGrow.add(principalRemainingTotal).setScale(2, RoundingMode.HALF_UP),
                netAnnualReturn = map["net"] ?: BigDecimal.ZERO,
                interests = interests.setScale(2, RoundingMode.HALF_UP),

                deposits = (map["deposits"] ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP),
                withdrawals = (map["withdrawals"] ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP),
                profit = (map["profit"] ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP),

                investments = investments.size + balance.goGrowAccounts.size,

                currentTotal = principalActiveTotal.setScale(2, RoundingMode.HALF_UP),
                lateTotal = principalLateTotal.setScale(2, RoundingMode.HALF_UP),

                changePercentage = Utils.calculateChangePercentage(dailyChange, balanceData)
                        .setScale(2, RoundingMode.HALF_UP),
                changeValue = dailyChange.setScale(2, RoundingMode.HALF_UP)
        )
    }



    /**
     * Get statements from a specific day of the current details of the user.
     */
    fun getStatements(date: Date, token: String,
                      reUse: Boolean, daily: Boolean
    ): ThirdPartyStatementModel {

        // The date is reduced to the start of its day first, so the report covers that day through
        // today.
        val statements = getAccountReport(date.toInitialDay(), token, reUse,
                daily)
        return statementsConverter.convert(statements)
    }

    /**
     * Logs in, loads the dashboard to refresh the session cookies, then reads the statements
     * index; cookies are replaced after every response so each request carries the latest session.
     */
    private fun getGoGrowDailyChange(login: Login): BigDecimal {
        loginInternal(login)
        val response = bondoraPageFetcher.getDashboard(cookiesGlobal)
        replaceCookies(response.cookies())

        val responseStatements = bondoraPageFetcher.getStatementsIndex(cookiesGlobal)
        replaceCookies(responseStatements.cookies())

        val document = responseStatements.parse()
        val body = document.body()

        var total = BigDecimal.ZERO

        // If no account panels are found, the index page itself is treated as a statement page;
        // otherwise each panel's data-url is fetched and the per-account changes are summed.
        val wells = body.getElementsByClass("well gg-account p0")
        if (wells == null || wells.isEmpty()) {
            total = getDailyChangeFromGoGrowInternal(body)
        } else {
            wells.forEach {
                val url = it.attr("data-url")

                val responseS = bondoraPageFetcher.getStatements(url, cookiesGlobal)
                replaceCookies(responseS.cookies())
                val documentS = responseS.parse()
                val bodyS = documentS.body()

                total = total.add(getDailyChangeFromGoGrowInternal(bodyS))
            }
        }

        return total
    }

    /**
     * Rows with class tr-deposit and tr-withdraw hold the date in child node 1 and the amount in
     * child node 7; only rows dated today count. Example: today's deposits of 20 and 5 and a
     * withdrawal shown as -3 give 25 - 3 = 22.
     */
    private fun getDailyChangeFromGoGrowInternal(body: Element?): BigDecimal {
        try {
            var deposit = BigDecimal.ZERO
            body!!.getElementsByClass("tr-deposit")
                    .forEach {
                        val dateStr = it.childNode(1).childNode(0).text()
                        if (dateStr.handleMultipleDateFormats().isToday()) {
                            deposit =
                                    deposit.add(it.childNode(7).childNode(0).text().convertFromMoneyToBigDecimal())
                        }
                    }


            var withdraw = BigDecimal.ZERO
            body.getElementsByClass("tr-withdraw")
                    .forEach {
                        val dateStr = it.childNode(1).childNode(0).text()
                        if (dateStr.handleMultipleDateFormats().isToday()) {
                            withdraw =
                                    withdraw.add(it.childNode(7).childNode(0).text().convertFromMoneyToBigDecimal().abs())
                        }
                    }

            return deposit.subtract(withdraw)
        } catch (e: Exception) {
            // Any failure, including a layout change that moves a child node, becomes a
            // ThirdPartyException carrying the page HTML.
            throw ThirdPartyException(e.message, body.toString(), e)
        }
    }

    /**
     * Returns up to eight figures keyed available, net, balance, investProfit, gogrow, profit,
     * deposits and withdrawals; a key is absent only when its overview stat title is not present.
     */
    private fun getValuesFromSite(login: Login): Map<String, BigDecimal> {
        loginInternal(login)

        val responseDashboard = bondoraPageFetcher.getDashboard(cookiesGlobal)
        replaceCookies(responseDashboard.cookies())

        val documentDashboard = responseDashboard.parse()
        // The overview, profitability and stats endpoints need the token found in the dashboard
        // script, so it must be read before those calls.
        headerToken = getLoginKey2FromDocument(documentDashboard)

        val responseOverview = bondoraPageFetcher.getOverview(headerToken!!, cookiesGlobal)
        replaceCookies(responseOverview.cookies())

        val responseOverviewBody = responseOverview.body()

        val data = mutableMapOf<String, BigDecimal>()
        try {
            // Overview stats are matched by their display title; titles not listed here are
            // ignored.
            val overviewResponse = gson.fromJson(responseOverviewBody, OverviewResponse::class.java)

            overviewResponse.stats.forEach {
                when (it.title) {

                    "Available funds" -> data["available"] =
                            it.valueTooltip!!.convertFromMoneyToBigDecimal()
                    "Yield to maturity" -> data["net"] = it.value!!.convertFromInterestToBigDecimal()
                    "Account value" -> data["balance"] =
                            it.valueTooltip!!.convertFromMoneyToBigDecimal()
                }
            }

        } catch (e: Exception) {
            throw ThirdPartyException(e.message, responseOverviewBody, e)
        }

        // Interests
        val responseProfitability =
                bondoraPageFetcher.getportfolioprofitability(headerToken!!, cookiesGlobal)
        replaceCookies(responseProfitability.cookies())

        val responseProfitabilityBody = responseProfitability.body()
        try {

            // The profit text is reached by a fixed child-index path, so any change to the page
            // layout throws and is reported with the raw body.
            val documentStatistics = Jsoup.parse(responseProfitabilityBody)
            val statistics = documentStatistics.body()
            val div = statistics.childNode(0)
                    .childNode(3)
                    .childNode(17)
                    .childNode(9)

            val investProfitText = div.childNode(0).text().trim()
            data["investProfit"] = investProfitText.convertFromMoneyToBigDecimal()
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, responseProfitabilityBody, e)
        }


        // GoGrow and more
        val responseStats =
                bondoraPageFetcher.getstatsnumber(headerToken!!, cookiesGlobal)
        replaceCookies(responseStats.cookies())

        val responseStatsBody = responseStats.body()
        try {
            val documentStats = Jsoup.parse(responseStatsBody)
            val stats = documentStats.body()
            val div = stats.childNode(0)
                    .childNode(1)

            val firstDiv = div.childNode(1)

            // Node holding the balance rows; its eleventh child, at index 10, is where the GoGrow
            // amount is read.
            val saldos = firstDiv.childNode(1)
                    .childNode(1)
                    .childNode(1)

            // GoGrow counts as zero when saldos has fewer than 11 children or the target node is
            // not text.
            val gogrow = if (saldos.childNodeSize() < 11) {
                null
            } else {
                saldos.childNode(10)
                        .childNode(3)
                        .childNode(0)
            }

            // A non-text node at the GoGrow position gives zero instead of throwing.
            data["gogrow"] = when (gogrow) {
                null -> BigDecimal.ZERO
                is TextNode -> gogrow.text().convertFromMoneyToBigDecimal()
                else -> BigDecimal.ZERO
            }


            val statsDiv = div.childNode(3)
                    .childNode(1)

            // Profit, deposits and withdrawals all hang off this node, at child indexes 0, 4 and 6
            // respectively.
            val location = statsDiv.childNode(1).childNode(1)

            val profitCircle = location
                    .childNode(0)
                    .childNode(3)
                    .childNode(1)
                    .childNode(0)

            val profit = profitCircle.childNode(0)
            data["profit"] = profit.text().convertFromMoneyToBigDecimal()

            val deposits = location
                    .childNode(4)
                    .childNode(3)
                    .childNode(0)
                    .childNode(0)

            // Stored as an absolute value, as are withdrawals, so both are positive whatever sign
            // the page shows.
            data["deposits"] = deposits.text().convertFromMoneyToBigDecimal().abs()

            val withdrawals = location
                    .childNode(6)
                    .childNode(3)
                    .childNode(0)
                    .childNode(0)

            data["withdrawals"] = withdrawals.text().convertFromMoneyToBigDecimal().abs()

        } catch (e: Exception) {
            throw ThirdPartyException(e.message, responseStatsBody, e)
        }

        return data
    }

    /**
     * The login page must be fetched first: it supplies the session cookies and both tokens that
     * the login post requires.
     */
    private fun loginInternal(login: Login) {

        val responseHomepage = bondoraPageFetcher.getLogin()
        replaceCookies(responseHomepage.cookies())

        val documentHomepage = responseHomepage.parse()
        formToken = getLoginKeyFromDocument(documentHomepage)
        headerToken = getLoginKey2FromDocument(documentHomepage)

        val responseLogin = bondoraPageFetcher.login(login.username, login.password,
                formToken!!, headerToken!!, cookiesGlobal)
        // Only status 406 is treated as bad credentials; other statuses keep their cookies and the
        // caller goes on to the following requests.
        if (responseLogin.statusCode() == 406) {
            throw AuthenticationFailedException()
        }
        replaceCookies(responseLogin.cookies())
    }

    /**
     * Get daily change
     */
    private fun getDailyChange(token: String): BigDecimal {
        // Sums today's INTEREST and BONUS statement amounts; with no such lines sumOf gives zero.
        // Reuse is enabled and the shorter polling limit applies.
        return getStatements(Utils.getTodayDate(), token, reUse = true, daily = true)
                .statements
                .filter { it.type == ThirdPartyStatementType.INTEREST || it.type == ThirdPartyStatementType.BONUS }
                .sumOf { it.amount }
    }

    /**
     * Step 1 of 3: Create report or use an old one.
     * Step 2 of 3: Wait and call get report.
     * Step 3 of 3: Wait and call get report again if previous one in the step 2 failed.
     */
    private fun getAccountReport(date: Date, token: String, reuseReports: Boolean,
                                 optimizeForReports: Boolean
    ): List<AccountStatementReportLine> {

        // Stays null when reuse is off or no suitable report exists, which leads to creating a new
        // one.
        var reportId: String? = null

        // Step 1 of 3
        if (reuseReports) {
            // Try to get last report from today
            reportId = reUseReportIfExists(token)
        }

        // Create a new report
        if (reportId == null) {
            println("Couldn't find and usable report")
            // The five-second pause gives the new report time to generate before the first poll.
            reportId = createReport(date, token)
            // Sleep a while
            Thread.sleep(TimeUnit.SECONDS.toMillis(5))
        } else {
            println("Reusing report")
        }

        // Step 2 of 3
        var reportResponse = getReport(reportId, token, optimizeForReports)
        // A null here means polling gave up; a fresh report is created instead of polling the old
        // id again, and a second timeout is final.
        if (reportResponse == null) {
            // Step 3 of 3
            // Report didn't generate in time
            val reportIdNew = createReport(date, token)
            // Sleep again
            Thread.sleep(TimeUnit.SECONDS.toMillis(5))
            reportResponse = getReport(reportIdNew, token, optimizeForReports)
        }

        if (reportResponse == null) {
            throw ThirdPartyException("Timeout fetching report")
        }

        // getReport returns a response only after isReportGenerated, which already requires
        // success, so this check guards the non-null assertions that follow.
        validateResponse(reportResponse)
        return reportResponse.body()!!.payload!!.result
    }

    /**
     * Returns a generated report response, or null on timeout. With optimizeForReports the loop
     * makes four requests over 30 seconds of sleep before giving up; without it, five requests
     * over 40 seconds.
     */
    private fun getReport(reportId: String, token: String, optimizeForReports: Boolean): Response<BondoraResponse<Report>>? {

        val bondoraApi = BondoraRetrofitInterface.retrofitInstance
                .create(BondoraApi::class.java)

        var response = bondoraApi.getReport(token, reportId).execute()
        var counter = 0
        // The counter is checked only after a fresh poll fails, so each pass costs one ten-second
        // sleep.
        while (!isReportGenerated(response)) {
            // Wait before polling again
            Thread.sleep(TimeUnit.SECONDS.toMillis(10))

            response = bondoraApi.getReport(token, reportId).execute()
            println("SLEEPING FOR A WHILE")
            if (isReportGenerated(response)) break

            // Time out the request
            if (optimizeForReports && counter > 1) {
                return null
            }

            if (!optimizeForReports && counter > 2) {
                return null
            }

            counter++
        }

        return response
    }

    /**
     * Returns null when the listing request fails or no report matches, so the caller falls back
     * to creating one.
     */
    private fun reUseReportIfExists(token: String): String? {

        val response = BondoraRetrofitInterface.retrofitInstance
                .create(BondoraApi::class.java)
                .getAllReports(token).execute()

        if (!response.isSuccessful) {
            return null
        }

        // Keeps reports of type TYPE for which isFiveHoursAgo holds on createdOn, drops
        // ungenerated ones once passedFiveMinutes holds, and takes the first whose period starts
        // today.
        return response
                .body()?.payload
                ?.filter { it.reportType == TYPE }
                ?.filter { it.createdOn.isFiveHoursAgo() }
                // Skip reports still not generated five minutes after creation
                ?.filterNot { it.generatedOn == null && it.createdOn!!.passedFiveMinutes() }
                ?.firstOrNull { it.periodStart.isToday() }
                ?.reportId
    }

    /**
     * The report period runs from the given date to today; a failed request throws through
     * validateResponse.
     */
    private fun createReport(date: Date, token: String): String {
        val response = BondoraRetrofitInterface.retrofitInstance
                .create(BondoraApi::class.java)
                .createReport(token, param = ReportCreateRequest(reportType = TYPE,
                        periodStart = date, periodEnd = Utils.getTodayDate()))
                .execute()

        validateResponse(response)

        // A missing payload or report id raises a NullPointerException rather than a
        // ThirdPartyException.
        return response.body()?.payload?.reportId!!
    }

    /**
     * Get current investments.
     */
    private fun getInvestments(token: String): List<Investment> {

        // Get cached if not outdated
        if (!shouldFetch() && investmentsCached != null && investmentsCachedToken == token) {
            // Served from the cache only while the flush interval has not elapsed, the list is set
            // and the same token asked for it.
            println("Using investments cache")
            return investmentsCached!!
        }

        println("Investments cache is empty")

        val bondoraApi = BondoraRetrofitInterface.retrofitInstance
                .create(BondoraApi::class.java)

        var totalCount = 0
        var investments = mutableListOf<Investment>()
        var currentPage = 1
        // Pages are fetched starting at 1, adding each page's count until the sum reaches the
        // reported totalCount. Example: totalCount 250 with 100 per page takes three requests.
        do {

            val response = bondoraApi.getInvestments(token, currentPage).execute()

            validateResponse(response)

            totalCount += response.body()!!.count!!
            currentPage++

            response.body()?.payload?.let { investmentsInPage ->
                investments.addAll(investmentsInPage.filter { it.loanStatusCode != 4 })
            }
        } while (totalCount < response.body()!!.totalCount!!)

        // The token is stored alongside the list so another token forces a fresh fetch.
        investmentsCached = investments
        investmentsCachedToken = token
        return investmentsCached!!
    }

    /**
     * Throw if the response was not successful.
     */
    private fun validateResponse(response: Response<*>) {
        if (!response.isSuccessful) {
            // The error body text becomes the message and the HTTP status code the detail.
            throw ThirdPartyException(response.errorBody()?.string(), response.code().toString(), null)
        }
    }

    /**
     * Clean the cache to avoid having a old cache.
     */
    private fun recycle() {
        // Checked only when shouldFetch runs, so an expired cache stays in memory until the next
        // getInvestments call.
        if (System.nanoTime() - lastFlushTime >= TimeUnit.MILLISECONDS.toNanos(flushInterval)) {
            cleanCache()
            lastFlushTime = System.nanoTime()
        }
    }

    private fun cleanCache() {
        // Only the list is cleared; the stale token does not matter because a null list always
        // forces a fetch.
        investmentsCached = null
    }

    private fun shouldFetch(): Boolean {
        // recycle runs first so an expired cache reads as empty here.
        recycle()
        return (investmentsCached == null)
    }

    private fun isReportGenerated(response: Response<BondoraResponse<Report>>): Boolean {
        // A report counts as ready only when the call succeeded and the payload has both
        // generatedOn and result set; the polling loop relies on this.
        return (response.isSuccessful && response.body() != null && response.body()!!.payload != null &&
                response.body()!!.payload?.generatedOn != null &&
                response.body()!!.payload?.result != null)
    }

    private fun getLoginKeyFromDocument(document: Document): String {
        // Takes the value of the first hidden input named __RequestVerificationToken on the page.
        return document.select("input[name=__RequestVerificationToken]").first().attr("value");
    }

    private fun getLoginKey2FromDocument(document: Document): String {
        // The token is read by position from the sixteenth script tag; its text is split on single
        // quotes and the first quoted part is returned, so a script like var x = 'abc'; gives abc.
        val script = document.getElementsByTag("script")
                .get(15).childNode(0)

        val variable = (script as DataNode).wholeData.trim().split("'")[1]
        return variable
    }

    /**
     * Tries the slash format first; if the dot format also fails, its ParseException propagates,
     * and getDailyChangeFromGoGrowInternal wraps it.
     */
    private fun String.handleMultipleDateFormats(): Date {
        try {
            return toDate("dd/MM/yyyy")
        } catch (e: ParseException) {
            return toDate("dd.MM.yyyy")
        }
    }
}
