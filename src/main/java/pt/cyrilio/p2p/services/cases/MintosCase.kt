/*
 * Collects a user's account figures and statement history from the Mintos site through page and
 * JSON requests made with caller-supplied cookies. getDetails and getStatements are the two entry
 * points, and each first parses the cookie string into the inherited cookiesGlobal. Every later
 * fetcher call reads cookiesGlobal, so the private helpers only work after one of the entry points
 * has run. getDetails combines the overview pages, converted by MintosHomePageConverter, with
 * deposit, withdrawal and same-day totals read from account statement summaries. getStatements
 * pages through the statement list and converts each page with MintosAccountStatementConverter,
 * gathering statements and issues.
 */
package pt.cyrilio.p2p.services.cases

import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.jsoup.nodes.Document
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.converter.mintos.MintosAccountStatementConverter
import pt.cyrilio.p2p.services.converter.mintos.MintosHomePageConverter
import pt.cyrilio.p2p.services.fetcher.MintosPageFetcher
import pt.cyrilio.p2p.services.model.mintos.AccountStatementResponse
import pt.cyrilio.p2p.services.model.mintos.Balance
import pt.cyrilio.p2p.services.model.mintos.InRecovery
import pt.cyrilio.p2p.services.model.mintos.InvestmentData
import pt.cyrilio.p2p.services.model.mintos.NetAnnualReturns
import pt.cyrilio.p2p.services.model.mintos.OutstandingPrincipals
import pt.cyrilio.p2p.services.model.mintos.PendingPayments
import pt.cyrilio.p2p.services.model.mintos.StatementPageResponse
import pt.cyrilio.p2p.services.utils.toBigDecimalOrZero
import pt.cyrilio.p2p.services.utils.toStringPattern
import pt.cyrilio.p2p.services.utils.Utils

/**
 * Each entry point overwrites the inherited cookiesGlobal, so later calls on one instance see
 * whichever cookies were set last.
 */
class MintosCase : BaseCase() {

    /**
     * One fetcher and two converters per instance, reused by every request and conversion below.
     */
    private val mintosPageFetcher = MintosPageFetcher()
    private val mintosHomePageConverter = MintosHomePageConverter()
    private val mintosAccountStatementConverter = MintosAccountStatementConverter()

    /**
     * Order matters: cookiesGlobal must be set before getMainPage, and getMainPage's cookie
     * replacements then apply to the three statement-summary requests that follow.
     */
    fun getDetails(cookies: String): ThirdPartyDetails {
        cookiesGlobal = parseCookies(cookies)
        val details = getMainPage()
        val withdrawals = getWithdrawals()
        val deposits = getDeposits()
        val changeDaily = getDailyChange()

        // Rounded to two decimals with HALF_UP, so 12.345 becomes 12.35; the helpers already scale
        // their group totals, so this mainly gives their plain ZERO fallback the 0.00 scale.
        details.deposits = deposits.setScale(2, RoundingMode.HALF_UP)
        details.withdrawals = withdrawals.setScale(2, RoundingMode.HALF_UP)
        // The day's net change from getDailyChange is stored both as the raw value and, relative
        // to the parsed balance, as a percentage.
        details.changePercentage = Utils.calculateChangePercentage(changeDaily, details.balance)
        details.changeValue = changeDaily
        return details
    }

    /**
     * Makes four requests in a fixed order, handing each response's cookies to replaceCookies
     * before the next call reads cookiesGlobal; the logged overview page supplies the balance
     * script and the two JSON bodies supply the aggregates.
     */
    private fun getMainPage(): ThirdPartyDetails {
        val mainPageCookies = mintosPageFetcher.getOverview(cookiesGlobal).cookies()

        replaceCookies(mainPageCookies)

        var thirdPartyDetails: ThirdPartyDetails
        val mintosInfo = HashMap<String, ThirdPartyDetails>()

        // The same numeric argument is passed to both JSON requests and reused as the map key
        // below.
        val nonLoggedAggregates = mintosPageFetcher.getOverviewAggregates(cookiesGlobal, 978)
        replaceCookies(nonLoggedAggregates.cookies())
        val bodyAggregates = nonLoggedAggregates.body()

        val nonLoggedNetAnnualReturns = mintosPageFetcher.getOverviewNetReturns(cookiesGlobal, 978)
        replaceCookies(nonLoggedNetAnnualReturns.cookies())
        val bodyNetAnnualReturns = nonLoggedNetAnnualReturns.body()

        val overviewLoggedPage = mintosPageFetcher.getOverview2(cookiesGlobal)
        replaceCookies(overviewLoggedPage.cookies())
        val documentLoggedPage = overviewLoggedPage.parse()

        // Parsed outside the try block, so a missing balance script surfaces as
        // getBalanceFromHtml's own ThirdPartyException rather than the wrapped one below.
        val baseBalance = getBalanceFromHtml(documentLoggedPage)
        try {
            // Each optional section is converted only when present as a JSON object; a missing key
            // or a non-object value such as JSON null gives null instead of a Gson error.
            val relatedProject = JsonParser().parse(bodyNetAnnualReturns).asJsonObject["data"].asJsonObject
            val netAnnualReturns = relatedProject["netAnnualReturns"]?.let {
                if (it.isJsonObject)
                    gson.fromJson(
                        it.asJsonObject,
                        NetAnnualReturns::class.java
                    )
                else null
            }
            val netAnnualReturnsWithBonuses =
                relatedProject["netAnnualReturnsWithCampaignBonuses"]?.let {
                    if (it.isJsonObject)
                        gson.fromJson(
                            it.asJsonObject,
                            NetAnnualReturns::class.java
                        )
                    else null
                }


            // A body that is not a JSON object, or that lacks a data object, throws here and is
            // rewrapped by the catch.
            val result = JsonParser().parse(bodyAggregates).asJsonObject["data"].asJsonObject
            val outstandingPrincipal = result["outstandingPrincipals"]?.let {
                if (it.isJsonObject)
                    gson.fromJson(
                        it.asJsonObject,
                        OutstandingPrincipals::class.java
                    )
                else null
            }
            val pendingPayments = result["pendingPayments"]?.let {
                if (it.isJsonObject)
                    gson.fromJson(
                        it.asJsonObject,
                        PendingPayments::class.java
                    )
                else null
            }
            val inRecovery = result["inRecovery"]?.let {
                if (it.isJsonObject)
                    gson.fromJson(
                        it.asJsonObject,
                        InRecovery::class.java
                    )
                else null
            }
            val investmentData = gson.fromJson(
                result["investmentData"],
                InvestmentData::class.java
            )
            // Returns including campaign bonuses take priority; plain net annual returns are used
            // only when the bonus version is absent or not an object.
            val netReturns = netAnnualReturnsWithBonuses
                ?: netAnnualReturns
            thirdPartyDetails = mintosHomePageConverter.convert(
                netAnnualReturns = netReturns,
                outstandingPrincipals = outstandingPrincipal,
                pendingPayments = pendingPayments,
                investmentData = investmentData,
                inRecovery = inRecovery,
                balance = baseBalance
            )
        } catch (e: Exception) {
            // Wraps any parse or conversion failure, attaching the aggregates body and the logged
            // page's script tags joined by a dash.
            throw ThirdPartyException(
                e.message,
                "$bodyAggregates-${documentLoggedPage.getElementsByTag("script")}",
                e
            )
        }
        // With this single entry, aggregates becomes that entry's key=value text: "978=" followed
        // by the details' toString.
        mintosInfo["978"] = thirdPartyDetails
        thirdPartyDetails = mintosInfo["978"]!!

        thirdPartyDetails.aggregates = mintosInfo.entries.joinToString(";")
        return thirdPartyDetails
    }

    /**
     * Totals statement type 37 over the whole history: the list endpoint is asked for that type
     * from getFirstPossibleDay to today, and only the matching summary group is read.
     */
    private fun getWithdrawals(): BigDecimal {
        val fromDate = getFirstPossibleDay()
        val toDate = getCurrentDateTimeString("dd.MM.yyyy")
        val linksParams = hashMapOf<String, String>()
        linksParams["account_statement_filter[fromDate]"] = fromDate
        linksParams["account_statement_filter[toDate]"] = toDate
        linksParams["account_statement_filter[maxResults]"] = "300"
        linksParams["account_statement_filter[type][]"] = "37"

        val bodyDeposits =
            mintosPageFetcher.getStatementsList(cookiesGlobal, linksParams).body()
        val entryGroup = try {
            gson.fromJson(bodyDeposits, AccountStatementResponse::class.java).data.summary.statementEntryGroups
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, bodyDeposits, e)
        }
        // The group's absolute value is returned, so a stored -250.5 comes back as 250.50; a
        // missing group gives 0.00, and a missing map gives ZERO.
        val total =
            entryGroup?.getOrDefault("37", BigDecimal.ZERO)?.abs()?.setScale(2, RoundingMode.HALF_UP)

        return total ?: BigDecimal.ZERO
    }

    /**
     * Same query and reading as getWithdrawals but for type 9, so a group 9 summary of 1000
     * returns 1000.00.
     */
    private fun getDeposits(): BigDecimal {

        val fromDate = getFirstPossibleDay()
        val toDate = getCurrentDateTimeString("dd.MM.yyyy")
        val linksParams = hashMapOf<String, String>()
        linksParams["account_statement_filter[fromDate]"] = fromDate
        linksParams["account_statement_filter[toDate]"] = toDate
        linksParams["account_statement_filter[maxResults]"] = "300"
        linksParams["account_statement_filter[type][]"] = "9"

        val bodyDeposits =
            mintosPageFetcher.getStatementsList(cookiesGlobal, linksParams).body()

        val entryGroup = try {
            gson.fromJson(bodyDeposits, AccountStatementResponse::class.java).data.summary.statementEntryGroups
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, bodyDeposits, e)
        }
        val total = entryGroup?.getOrDefault("9", BigDecimal.ZERO)?.abs()?.setScale(2, RoundingMode.HALF_UP)

        return total ?: BigDecimal.ZERO
    }

    /**
     * Exports statements from the given date through today; the first list request is used only
     * for its summary total, which decides how many pages to fetch.
     */
    fun getStatements(from: Date, cookies: String): ThirdPartyStatementModel {
        cookiesGlobal = parseCookies(cookies)
        val toDate = getCurrentDateTimeString("dd.MM.yyyy")
        val fromDate = from.toStringPattern("dd.MM.yyyy")
        val urlParams = HashMap<String, String>()
        urlParams["account_statement_filter[fromDate]"] = fromDate
        urlParams["account_statement_filter[toDate]"] = toDate
        urlParams["account_statement_filter[maxResults]"] = "300"

        val accountStatementsPageBody =
            mintosPageFetcher.getStatementsList(cookiesGlobal, filter = urlParams).body()
        val statements = mutableListOf<ThirdPartyStatement>()
        val issues = mutableListOf<String>()
        // With a total of 120, integer division by 50 gives 2, so pages 1 through 3 are requested
        // one after another.
        gson.fromJson(accountStatementsPageBody, AccountStatementResponse::class.java)
            .let { response ->
                val totalResult = response.data.summary.total
                // 50 statements per page
                val totalPages = (totalResult / 50)
                (1..totalPages + 1).forEach { page ->
                    val accountStatementsBody = mintosPageFetcher.getStatementsPage(
                        cookies = cookiesGlobal,
                        from = fromDate, to = toDate, page = page
                    )
                        .body()
                    // A page whose data is null contributes nothing rather than failing.
                    val statementsParsed =
                        gson.fromJson(accountStatementsBody, StatementPageResponse::class.java).data?.accountStatements
                            ?: emptyList()

                    // Converter output is appended page by page, so statements and issues keep
                    // page order.
                    mintosAccountStatementConverter.convert(statementsParsed).run {
                        statements.addAll(this.statements)
                        issues.addAll(this.issues)
                    }
                }
            }


        return ThirdPartyStatementModel(statements, issues)
    }

    /**
     * Nets every statement group booked today: the summary groups for a one-day range are signed
     * by mapEntryGroup and added up.
     */
    private fun getDailyChange(): BigDecimal {
        val dateNow = getCurrentDateTimeString("dd.MM.yyyy")

        val linksParams = hashMapOf<String, String>()
        linksParams["account_statement_filter[fromDate]"] = dateNow
        linksParams["account_statement_filter[toDate]"] = dateNow
        linksParams["account_statement_filter[maxResults]"] = "300"

        val bodyDailyChange =
            mintosPageFetcher.getStatementsList(cookiesGlobal, linksParams).body()

        val entryGroup = try {
            gson.fromJson(bodyDailyChange, AccountStatementResponse::class.java).data.summary.statementEntryGroups
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, bodyDailyChange, e)
        }
        // For example, groups {9: 100, 37: -40, 999: 5} map to 100, -40 and 0, giving 60; a
        // missing group map gives ZERO.
        return entryGroup?.map { mapEntryGroup(it.key, it.value) }?.fold(BigDecimal.ZERO) { a, i -> a.plus(i) }
            ?: BigDecimal.ZERO

    }

    // Signed amount of a statement entry group; unknown groups count as zero
    private fun mapEntryGroup(entryGroup: String, value: BigDecimal): BigDecimal =
        when (entryGroup) {
            "28", "122", "48", "37", "121" -> value.abs().negate()
            "40", "34" -> value.abs().negate()
            "9" -> value.abs()//deposit
            "6" -> value.abs()
            "22" -> value.abs()
            "13" -> value.abs()
            "7" -> value.abs()
            "17" -> value.abs()
            "46", "47" -> value.abs()
            "24", "14", "18", "19", "23", "25", "29", "30", "31" -> value.abs()
            "35", "119" -> value.abs()
            "127" -> value.abs()
            "117" -> value.abs()
            "118" -> value.abs()
            "126" -> value.abs()
            "116" -> value.abs()
            else -> BigDecimal.ZERO
        }

    /**
     * Start of the range used for lifetime totals: the current date moved back 29 years, formatted
     * dd.MM.yyyy like the other filter dates.
     */
    private fun getFirstPossibleDay(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -29)
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(cal.time)
    }

    /**
     * Reads balance figures from an inline script on the logged overview page rather than from
     * JSON, and throws with every script tag when none mentions accountBalance.
     */
    private fun getBalanceFromHtml(content: Document): Balance {
        val balanceHtml = content.getElementsByTag("script").filter { it.toString().contains("accountBalance") }
        if (balanceHtml.isEmpty()) {
            throw ThirdPartyException(content.getElementsByTag("script").toString())
        }

        // Takes the text between the first { and the first return in that script, splits it into
        // ;-separated pieces and keeps those containing =, so x.total="12.50" becomes key .total
        // and value 12.50.
        return balanceHtml.first()!!.toString()
            .substring(balanceHtml.first()!!.toString().indexOf("{") + 1, balanceHtml.first()!!.toString().indexOf("return")).split(";")
            .filter { it.contains("=") }.map {
                // replaceBefore drops everything before the first dot but keeps the dot; a key
                // with no dot passes through unchanged and then matches none of the lookups below.
                val info = it.split("=")
                Pair(
                    info[0].replace("\"", "").replaceBefore(".", ""),
                    info[1].replace("\"", "")
                )
            }.toMap().run {
                // Only six values come from the script, while the other five fee and bonus fields
                // are fixed at zero; a key missing from the map is passed to toBigDecimalOrZero as
                // null.
                Balance(
                    accountBalance = this[".accountBalance"].toBigDecimalOrZero(),
                    total = this[".total"].toBigDecimalOrZero(),
                    totalReceivedInterest = this[".totalReceivedInterest"].toBigDecimalOrZero(),
                    totalReceivedLatePaymentFee = this[".totalReceivedLatePaymentFee"].toBigDecimalOrZero(),
                    totalSecondaryMarketProfit = this[".totalSecondaryMarketProfit"].toBigDecimalOrZero(),
                    totalCurrencyExchangeFeePaid = BigDecimal.ZERO,
                    totalSecondaryMarketFeePaid = this[".totalSecondaryMarketFeePaid"].toBigDecimalOrZero(),
                    totalMintosServiceFeePaid = BigDecimal.ZERO,
                    totalReceivedReferAfriendBonus = BigDecimal.ZERO,
                    totalReceivedAffiliateBonus = BigDecimal.ZERO,
                    totalReceivedCashbackBonus = BigDecimal.ZERO
                )
            }
    }
}
