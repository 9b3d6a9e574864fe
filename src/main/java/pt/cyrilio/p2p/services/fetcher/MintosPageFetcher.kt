/*
 * Sends the jsoup requests used to read a Mintos account: overview pages, per-currency data
 * endpoints, and the account statement list and pages. The class keeps no state, and every method
 * needs the caller's session cookies. The aggregate and net-return calls send the overview page as
 * referrer and mark themselves with the x-requested-with header. Statements come either from a
 * caller-built filter posted to the list URL or from fixed-size pages selected by number.
 */
package pt.cyrilio.p2p.services.fetcher

import pt.cyrilio.p2p.services.Hosts

import java.io.IOException
import org.jsoup.Connection
import org.jsoup.Jsoup

class MintosPageFetcher {
    /**
     * Without ignoreContentType, jsoup throws UnsupportedMimeTypeException if this URL answers
     * with a non-HTML body. Any non-2xx status throws HttpStatusException, since no request in
     * this class ignores HTTP errors.
     */
    @Throws(IOException::class)
    fun getOverview(cookies: Map<String, String>): Connection.Response {
        return Jsoup.connect(Constants.OVERVIEW_URL)
            .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            .header("Accept-Language", "en-GB,en,en-US")
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()
    }

    @Throws(IOException::class)
    fun getOverview2(cookies: Map<String, String>): Connection.Response {
        return Jsoup.connect(Constants.OVERVIEW_URL2)
            .header("Accept-Language", "en-GB,en,en-US")
            .referrer(Constants.OVERVIEW_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .cookies(cookies)
            .header("x-requested-with", "XMLHttpRequest")
            .method(Connection.Method.GET)
            .execute()
    }

    /**
     * currency is appended as a decimal number right after currencyIsoCode=, so 123 yields
     * overview-aggregates?currencyIsoCode=123. getOverviewNetReturns builds its URL the same way.
     */
    @Throws(IOException::class)
    fun getOverviewAggregates(cookies: Map<String, String>, currency: Int): Connection.Response {
        return Jsoup.connect(Constants.OVERVIEW_RESULTS_URL + currency)
            .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            .referrer(Constants.OVERVIEW_URL)
            .header("Accept-Language", "en-GB,en,en-US")
            .header("x-requested-with", "XMLHttpRequest")
            .ignoreContentType(true)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()
    }

    @Throws(IOException::class)
    fun getOverviewNetReturns(cookies: Map<String, String>, currency: Int): Connection.Response {
        return Jsoup.connect(Constants.OVERVIEW_NET_RETURNS + currency)
            .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            .referrer(Constants.OVERVIEW_URL)
            .header("Accept-Language", "en-GB,en,en-US")
            .header("x-requested-with", "XMLHttpRequest")
            .ignoreContentType(true)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()
    }

    fun getStatementsList(
        cookies: Map<String, String>,
        filter: Map<String, String>
    ): Connection.Response {
        return Jsoup.connect(Constants.ACCOUNT_STATEMENT_LIST)
            .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            .header("Accept-Language", "en-GB,en,en-US")
            .header("origin", "https://www.mintos.com")
            .header("referer", "https://www.mintos.com/en/account-statement/")
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .data(filter)
            .cookies(cookies)
            .ignoreContentType(true)
            .method(Connection.Method.POST)
            .execute()
    }

    fun getStatementsPage(
        cookies: Map<String, String>,
        from: String,
        to: String,
        page: Int
    ): Connection.Response {
        return Jsoup
            .connect(Constants.ACCOUNT_STATEMENT_PAGE)
            .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            .header("Accept-Language", "en-GB,en,en-US")
            .header("x-requested-with", "XMLHttpRequest")
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .data(Constants.FROM_DATE, from)
            .data(Constants.TO_DATE, to)
            .data(Constants.MAX_RESULTS, "300")
            .data(Constants.CURRENCY, "978")
            .data(Constants.PAGE, page.toString())
            .ignoreContentType(true)
            .cookies(cookies)
            .method(Connection.Method.POST)
            .followRedirects(true)
            .execute()
    }

    /**
     * As getters, these URLs read Hosts.mintos again on each access. The five filter keys are the
     * form field names posted by getStatementsPage.
     */
    private object Constants {
        val OVERVIEW_URL2 get() =
            "${Hosts.mintos}/webapp/en/overview/?&referrer=https://www.mintos.com&hash="
        val OVERVIEW_URL get() = "${Hosts.mintos}/en/overview/"
        val OVERVIEW_RESULTS_URL get() = "${Hosts.mintos}/en/overview-aggregates?currencyIsoCode="
        val OVERVIEW_NET_RETURNS get() =
            "${Hosts.mintos}/webapp/api/en/overview-net-annual-returns?currencyIsoCode="
        val ACCOUNT_STATEMENT_LIST get() = "${Hosts.mintos}/en/account-statement/list"
        val ACCOUNT_STATEMENT_PAGE get() = "${Hosts.mintos}/en/account-statement/page/"
        const val FROM_DATE = "account_statement_filter[fromDate]"
        const val TO_DATE = "account_statement_filter[toDate]"
        const val PAGE = "account_statement_filter[page]"
        const val MAX_RESULTS = "account_statement_filter[maxResults]"
        const val CURRENCY = "account_statement_filter[currency]"
    }
}
