/*
 * Gathers account figures and statements for one lending-platform account by fetching its pages
 * and parsing them with Jsoup and Gson. Both public methods first store parsed cookies in
 * cookiesGlobal, and each private fetch reads that field and, in most cases, replaces its cookies
 * from the response. getDetails builds the base details from the overview JSON, then adds the net
 * return, today's change, deposit and withdrawal totals from the full statement history, and the
 * active investment count. Statements are fetched page by page with the same date filter, and the
 * converter's results are merged.
 */
package pt.cyrilio.p2p.services.cases

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.grupeer.GrupeerStatementsPageConverter
import pt.cyrilio.p2p.services.fetcher.GrupeerPageFetcher
import pt.cyrilio.p2p.services.model.grupeer.Overview
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.convertFromInterestToBigDecimal
import pt.cyrilio.p2p.services.utils.toStringPattern

class GrupeerCase : BaseCase() {
    private val grupeerPageFetcher = GrupeerPageFetcher()
    private val grupeerStatementsPageConverter = GrupeerStatementsPageConverter()

    companion object {
        // Every caller gets the same eagerly built instance, so cookiesGlobal is shared between
        // all calls made through it.
        val instance: GrupeerCase
            @Synchronized get() = mInstance

        private val mInstance = GrupeerCase()
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Public methods
    // -----------------------------------------------------------------------------------------------------------------

    fun getDetails(cookies: String): ThirdPartyDetails {
        // This must run before any fetch, because every private method reads cookiesGlobal.
        cookiesGlobal = parseCookies(cookies)

        // The overview page produces the details object, and the steps below only fill in the rest
        // of its fields.
        val details = getMainPageInternal()
        val netReturn = getNetReturn()
        val dailyChange = getDailyChange()
        val depositsAndWithdrawals = getDepositsWithdrawals()
        // Reading this property sends network requests on every access; it is not a stored value.
        val activeInvestments = this.activeInvestments

        // HALF_UP at scale 2 turns 7.125 into 7.13 and 7.124 into 7.12.
        details.netAnnualReturn = netReturn.setScale(2, RoundingMode.HALF_UP)
        details.investments = activeInvestments
        details.deposits = depositsAndWithdrawals.first.setScale(2, RoundingMode.HALF_UP)
        details.withdrawals = depositsAndWithdrawals.second.setScale(2, RoundingMode.HALF_UP)
        details.changePercentage = Utils.calculateChangePercentage(dailyChange, details.balance)
        details.changeValue = dailyChange

        return details
    }


    /**
     * Returns statements dated from `from` through today.
     */
    fun getStatements(cookies: String, from: Date): ThirdPartyStatementModel {
        cookiesGlobal = parseCookies(cookies)

        return getStatementsInternal(from)
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Private methods
    // -----------------------------------------------------------------------------------------------------------------

    private fun getStatementsInternal(from: Date): ThirdPartyStatementModel {
        // Both dates are sent as dd-MM-yyyy, for example 05-03-2021. This map is reused for every
        // page request below.
        val networkParams = HashMap<String, String>().apply {
            put("from", from.toStringPattern("dd-MM-yyyy"))
            put("to", getCurrentDateTimeString("dd-MM-yyyy"))
            put("submit", "Filter")
        }

        // This first request is made only to read the pagination from the result.
        val response = grupeerPageFetcher.getAccountStatementsPageWithParams(cookiesGlobal, networkParams)
        replaceCookies(response.cookies())
        val document = response.parse()
        val body = document.body()

        // Parsing failures are rethrown with the page HTML attached so the failing markup can be
        // inspected.
        val numberOfPages = try {
            getPagesFromElement(body)
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, body?.toString(), e)
        }

        val statements = mutableListOf<ThirdPartyStatement>()
        val issues = mutableListOf<String>()

        // Fetch every statements page and merge the results
        for (i in 1..numberOfPages) {
            // Only "page" changes between iterations, so every page keeps the same date range and
            // submit value.
            networkParams["page"] = i.toString()
            val pageResponse = grupeerPageFetcher.getAccountStatementsPageWithParams(cookiesGlobal, networkParams)
            replaceCookies(pageResponse.cookies())

            try {
                val pageConverted = grupeerStatementsPageConverter.convert(pageResponse.parse().body())
                statements.addAll(pageConverted.statements)
                issues.addAll(pageConverted.issues)
            } catch (e: Exception) {
                throw ThirdPartyException(e.message, body.toString(), e)
            }
        }

        return ThirdPartyStatementModel(statements, issues)
    }

    /**
     * Sums amounts by type over the whole history. For example, deposits of 100 and 50 plus a
     * withdrawal of 30 give (150, 30). Statements of any other type are ignored.
     */
    private fun getDepositsWithdrawals(): Pair<BigDecimal, BigDecimal> {
        var deposits = BigDecimal.ZERO
        var withdrawals = BigDecimal.ZERO

        // A start date of 01-01-1950 makes the filter cover the account's entire history.
        val statements = getStatementsInternal(Utils.convertStringToDate("01-01-1950", "dd-MM-yyyy"))

        for (statement in statements.statements) {
            when {
                statement.type === ThirdPartyStatementType.DEPOSIT -> deposits = deposits.add(statement.amount)
                statement.type === ThirdPartyStatementType.WITHDRAWAL -> withdrawals = withdrawals.add(statement.amount)
            }
        }

        return Pair(deposits, withdrawals)
    }

    /**
     * Nets today's balance-related statements. Withdrawals and fees are negated and everything
     * else is added, so interest of 1.20 with a fee of 0.20 gives 1.00. With no statements the
     * result is zero.
     */
    private fun getDailyChange(): BigDecimal {
        val networkParams = HashMap<String, String>()

        val from = getCurrentDateTimeString("dd-MM-yyyy")
        val to = from

        networkParams["from"] = from
        networkParams["to"] = to
        networkParams["submit"] = "Filter"

        val response = grupeerPageFetcher.getAccountStatementsPageWithParams(cookiesGlobal, networkParams)
        val document = response.parse()
        val body = document.body()

        val dailyChange: BigDecimal

        try {
            val date = grupeerStatementsPageConverter.convert(body)

            dailyChange = date.statements
                    .filter { isBalanceRelated(it) }
                    .map { if (it.type === ThirdPartyStatementType.WITHDRAWAL || it.type === ThirdPartyStatementType.FEE) it.amount.negate() else it.amount }
                    .fold(BigDecimal.ZERO) { x, y -> x!!.add(y) }!!
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, body?.toString(), e)
        }

        return dailyChange
    }

    /**
     * The request sends no cookies, but cookies from the response still replace the stored ones.
     */
    private fun getNetReturn(): BigDecimal {
        val response = grupeerPageFetcher.getWhyGrupeer()
        replaceCookies(response.cookies())
        val document = response.parse()
        return getNetReturnFromElement(document.body())
    }

    /**
     * Fetches the first investments page and passes the current cookies on, because following
     * pages may need to be requested.
     */
    private val activeInvestments: Int
        get() {
            val response = grupeerPageFetcher.getMyInvestmentsPage(cookiesGlobal)
            replaceCookies(response.cookies())
            val document = response.parse()
            val body = document.body()

            try {
                return getActiveInvestmentsAux(body, cookiesGlobal as MutableMap<String, String>)
            } catch (e: Exception) {
                throw ThirdPartyException(e.message, body?.toString(), e)
            }
        }

    /**
     * A failed first attempt is retried exactly once; if the second attempt fails, its exception
     * reaches the caller.
     */
    private fun getMainPageInternal(): ThirdPartyDetails {
        // The overview page is requested a second time if the first attempt fails
        return try {
            getMainPage()
        } catch (e: Exception) {
            getMainPage()
        }
    }

    /**
     * The response body is read as JSON rather than HTML. Profit is interest plus cashback plus
     * bonus, so 10 + 2 + 1 gives 13.00. Campaigns is bonus plus referral.
     */
    private fun getMainPage(): ThirdPartyDetails {
        val response = grupeerPageFetcher.getOverviewPage(cookiesGlobal)
        val body = response.body()

        try {
            val jsonObject = gson.fromJson(body, Overview::class.java)

            return ThirdPartyDetails(
                    ThirdPartyName.GRUPEER,
                    balance = jsonObject.balanceTotal.setScale(2, RoundingMode.HALF_UP),
                    available = jsonObject.currentBalance.setScale(2, RoundingMode.HALF_UP),
                    invested = jsonObject.dataInvestedFunds.setScale(2, RoundingMode.HALF_UP),
                    interests = jsonObject.incomeInterest.setScale(2, RoundingMode.HALF_UP),
                    cashback = jsonObject.incomeCashBack.setScale(2, RoundingMode.HALF_UP),
                    profit = jsonObject.incomeInterest.add(jsonObject.incomeCashBack).add(jsonObject.incomeBonus).setScale(2, RoundingMode.HALF_UP),
                    campaigns = jsonObject.incomeBonus.add(jsonObject.incomeReferral).setScale(2, RoundingMode.HALF_UP)
            )
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, body?.toString(), e)
        }
    }

    private fun getNetReturnFromElement(document: Element): BigDecimal {
        // Only the first matching element is read, and its first child must be a text node.
        // Otherwise the `!!` or the cast throws.
        val `object` = document.getElementsByClass("highest-yields-info-percentage")

        val total = `object`
                .first()!!
                .childNode(0)
                .let { (it as TextNode).text() }

        // The percentage text is converted by the shared interest helper.
        return total.convertFromInterestToBigDecimal()
    }

    private fun getPagesFromElement(document: Element): Int {
        val element = document.getElementsByClass("d-flex justify-content-center")
        val list: Element
        val totalPages: Int
        if (element.first() == null || element.first()!!.childNodeSize() == 1) {
            totalPages = 2
        } else {
            list = element
                    .first()!!
                    .childNode(1) as Element
            val listItems = list.getElementsByTag("li")
            // The page count is read from the text nested two nodes inside the second-to-last list
            // item. For example, with five items where the fourth reads "3", the result is 3.
            totalPages = listItems.get(listItems.size - 2).childNode(0).childNode(0).toString().toInt()
        }

        return totalPages
    }

    private fun getMyInvestmentsCount(document: Element): Int {
        // Each "flex-container" element after the first counts as one investment, so 11 containers
        // give 10.
        return document.getElementsByClass("flex-container").size - 1
    }

    private fun getActiveInvestmentsAux(document: Element, headers: MutableMap<String, String>): Int {
        var numberOfInvestments = 0
        val element = document.getElementsByClass("d-flex justify-content-center")
        val list: Element
        val totalPages: Int
        // Without pagination, no other page is fetched and the items on this page are counted.
        if (element.first() != null && element.first()!!.childNodeSize() != 1) {
            list = element
                    .first()!!
                    .childNode(1) as Element
            val paginationListItems = list.getElementsByTag("li")
            // The two list items that do not count as pages are subtracted, so five items give 3
            // pages.
            totalPages = paginationListItems.size - 2

            // The item at index 3 supplies the link that is fetched, so the list needs at least
            // four items.
            val nextButtonListItem = paginationListItems
                    .get(3)

            val nextButton = nextButtonListItem.childNode(0)
            val nextUrl = nextButton.attr("href")

            // Get last page and count investments there

            // With a single page, all investments are in that page; otherwise every previous page holds ten items
            if (totalPages == 1) {
                // If the fetcher returns null, the method returns the initial count of zero.
                val pageResponse = grupeerPageFetcher.getNumberOfInvestmentsInLastPage(nextUrl, headers) ?: return numberOfInvestments

                val pageDocument = pageResponse.parse()
                val pageBody = pageDocument.body()

                val itemsInLastPage = getMyInvestmentsCount(pageBody)
                numberOfInvestments = itemsInLastPage
            } else {
                val pageResponse = grupeerPageFetcher.getNumberOfInvestmentsInLastPage(nextUrl, headers) ?: return numberOfInvestments

                val pageDocument = pageResponse.parse()
                val pageBody = pageDocument.body()

                val itemsInLastPage = getMyInvestmentsCount(pageBody)
                // Every page before the last is assumed to hold ten investments. With 3 pages and
                // 4 items on the last page, this gives 10 × 2 + 4 = 24.
                numberOfInvestments = 10 * (totalPages - 1) + itemsInLastPage
            }
        } else {
            // Without a pagination block, only the investments on the page already loaded are
            // counted.
            numberOfInvestments = getMyInvestmentsCount(document)
        }

        return numberOfInvestments
    }
}
