/*
 * Builds and sends the HTTP requests used to read an Iuvo account through jsoup, and returns the
 * raw responses for other code to parse. The class keeps no state. The login method posts the
 * credentials. Every other method takes a session token, which string building puts into the p2
 * query parameter (for the balance, at the end of the URL), so the caller must obtain that token
 * before calling them. All requests follow redirects and accept any content type.
 */
package pt.cyrilio.p2p.services.fetcher

import pt.cyrilio.p2p.services.Hosts

import java.io.IOException
import org.jsoup.Connection
import org.jsoup.helper.HttpConnection

class IuvoPageFetcher {
    /**
     * ignoreHttpErrors(true) makes jsoup return 4xx and 5xx responses instead of throwing
     * HttpStatusException, so a rejected login comes back as a response whose status the caller
     * must check. The other methods here do not set it and throw on such statuses.
     */
    @Throws(IOException::class)
    fun login(username: String, password: String): Connection.Response {
        return HttpConnection.connect(Constants.LOGIN_URL)
            .header("Content-Type", "application/x-www-form-urlencoded")
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .data(Constants.LOGIN, username)
            .data(Constants.PASSWORD, password)
            .ignoreContentType(true)
            .followRedirects(true)
            .method(Connection.Method.POST)
            .ignoreHttpErrors(true)
            .execute()
    }

    @Throws(IOException::class)
    fun getAccountBalance(sessionToken: String): Connection.Response {
        return HttpConnection.connect(Constants.ACCOUNT_BALANCE + sessionToken)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .ignoreContentType(true)
            .followRedirects(true)
            .method(Connection.Method.GET)
            .execute()
    }

    @Throws(IOException::class)
    fun getOverview(sessionToken: String): Connection.Response {
        return HttpConnection.connect(String.format(Constants.OVERVIEW_URL, sessionToken))
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .ignoreContentType(true)
            .followRedirects(true)
            .method(Connection.Method.GET)
            .execute()
    }

    @Throws(IOException::class)
    fun getPreAccountStatements(sessionToken: String): Connection.Response {
        return HttpConnection.connect(String.format(Constants.STATEMENTS, sessionToken))
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .ignoreContentType(true)
            .followRedirects(true)
            .method(Connection.Method.GET)
            .execute()
    }

    /**
     * The four format arguments fill ACCOUNT_STATEMENTS in order: sessionToken for p2, accountId
     * for the %d placeholder, then from and to as date_from and date_to. For example, accountId 42
     * gives investor_account_id=42, and from and to are inserted exactly as given.
     */
    @Throws(IOException::class)
    fun getAccountStatements(
        sessionToken: String,
        accountId: Int,
        from: String,
        to: String
    ): Connection.Response {
        return HttpConnection.connect(
            String.format(
                Constants.ACCOUNT_STATEMENTS,
                sessionToken,
                accountId,
                from,
                to
            )
        )
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .ignoreContentType(true)
            .followRedirects(true)
            .method(Connection.Method.GET)
            .execute()
    }

    /**
     * Each URL is a getter, so Hosts.iuvo is read again on every access rather than fixed when the
     * object is initialised. The %s and %d placeholders are filled by String.format in the methods
     * above, while ACCOUNT_BALANCE ends in p2= and has the token appended directly.
     */
    private object Constants {
        const val LOGIN = "login"
        val LOGIN_URL get() = "${Hosts.iuvo}/p2p-ui/?p0=login;=en_US"
        const val PASSWORD = "password"
        val OVERVIEW_URL get() =
            "${Hosts.iuvo}/p2p-ui/app?p0=overview_page;p2=%s;lang=en_US&screen_width=1028&screen_height=871"
        val STATEMENTS get() =
            "${Hosts.iuvo}/p2p-ui/app?p0=account_statement_grouped_page;p2=%s;lang=en_US&screen_width=904&screen_height=871"
        val ACCOUNT_STATEMENTS get() =
            "${Hosts.iuvo}/p2p-ui/app?" +
                    "p0=account_statement_grouped_page;" +
                    "p2=%s;" +
                    ";tmms=90000;" +
                    "investor_account_id=%d&" +
                    "date_from=%s&" +
                    "date_to=%s;" +
                    "lang=en_US&" +
                    "screen_width=1028&" +
                    "screen_height=871"
        val ACCOUNT_BALANCE get() =
            "${Hosts.iuvo}/p2p-ui/?p0=get_account_balance&p2="
    }
}
