/*
 * Reads account data from JSON endpoints under Hosts.twino through Jsoup, returning each raw
 * Connection.Response for the caller to parse. No method here logs in; every call relies on
 * session cookies that the caller got elsewhere. All requests follow redirects and ignore the
 * content type, so JSON replies come back instead of raising UnsupportedMimeTypeException, while
 * statuses below 200 or from 400 up still throw HttpStatusException.
 */
package pt.cyrilio.p2p.services.fetcher

import pt.cyrilio.p2p.services.Hosts

import org.jsoup.Connection
import org.jsoup.Jsoup

class TwinoPageFetcher {

    fun getAccountSummary(cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.ACCOUNT_SUMMARY)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .ignoreContentType(true)
            .followRedirects(true)
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()

    fun getStatistics(cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.STATISTICS_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .followRedirects(true)
            .cookies(cookies)
            .ignoreContentType(true)
            .method(Connection.Method.GET)
            .execute()

    /**
     * Always posts the same fixed body, so every call asks for page 1 with a page size of 20,
     * sorted descending, limited to four loan statuses; later pages cannot be requested through
     * this method.
     */
    fun getMyInvestments(cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.MY_INVESTMENTS_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .header("Content-Type", "application/json;charset=UTF-8")
            .followRedirects(true)
            .cookies(cookies)
            .requestBody(Constants.REQUEST_BODY_MY_INVESTMENTS)
            .ignoreContentType(true)
            .method(Connection.Method.POST)
            .execute()

    /**
     * The caller builds the whole JSON body, including any paging or filters, and it is sent
     * verbatim.
     */
    fun getTransactions(cookies: Map<String, String>, body: String): Connection.Response =
        Jsoup.connect(Constants.TRANSACTIONS_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Content-Type", "application/json;charset=UTF-8")
            .header("Accept-Language", "en-GB,en,en-US")
            .followRedirects(true)
            .cookies(cookies)
            .requestBody(body)
            .ignoreContentType(true)
            .method(Connection.Method.POST)
            .execute()

    /**
     * URLs are getters, so each read uses the current Hosts.twino value instead of one captured
     * when the object was first loaded.
     */
    private object Constants {
        val ACCOUNT_SUMMARY get() = "${Hosts.twino}/ws/web/investor/my-account-summary"
        val STATISTICS_URL get() = "${Hosts.twino}/ws/web/investor/my-shares/statistics"
        val TRANSACTIONS_URL get() = "${Hosts.twino}/ws/web/investor/account-entries/list"
        val MY_INVESTMENTS_URL get() = "${Hosts.twino}/ws/web/investor/my-shares"
        const val REQUEST_BODY_MY_INVESTMENTS = "{\"page\":1,\"pageSize\":20,\"query\":{\"sortOption\":{\"direction\":\"DESC\"},\"loanStatuses\":[\"CURRENT\",\"EXTENDED\",\"DELAYED\",\"DEFAULTED\"]}}"
    }
}
