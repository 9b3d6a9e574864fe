/*
 * Logs in to Robocash by requesting its pages and posting forms, then reports the outcome as a
 * LoginResponse. Each step fetches a page, merges its cookies into one shared map and reads the
 * CSRF token from a meta tag, then posts with both. The result is chosen from the redirect
 * location header of the POST. loginTfa relies on the cookies that login gathered, so login has to
 * run first on the same instance. Any exception is logged and passed to the Single's onError.
 */
package pt.cyrilio.financetracker.ui.auth.robocash

import io.reactivex.Single
import org.jsoup.Connection
import org.jsoup.nodes.Document
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.services.fetcher.RobocashPageFetcher

class RobocashAuthUseCase(private val logger: Logger) {
    private var key: String? = null
    private val fetcher = RobocashPageFetcher()
    /**
     * Collects cookies from every response this instance receives; a newer value replaces an older
     * one of the same name, and entries are never removed.
     */
    private var cookiesGlobal: MutableMap<String, String> = mutableMapOf()


    internal fun login(email: String, password: String): Single<LoginResponse> {
        return Single.create<LoginResponse> {
            try {
                var response: Connection.Response
                //Welcome
                response = fetcher.getWelcomePage()
                replaceCookies(response.cookies())
                // The next POST needs this token; if the page has no such meta tag, the lookup
                // throws and the Single ends in onError.
                key = getLoginKeyFromDocument(response.parse())

                //Login
                response = fetcher.postLoginPage(
                    email,
                    password,
                    cookiesGlobal,
                    key!!
                )
                replaceCookies(response.cookies())

                // A redirect to the MFA page means a second factor is needed, and a redirect to
                // the site root means the credentials were rejected; any other location, including
                // none, counts as success and returns the cookies.
                val responseFinal = when (response.header("location")) {
                    "https://robo.cash/login/mfa" -> {
                        LoginResponse(tfaActive = true)
                    }
                    "https://robo.cash" -> {
                        LoginResponse(isPasswordError = true)
                    }
                    else -> {
                        LoginResponse(cookies = cookiesGlobal)
                    }
                }
                it.onSuccess(responseFinal)
            } catch (e: Exception) {
                logger.log(e)
                it.onError(e)
            }
        }
    }

    fun loginTfa(code: String): Single<LoginResponse> {
        return Single.create<LoginResponse> {
            try {
                val mfa = fetcher.getMfa(cookiesGlobal)
                replaceCookies(mfa.cookies())
                // The MFA page carries a new token, which replaces the one read during login.
                key = getLoginKeyFromDocument(mfa.parse())

                val response = fetcher.postMfa(key!!, code, cookiesGlobal)
                replaceCookies(response.cookies())

                // Only a redirect back to the MFA page marks the code as wrong; any other location
                // returns the cookies.
                it.onSuccess(
                    when(response.header("location")) {
                        "https://robo.cash/login/mfa" -> LoginResponse(isCodeError = true)
                        else -> LoginResponse(cookies = cookiesGlobal)
                    }
                )

            } catch (e: Exception) {
                logger.log(e)
                it.onError(e)
            }
        }
    }

    /**
     * Merges instead of replacing the map, so if it holds {a=1, b=2} and the response brings
     * {b=3}, the result is {a=1, b=3}.
     */
    private fun replaceCookies(cookies: Map<String, String>) {
        for (i in cookies) {
            cookiesGlobal[i.key] = i.value
        }
    }

    private fun getLoginKeyFromDocument(document: Document): String {
        return document.selectFirst("meta[name=csrf-token]").attr("content")
    }
}
