/*
 * Logs into a peer-to-peer lending site over HTTP, scrapes its overview and paged account history
 * with Jsoup, and turns them into account details and statement lists. Every response's cookies
 * replace the shared session cookies before the next request, so calls must run in order: welcome
 * page, login, then the home, account or history pages. getDetails combines the overview balance
 * with today's net balance movements.
 */
package pt.cyrilio.p2p.services.cases

import java.math.BigDecimal
import java.util.Date

import org.jsoup.nodes.Element

import pt.cyrilio.p2p.api.model.AuthenticationFailedException
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.estateguru.OverviewConverter
import pt.cyrilio.p2p.services.converter.estateguru.TransactionsConverter
import pt.cyrilio.p2p.services.fetcher.EstateGuruPageFetcher
import pt.cyrilio.p2p.services.utils.text
import pt.cyrilio.p2p.services.utils.toStringPattern
import pt.cyrilio.p2p.services.utils.Utils

class EstateGuruCase : BaseCase() {

    private val estateGuruPageFetcher = EstateGuruPageFetcher()
    private val overviewConverter = OverviewConverter()
    private val transactionsConverter = TransactionsConverter()

    /**
     * The welcome page's cookies are stored first because the login request sends them. The login
     * response's cookies are stored even when the status is 406, which is then treated as rejected
     * credentials.
     */
    fun login(login: Login) {
        replaceCookies(estateGuruPageFetcher.getWelcomePage().cookies())
        val response = estateGuruPageFetcher.login(login.username, login.password, getCookiesGlobal())
        replaceCookies(response.cookies())

        if (response.statusCode() == 406) throw AuthenticationFailedException()
    }

    /**
     * getMainPage logs in first, so getDailyChange fetches statements without a second login and
     * reuses that session.
     */
    fun getDetails(login: Login): ThirdPartyDetails {
        val mainPage = getMainPage(login)
        val dailyChange = getDailyChange(login)
        mainPage.changePercentage = Utils.calculateChangePercentage(dailyChange, mainPage.balance)
        mainPage.changeValue = dailyChange
        return mainPage
    }

    private fun getMainPage(login: Login): ThirdPartyDetails {
        login(login)

        val homePage = estateGuruPageFetcher.getHomePage(getCookiesGlobal())
        replaceCookies(homePage.cookies())
        val body = homePage.parse().body()

        return try {
            overviewConverter.convert(body)
        } catch (e: Exception) {
            throw ThirdPartyException(e.message, body?.toString(), e)
        }
    }

    /**
     * Sums today's balance-related movements, with withdrawals and fees counted as negative; for
     * example, a deposit of 100 and a fee of 2 give 98.
     */
    private fun getDailyChange(login: Login): BigDecimal {
        val listOfMovements =
            getStatements(Utils.getTodayDate(), login, false).statements.filter { isBalanceRelated(it) }

        val groupedList = listOfMovements.map {
            return@map if (it.type == ThirdPartyStatementType.WITHDRAWAL || it.type == ThirdPartyStatementType.FEE) it.amount.negate()
            else it.amount
        }
        return groupedList.fold(BigDecimal.ZERO) { acc, bigDecimal ->
            acc + bigDecimal
        }
    }

    /**
     * shouldLogin may be false only when the caller has already logged in on this session, as
     * getDailyChange does.
     */
    fun getStatements(
        date: Date,
        login: Login,
        shouldLogin: Boolean = true
    ): ThirdPartyStatementModel {
        if (shouldLogin) login(login)

        val accountPage = estateGuruPageFetcher.getAccountPage(getCookiesGlobal())
        replaceCookies(accountPage.cookies())
        val body = accountPage.parse().body()
        val idAccount = getUserIdAccounts(body, login)

        // The range runs from the given date to today, in the day.month.year form the history
        // request takes.
        val beginDate = date.toStringPattern("dd.MM.yyyy")
        val endDate = Utils.getTodayDateAsString("dd.MM.yyyy")

        val statements = ArrayList<ThirdPartyStatement>()
        val issues = ArrayList<String>()
        var start = 0
        var page = 1
        var nextPage = false
        // Requests pages until the page counter reaches the last page number. Each pass raises
        // page by one and sets start to (page - 1) * 50, so page 2 starts at offset 50.
        do {
            val accountHistory = estateGuruPageFetcher.getStatements(idAccount, beginDate, endDate, start, getCookiesGlobal())
            replaceCookies(accountHistory.cookies())
            val bodyStatements = accountHistory.parse().body()
            try {
                val convert = transactionsConverter.convert(bodyStatements)
                statements.addAll(convert.statements)
                issues.addAll(convert.issues)
                // A body with no page-info element is taken as a single page.
                nextPage = bodyStatements.getElementsByClass("page-info small").run {
                    if (isEmpty()) {
                        return@run false
                    }
                    // Reads the trailing digits of the first text node, so "Page 1 of 3" gives 3
                    // and the loop goes on while page < 3. With no trailing digits, parseInt
                    // throws, and the catch below reports that failure.
                    val pageInfo = this[0].childNode(0).text().trim().takeLastWhile { it.isDigit() }
                    return@run page < Integer.parseInt(pageInfo)
                }
            } catch (e: Exception) {
                // Any conversion or paging error is rethrown with the username attached.
                throw ThirdPartyException(
                    e.message,
                    login.username, e
                )
            }
            // Each page holds 50 entries
            page++
            start = page * 50 - 50
        } while (nextPage)

        return ThirdPartyStatementModel(statements, issues)
    }

    private fun getUserIdAccounts(
        body: Element,
        login: Login
    ): String {
        // Takes the first userId input that has a non-blank value. If there is none, the exception
        // carries the page's script tags.
        val elements = body.select("input[name=userId]")
        val userId = elements.firstOrNull { element -> element.attr("value").isNotBlank() }
            ?: throw ThirdPartyException(
                login.username, body.getElementsByTag("script").toString(), null
            )

        return userId.attr("value")
    }
}
