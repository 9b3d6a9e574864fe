/*
 * Builds and sends the HTTP requests for a Bondora session with Jsoup, and returns each raw
 * Connection.Response for the caller to parse. The fetcher keeps no session state. getLogin needs
 * no cookies. login needs cookies plus a form token and a header token. Every later call takes a
 * cookie map, and the dashboard data calls also take a verification token, so the caller must run
 * the calls in that order and carry cookies forward. All requests send the same fixed browser user
 * agent and an English Accept-Language.
 */
package pt.cyrilio.p2p.services.fetcher

import pt.cyrilio.p2p.services.Hosts

import org.jsoup.Connection
import org.jsoup.Jsoup
import org.jsoup.helper.HttpConnection

class BondoraPageFetcher {

    /**
     * Each URL is a getter, so Hosts.bondora is read again on every access rather than fixed once.
     */
    private object Constants {
        val LOGIN_URL get() = "${Hosts.bondora}/en/login"
        val DASHBOARD_URL get() = "${Hosts.bondora}/en/dashboard"
        val STATS_URL get() = "${Hosts.bondora}/en/dashboard/statnumbers/"
        val OVERVIEW_URL get() = "${Hosts.bondora}/en/dashboard/overviewnumbers/"
        val PORTFOLIO_URL get() = "${Hosts.bondora}/en/statistics/getportfolioprofitability"
        val STATEMENTS_INDEX_URL get() = "${Hosts.bondora}/en/statements/index/"
        /**
         * This is only the host, with no path. getStatements appends the id right after it, so the
         * id must begin with its own slash: an id of "/en/x" gives the host followed by "/en/x".
         */
        val STATEMENTS_DETAILS get() = "${Hosts.bondora}"
    }

    private val userAgent =
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36"

    fun getLogin(): Connection.Response =
        Jsoup.connect(Constants.LOGIN_URL)
            .userAgent(userAgent)
            .header("Accept-Language", "en-GB,en,en-US")
            .method(Connection.Method.GET)
            .execute()

    /**
     * Posts the credentials as a form and sends the token twice, once as a header and once as a
     * form field. ignoreHttpErrors makes a rejected login return its response instead of throwing,
     * so the caller must check the status or the body. ignoreContentType lets a reply that is not
     * HTML through.
     */
    fun login(username: String, password: String, formToken: String, headerToken: String, cookies: Map<String, String>): Connection.Response =
        HttpConnection.connect(Constants.LOGIN_URL)
            .userAgent(userAgent)
            .header("Content-Type", "application/x-www-form-urlencoded")
            .header("Accept-Language", "en-GB,en,en-US")
            .header("x-requested-with", "XMLHttpRequest")
            .header("__requestverificationtoken", headerToken)
            .data("Email", username)
            .data("Password", password)
            .data("__RequestVerificationToken", formToken)
            .data("returnUrl", "/en")
            .data("TimeZone", "")
            .cookies(cookies)
            .followRedirects(true)
            .ignoreContentType(true)
            .method(Connection.Method.POST)
            .ignoreHttpErrors(true)
            .execute()

    fun getDashboard(cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.DASHBOARD_URL)
            .userAgent(userAgent)
            .followRedirects(true)
            .cookies(cookies)
            .header("Accept-Language", "en-GB,en,en-US")
            .method(Connection.Method.GET)
            .execute()

    /**
     * Sends the token header and marks the call as an XMLHttpRequest. ignoreContentType is needed
     * because Jsoup otherwise throws on bodies that are not HTML or XML. getportfolioprofitability
     * and getstatsnumber follow the same pattern.
     */
    fun getOverview(token: String, cookies: Map<String, String>): Connection.Response = Jsoup.connect(Constants.OVERVIEW_URL)
        .userAgent(userAgent)
        .followRedirects(true)
        .cookies(cookies)
        .header("__requestverificationtoken", token)
        .header("x-requested-with", "XMLHttpRequest")
        .ignoreContentType(true)
        .header("Accept-Language", "en-GB,en,en-US")
        .method(Connection.Method.GET)
        .execute()

    /**
     * Without ignoreHttpErrors, a status other than success makes execute throw
     * HttpStatusException. This holds for every GET in this class.
     */
    fun getStatementsIndex(cookies: Map<String, String>): Connection.Response = Jsoup.connect(Constants.STATEMENTS_INDEX_URL)
        .userAgent(userAgent)
        .cookies(cookies)
        .header("Accept-Language", "en-GB,en,en-US")
        .method(Connection.Method.GET)
        .execute()

    fun getStatements(id: String, cookies: Map<String, String>): Connection.Response = Jsoup.connect(Constants.STATEMENTS_DETAILS + id)
        .userAgent(userAgent)
        .cookies(cookies)
        .header("Accept-Language", "en-GB,en,en-US")
        .method(Connection.Method.GET)
        .execute()

    fun getportfolioprofitability(token: String, cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.PORTFOLIO_URL)
            .userAgent(userAgent)
            .followRedirects(true)
            .cookies(cookies)
            .header("__requestverificationtoken", token)
            .header("x-requested-with", "XMLHttpRequest")
            .ignoreContentType(true)
            .header("Accept-Language", "en-GB,en,en-US")
            .method(Connection.Method.GET)
            .execute()

    fun getstatsnumber(token: String, cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.STATS_URL)
            .userAgent(userAgent)
            .followRedirects(true)
            .cookies(cookies)
            .header("__requestverificationtoken", token)
            .header("x-requested-with", "XMLHttpRequest")
            .ignoreContentType(true)
            .header("Accept-Language", "en-GB,en,en-US")
            .method(Connection.Method.GET)
            .execute()
}
