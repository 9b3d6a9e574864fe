/*
 * Drives an EstateGuru session with Jsoup. getWelcomePage starts with no cookies, and login posts
 * the credentials with those cookies. The home, account and statement requests then take the
 * resulting cookie map. Nothing is stored between calls, so the caller has to carry the cookies
 * through. getStatements reads transactions for a date range one page at a time, by offset.
 */
package pt.cyrilio.p2p.services.fetcher

import pt.cyrilio.p2p.services.Hosts

import org.jsoup.Connection
import org.jsoup.Jsoup
import org.jsoup.helper.HttpConnection

class EstateGuruPageFetcher {

    private object Constants {
        val WELCOME_URL get() = "${Hosts.estateGuru}/"
        val LOGIN_URL get() = "${Hosts.estateGuru}/portal/login/authenticate"
        val HOME_URL get() = "${Hosts.estateGuru}/portal/home"
        val ACCOUNT_URL get() = "${Hosts.estateGuru}/portal/portfolio/account"
        val STATEMENTS_URL get() = "${Hosts.estateGuru}/portal/portfolio/ajaxFilterTransactions"
        /**
         * These are the form field names that carry the credentials in the login post.
         */
        const val EMAIL = "username"
        const val PASSWORD = "password"
    }

    private val userAgent =
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36"

    fun getWelcomePage(): Connection.Response =
        Jsoup.connect(Constants.WELCOME_URL)
            .userAgent(userAgent)
            .header("Accept-Language", "en-GB,en,en-US")
            .method(Connection.Method.GET)
            .execute()

    /**
     * Origin is the welcome URL with its last character dropped, so "H/" becomes "H", the bare
     * form without a path. ignoreHttpErrors returns a rejected login's response rather than
     * throwing.
     */
    fun login(username: String, password: String, cookies: Map<String, String>): Connection.Response =
        HttpConnection.connect(Constants.LOGIN_URL)
            .userAgent(userAgent)
            .header("Content-Type", "application/x-www-form-urlencoded")
            .header("Accept-Language", "en-GB,en,en-US")
            .header("Referer", Constants.WELCOME_URL)
            .header("Origin", Constants.WELCOME_URL.dropLast(1))
            .data(Constants.EMAIL, username)
            .data(Constants.PASSWORD, password)
            .cookies(cookies)
            .followRedirects(true)
            .method(Connection.Method.POST)
            .ignoreHttpErrors(true)
            .execute()

    /**
     * The referrer here and in getAccountPage is a fixed address, not built from Hosts.estateGuru,
     * so changing the host leaves these two headers as they are.
     */
    fun getHomePage(cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.HOME_URL)
            .userAgent(userAgent)
            .cookies(cookies)
            .header("Accept-Language", "en-GB,en,en-US")
            .referrer("https://estateguru.co/")
            .followRedirects(true)
            .method(Connection.Method.GET)
            .execute()

    fun getAccountPage(cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.ACCOUNT_URL)
            .userAgent(userAgent)
            .cookies(cookies)
            .header("Accept-Language", "en-GB,en,en-US")
            .header("Referer", "https://estateguru.co/portal/portfolio/overview")
            .method(Connection.Method.GET)
            .execute()

    /**
     * Posts the transaction filter as form data, with the currency fixed to EUR and the date
     * strings passed through unchanged. max caps a page at 50 rows and offset picks the first row,
     * so offsets 0, 50 and 100 request successive pages. Without ignoreContentType, Jsoup throws
     * if the reply is not HTML or XML. A status other than success also throws.
     */
    fun getStatements(userId: String?, dateStart: String, dateEnd: String, offset: Int, cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.STATEMENTS_URL)
            .userAgent(userAgent)
            .data("currentUserId", userId)
            .data("currentCurrency", "EUR")
            .data("userDetails", "")
            .data("showFutureTransactions", "false")
            .data("order", "")
            .data("sort", "")
            .data("filter_isFilter", "true")
            .data("filterTableId", "dataTableTransaction")
            .data("filter_dateApproveFilterFrom", dateStart)
            .data("filter_dateApproveFilterTo", dateEnd)
            .data("filter_loanName", "")
            .data("controller", "portfolio")
            .data("format", "null")
            .data("action", "ajaxFilterTransactions")
            .data("max", "50")
            .data("offset", offset.toString())
            .cookies(cookies)
            .header("Accept-Language", "en-GB,en,en-US")
            .header("Referer", Constants.ACCOUNT_URL)
            .method(Connection.Method.POST)
            .execute()
}
