/*
 * Logs into a remote lending site by reading a CSRF token from its welcome page, then fetches
 * summary and statement pages and converts their parsed HTML bodies into detail and statement
 * models. Each response's cookies replace the shared cookie store, so later requests reuse the
 * same session. The cookies are cleared at most once every three minutes, and only when a
 * statement fetch is about to log in again.
 */
package pt.cyrilio.p2p.services.cases

import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

import org.jsoup.nodes.Element
import org.jsoup.select.Elements

import pt.cyrilio.p2p.api.model.AuthenticationFailedException
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.converter.lendermarket.DetailsConverter
import pt.cyrilio.p2p.services.converter.lendermarket.StatementsConverter
import pt.cyrilio.p2p.services.fetcher.LenderMarketPageFetcher
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.toStringPattern

class LenderMarketCase : BaseCase() {

    private val fetcher: LenderMarketPageFetcher = LenderMarketPageFetcher()
    private val detailsConverter = DetailsConverter()
    private val statementsConverter = StatementsConverter()

    private val flushInterval = TimeUnit.MINUTES.toMillis(3L)
    /**
     * Holds a nanoTime reading, starting at construction, so only differences between readings are
     * meaningful.
     */
    private var lastFlushTime = System.nanoTime()

    // Clears the stored cookies once the flush interval has elapsed
    private fun recycle() {

        // flushInterval is in milliseconds, so it is converted to nanoseconds to match nanoTime;
        // for example, 180000 ms becomes 180,000,000,000 ns.
        if (System.nanoTime() - lastFlushTime < TimeUnit.MILLISECONDS.toNanos(flushInterval)) {
            return
        }
        cleanCache()
        lastFlushTime = System.nanoTime()
    }

    private fun cleanCache() = setCookiesGlobal(HashMap())

    /**
     * Always returns true; its only effect is giving recycle a chance to clear stale cookies
     * before a login.
     */
    private fun shouldFetch(): Boolean {
        recycle()
        return true
    }

    @Throws(IOException::class)
    fun login(login: Login) {
        val page = fetcher.getWelcomePage()
        // Stores the welcome page's cookies so the login request carries the session that issued
        // the token.
        page.cookies().also { replaceCookies(it) }

        val doc = page.parse()
        val token = getTokenFromElement(doc)

        val response = fetcher.login(login.username, login.password, token, getCookiesGlobal())
        response.cookies().also { replaceCookies(it) }
        val body = response.parse().body()
        // Any element with class has-error in the response body is treated as a failed login.
        if (body.getElementsByClass("has-error").size != 0) {
            throw AuthenticationFailedException(body.toString())
        }
    }

    @Throws(IOException::class)
    fun getDetails(login: Login): ThirdPartyDetails {
        login(login)
        val response = fetcher.getSummary(getCookiesGlobal())
        response.cookies().also { replaceCookies(it) }
        val body = response.parse().body()
        // Passes false so that the session just opened by login is reused instead of logging in
        // again.
        val statements = getStatements(Utils.getTodayDate(), login, false)
        return detailsConverter.convert(body, statements.statements.filter(::isBalanceRelated))
    }

    @Throws(IOException::class)
    fun getStatements(date: Date, login: Login, shouldLogin: Boolean = true): ThirdPartyStatementModel {
        if (shouldLogin && shouldFetch()) {
            login(login)
        }
        // The statement range runs from the given date up to today, both formatted as yyyy-MM-dd.
        val s = date.toStringPattern("yyyy-MM-dd")
        val st = Utils.getTodayDateAsString("yyyy-MM-dd")
        val response = fetcher.getStatements(s, st, getCookiesGlobal())
        response.cookies().also { replaceCookies(it) }
        val body = response.parse().body()
        try {
            return statementsConverter.convert(body)
        } catch (e: Exception) {
            // Keeps the page body in the exception so conversion failures can be traced to the
            // HTML received.
            throw ThirdPartyException(e.message, body.toString(), e)
        }
    }

    private fun getTokenFromElement(body: Element): String {
        val elementsByTag: Elements = body.getElementsByTag("meta")
        // The first meta tag named csrf-token wins; if none is found, an exception is thrown.
        for (element in elementsByTag) {
            if (element.attr("name") == "csrf-token") {
                return element.attr("content")
            }
        }
        throw ThirdPartyException("Couldn't find key")
    }

}
