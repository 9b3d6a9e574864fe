/*
 * Sends the Jsoup requests for a Grupeer session, and each one returns the raw response.
 * getWhyGrupeer is the only call without cookies, and the rest take a cookie map held by the
 * caller. The fetcher keeps no state.
 */
package pt.cyrilio.p2p.services.fetcher

import pt.cyrilio.p2p.services.Hosts

import org.jsoup.Connection
import org.jsoup.Jsoup

class GrupeerPageFetcher {

    private object Constants {
        val WHY_GRUPEER_URL get() = "${Hosts.grupeer}/why-grupeer"
        val OVERVIEW_URL get() = "${Hosts.grupeer}/overview/main-data"
        val ACCOUNT_STATEMENTS_URL get() = "${Hosts.grupeer}/account-statement"
        val INVESTMENTS_URL get() = "${Hosts.grupeer}/my-investments"
    }

    private val userAgent =
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36"

    /**
     * ignoreHttpErrors means an error status still returns a response instead of throwing.
     */
    fun getWhyGrupeer(): Connection.Response =
        Jsoup
            .connect(Constants.WHY_GRUPEER_URL)
            .userAgent(userAgent)
            .header("Accept-Language", "en-GB,en,en-US")
            .method(Connection.Method.GET)
            .ignoreHttpErrors(true)
            .execute()

    /**
     * A JSON Content-Type is sent on a GET with no body. ignoreContentType lets a reply that is
     * not HTML be returned.
     */
    fun getOverviewPage(cookies: Map<String, String>): Connection.Response =
        Jsoup
            .connect(Constants.OVERVIEW_URL)
            .header("Content-Type", "application/json;charset=UTF-8")
            .userAgent(userAgent)
            .header("Accept-Language", "en-GB,en,en-US")
            .followRedirects(true)
            .cookies(cookies)
            .ignoreContentType(true)
            .method(Connection.Method.GET)
            .execute()

    /**
     * On a GET, Jsoup appends params to the URL as a query string, so filters go in as key-value
     * pairs.
     */
    fun getAccountStatementsPageWithParams(cookies: Map<String, String>, params: Map<String, String>): Connection.Response =
        Jsoup
            .connect(Constants.ACCOUNT_STATEMENTS_URL)
            .data(params)
            .userAgent(userAgent)
            .header("Accept-Language", "en-GB,en,en-US")
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()

    fun getMyInvestmentsPage(cookies: Map<String, String>): Connection.Response =
        Jsoup
            .connect(Constants.INVESTMENTS_URL)
            .userAgent(userAgent)
            .header("Accept-Language", "en-GB,en,en-US")
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()

    /**
     * Fetches whatever URL it is given and returns the raw response. No counting happens here, so
     * the caller must extract the number from the page.
     */
    fun getNumberOfInvestmentsInLastPage(url: String, cookies: Map<String, String>) =
        Jsoup
            .connect(url)
            .userAgent(userAgent)
            .header("Accept-Language", "en-GB,en,en-US")
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()
}
