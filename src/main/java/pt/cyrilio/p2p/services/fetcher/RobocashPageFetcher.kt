/*
 * Sends one HTTP request per method to pages under Hosts.robocash through Jsoup and hands back the
 * raw Connection.Response for the caller to parse. The class keeps no state, so the session lives
 * entirely in the cookie maps and token strings that callers copy from earlier responses into
 * later calls. Form posts carry the token as a _token field, while the JSON posts carry it as an
 * x-csrf-token header. Because ignoreHttpErrors is never set, Jsoup throws HttpStatusException on
 * any status below 200 or from 400 up instead of returning it.
 */
package pt.cyrilio.p2p.services.fetcher

import pt.cyrilio.p2p.services.Hosts

import org.jsoup.Connection
import org.jsoup.Jsoup
import java.util.concurrent.TimeUnit

class RobocashPageFetcher {

    /**
     * Sends no cookies and sets no timeout, so Jsoup's default timeout applies; the response's
     * cookies are what the other calls need to continue the same session.
     */
    fun getWelcomePage(): Connection.Response = Jsoup.connect(Constants.WELCOME_URL)
        .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
        .header("Accept-Language", "en-GB,en,en-US")
        .method(Connection.Method.GET)
        .execute()

    /**
     * Redirects are not followed, so a 3xx reply comes back as-is with its status, Location and
     * Set-Cookie headers for the caller to inspect. The username, password and key go out
     * form-encoded as the email, password and _token fields, and the wait is 60 seconds, i.e.
     * 60000 ms.
     */
    fun postLoginPage(username: String, password: String, cookies: Map<String, String>, key: String): Connection.Response =
        Jsoup.connect(Constants.LOGIN_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            .header("Accept-Language", "en-GB,en,en-US")
            .data(Constants.EMAIL, username)
            .data(Constants.PASSWORD, password)
            .data(Constants.LOGIN_TOKEN, key)
            .followRedirects(false)
            .timeout(TimeUnit.SECONDS.toMillis(60).toInt())
            .cookies(cookies)
            .method(Connection.Method.POST)
            .execute()

    /**
     * Uses the same 60000 ms timeout as the login post but follows redirects by default, so the
     * returned body is the final page reached.
     */
    fun getMfa(cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.MFA_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .timeout(TimeUnit.SECONDS.toMillis(60).toInt())
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()

    /**
     * Posts the token and the code as the _token and security_code form fields to the same path
     * getMfa reads, without following the redirect, so the caller sees the status and cookies the
     * MFA step set.
     */
    fun postMfa(key: String, code: String, cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.MFA_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            .header("Accept-Language", "en-GB,en,en-US")
            .data(Constants.LOGIN_TOKEN, key)
            .data(Constants.CODE, code)
            .followRedirects(false)
            .timeout(TimeUnit.SECONDS.toMillis(60).toInt())
            .cookies(cookies)
            .method(Connection.Method.POST)
            .execute()

    /**
     * Redirects are followed, so if the cookies no longer hold a session the response is whatever
     * page the server redirects to, not an error.
     */
    fun getCabinetGlobalPage(cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.CABINET_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .followRedirects(true)
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()

    /**
     * Only the cookies passed in are sent, whatever the parameter name suggests about where they
     * came from.
     */
    fun getSummaryPage(welcomeCookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.SUMMARY_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .followRedirects(true)
            .cookies(welcomeCookies)
            .method(Connection.Method.GET)
            .execute()

    fun getStatementsPage(cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.STATEMENT_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .followRedirects(true)
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()

    /**
     * params is sent verbatim as the JSON body on top of the query already in the URL, and key
     * goes in x-csrf-token; ignoreContentType lets Jsoup return a JSON reply instead of throwing
     * UnsupportedMimeTypeException.
     */
    fun getStatementsPageWithParams(cookies: Map<String, String>, params: String, key: String): Connection.Response =
        Jsoup.connect(Constants.STATEMENT_LIST_URL)
            .header("Content-Type", "application/json;charset=UTF-8")
            .header("Accept-Language", "en-GB,en,en-US")
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("accept", "application/json, text/plain, */*")
            .header("accept-encoding", "gzip, deflate, br")
            .header("x-csrf-token", key)
            .header("x-requested-with", "XMLHttpRequest")
            .requestBody(params)
            .ignoreContentType(true)
            .cookies(cookies)
            .method(Connection.Method.POST)
            .execute()

    /**
     * On a GET, Jsoup appends data() pairs to the query string, so start and end are sent
     * unchanged, e.g. ?start=A&end=B&currency_id=1, with currency_id always fixed at 1.
     */
    fun getUpdateSummary(cookies: Map<String, String>, start: String, end: String): Connection.Response =
        Jsoup.connect(Constants.UPDATE_URL)
            .header("Content-Type", "application/json;charset=UTF-8")
            .header("Accept-Language", "en-GB,en,en-US")
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .data("start", start)
            .data("end", end)
            .data("currency_id", "1")
            .ignoreContentType(true)
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()

    /**
     * Same path as getMyInvestmentsPage but a plain GET, so it returns the HTML page rather than
     * the JSON list.
     */
    fun getMyInvestmentsPrePage(cookies: Map<String, String>): Connection.Response =
        Jsoup.connect(Constants.MY_INVESTMENTS_URL)
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("Accept-Language", "en-GB,en,en-US")
            .followRedirects(true)
            .cookies(cookies)
            .method(Connection.Method.GET)
            .execute()

    /**
     * Unlike getStatementsPageWithParams, this post sends no x-requested-with header; body goes
     * out verbatim with key as the CSRF header.
     */
    fun getMyInvestmentsPage(cookies: Map<String, String>, body: String, key: String): Connection.Response =
        Jsoup.connect(Constants.MY_INVESTMENTS_URL)
            .header("Content-Type", "application/json;charset=UTF-8")
            .header("Accept-Language", "en-GB,en,en-US")
            .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Safari/537.36")
            .header("accept", "application/json, text/plain, */*")
            .header("accept-encoding", "gzip, deflate, br")
            .header("x-csrf-token", key)
            .requestBody(body)
            .ignoreContentType(true)
            .cookies(cookies)
            .method(Connection.Method.POST)
            .execute()

    /**
     * The URLs are getters, so each read rebuilds the string from the current Hosts.robocash,
     * while the four const values are form field names.
     */
    private object Constants {
        val WELCOME_URL get() = "${Hosts.robocash}/"
        val LOGIN_URL get() = "${Hosts.robocash}/login"
        val MFA_URL get() = "${Hosts.robocash}/login/mfa"
        val CABINET_URL get() = "${Hosts.robocash}/cabinet"
        val SUMMARY_URL get() = "${Hosts.robocash}/cabinet/summary"
        val STATEMENT_URL get() = "${Hosts.robocash}/cabinet/statement"
        val STATEMENT_LIST_URL get() = "${Hosts.robocash}/cabinet/statements?currency_id=1"
        val MY_INVESTMENTS_URL get() = "${Hosts.robocash}/cabinet/myinvestments"
        val UPDATE_URL get() = "${Hosts.robocash}/cabinet/statement/update"
        const val LOGIN_TOKEN = "_token"
        const val CODE = "security_code"
        const val EMAIL = "email"
        const val PASSWORD = "password"
    }

}
