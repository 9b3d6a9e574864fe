package pt.cyrilio.financetracker.webview

import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData

/**
 * What a web-view login reports to its screen.
 */
interface BaseWebViewNavigator {

    /**
     * A login made to add or edit an account. Status 0 logged in (token = the landing page's
     * cookies), 1 rejected, 2 no connection.
     */
    fun onLoginResult(
        loginStatus: Int,
        username: String,
        password: String,
        frequentUpdates: Boolean,
        token: String? = null
    )

    /**
     * Error code 0: no connection.
     */
    fun onError(platformEnum: PlatformEnum, errorCode: Int)

    /**
     * A login made to refresh an account: the cookies of its landing page.
     */
    fun loadInfo(webViewData: WebViewData)
}
