/*
 * Sends Crowdestor GET requests through Jsoup and returns the raw response, so callers can read
 * both the body and the cookies set. Every method goes through one shared request setup with the
 * same headers, redirect following and content-type handling. The methods differ only in URL, and
 * getStatements also appends a caller-built query.
 */
package pt.cyrilio.p2p.services.fetcher

import pt.cyrilio.p2p.services.Hosts

import org.jsoup.Connection
import org.jsoup.Jsoup

/**
 * Holds no session state: every request carries the cookies the caller passes in. The ajax calls
 * answer JSON, hence ignoreContentType on them.
 */
class CrowdestorPageFetcher {

    /**
     * Each URL is a getter, so every request reads Hosts.crowdestor at call time and picks up a
     * host changed later.
     */
    private object Constants {
        val DASHBOARD_URL get() = "${Hosts.crowdestor}/en/account"
        val MY_INVESTMENTS_AJAX_URL get() = "${Hosts.crowdestor}/en/account/my-investments/ajax"
        val LATE_PAYMENTS_URL get() = "${Hosts.crowdestor}/en/account/late-payments/ajax"
        val TRANSACTIONS_URL get() = "${Hosts.crowdestor}/en/account/transactions"
        val STATEMENTS_URL get() = "${Hosts.crowdestor}/en/account/transactions/ajax"
        val INVESTMENTS_URL get() = "${Hosts.crowdestor}/en/account/investments"
        val INVESTMENTS_ITEMS_URL get() = "${Hosts.crowdestor}/en/account/investments/ajax"
    }

    private val userAgent =
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36"

    /**
     * The XMLHttpRequest header goes on the full pages too, not just the ajax ones. execute keeps
     * Jsoup's default of rejecting HTTP error statuses, which surface as exceptions to the caller.
     */
    private fun get(url: String, cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(url)
            .userAgent(userAgent)
            .header("Accept-Language", "en-GB,en,en-US")
            .header("x-requested-with", "XMLHttpRequest")
            .followRedirects(true)
            .cookies(cookies)
            .ignoreContentType(true)
            .method(Connection.Method.GET)
            .execute()

    fun getDashboard(cookies: Map<String, String>): Connection.Response = get(Constants.DASHBOARD_URL, cookies)

    fun getMyInvestmentsAjax(cookies: Map<String, String>): Connection.Response = get(Constants.MY_INVESTMENTS_AJAX_URL, cookies)

    fun getLatePayments(cookies: Map<String, String>): Connection.Response = get(Constants.LATE_PAYMENTS_URL, cookies)

    fun getTransactions(cookies: Map<String, String>): Connection.Response = get(Constants.TRANSACTIONS_URL, cookies)

    /**
     * queryString is appended as built by the caller, leading "?" included.
     */
    fun getStatements(queryString: String, cookies: Map<String, String>): Connection.Response =
        get(Constants.STATEMENTS_URL + queryString, cookies)

    fun getInvestments(cookies: Map<String, String>): Connection.Response = get(Constants.INVESTMENTS_URL, cookies)

    fun getInvestmentsItems(cookies: Map<String, String>): Connection.Response = get(Constants.INVESTMENTS_ITEMS_URL, cookies)
}
