/*
 * Sends the jsoup requests needed to read a LenderMarket account and returns the raw responses.
 * The class keeps no state. The welcome page is the only request sent without cookies, while login
 * and the later pages all take a cookie map, and login also needs a CSRF token. The caller must
 * therefore collect these values and pass them along between calls.
 */
package pt.cyrilio.p2p.services.fetcher

import pt.cyrilio.p2p.services.Hosts

import java.io.IOException
import org.jsoup.Connection
import org.jsoup.helper.HttpConnection

class LenderMarketPageFetcher {

    @Throws(IOException::class)
    fun getWelcomePage(): Connection.Response {
        return HttpConnection.connect(Constants.WELCOME_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .method(Connection.Method.GET)
            .execute()
    }

    /**
     * The token is sent twice, in the _csrf form field and in the x-csrf-token header. With
     * ignoreHttpErrors(true), a failed login is returned as a response rather than thrown, so its
     * status must be checked.
     */
    @Throws(IOException::class)
    fun login(
        username: String,
        password: String,
        token: String,
        cookies: Map<String, String>
    ): Connection.Response {
        return HttpConnection.connect(Constants.LOGIN_URL)
            .header("Content-Type", "application/x-www-form-urlencoded")
            .data("_csrf", token)
            .data("LoginForm[identificator]", username)
            .data("LoginForm[password]", password)
            .data("ajax", "login-form-top")
            .header("x-csrf-token", token)
            .cookies(cookies)
            .ignoreContentType(true)
            .followRedirects(true)
            .method(Connection.Method.POST)
            .ignoreHttpErrors(true)
            .execute()
    }

    @Throws(IOException::class)
    fun getSummary(cookies: Map<String, String>): Connection.Response {
        return HttpConnection.connect(Constants.SUMMARY)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .followRedirects(true)
            .cookies(cookies)
            .ignoreContentType(true)
            .method(Connection.Method.GET)
            .execute()
    }

    /**
     * from and to fill filter[createdFrom] and filter[createdTo] in that order and are inserted as
     * given. period=all and the empty transactionTypes filter are fixed in the URL, and HTTP error
     * statuses make execute() throw.
     */
    @Throws(IOException::class)
    fun getStatements(from: String, to: String, cookies: Map<String, String>): Connection.Response {
        return HttpConnection.connect(String.format(Constants.STATEMENTS, from, to))
            .ignoreContentType(true)
            .followRedirects(true)
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()
    }

    private object Constants {
        val WELCOME_URL get() = "${Hosts.lenderMarket}/"
        val LOGIN_URL get() = "${Hosts.lenderMarket}/account/login"
        val SUMMARY get() = "${Hosts.lenderMarket}/summary"
        val STATEMENTS get() =
            "${Hosts.lenderMarket}/statement?period=all&filter[createdFrom]=%s&filter[createdTo]=%s&filter[transactionTypes]=&action=search"
    }
}
