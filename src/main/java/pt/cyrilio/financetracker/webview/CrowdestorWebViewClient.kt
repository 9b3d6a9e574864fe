package pt.cyrilio.financetracker.webview

import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.services.Hosts

/**
 * Fills and submits the Crowdestor login form and reports the cookies of the account page, where
 * the platform's pages are read from. The login form shown again after the submission means the
 * credentials were refused.
 */
class CrowdestorWebViewClient(
    private val login: Login,
    private val listener: BaseWebViewNavigator,
    private val isLogin: Boolean,
    private val frequentUpdates: Boolean
) : BaseWebViewClient() {

    private var inputFilled = false

    override fun getInitialUrl(): String {
        return "${Hosts.crowdestor}/en/login"
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        if (errorCode == ERROR_HOST_LOOKUP) reportStatus(2) else super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (error?.errorCode == ERROR_HOST_LOOKUP) reportStatus(2) else super.onReceivedError(view, request, error)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (url.startsWith(getInitialUrl())) {
            if (inputFilled) {
                reportStatus(1)
            } else {
                loadUrl(
                    "javascript:document.getElementById('login-username').value = '${escapeJs(login.username)}';" +
                            "document.getElementById('login-password').value = '${escapeJs(login.password)}';" +
                            "document.forms[0].submit()",
                    view
                )
                inputFilled = true
            }
        } else if (url.startsWith("${Hosts.crowdestor}/en/account")) {
            val cookie = CookieManager.getInstance().getCookie(url)
            if (isLogin) {
                listener.onLoginResult(0, login.username, login.password, frequentUpdates, cookie)
            } else {
                listener.loadInfo(WebViewData(PlatformEnum.CROWDESTOR, cookie))
            }
        }
    }

    /** 1 refused, 2 no connection; a refresh reports them as onError codes 1 and 0. */
    private fun reportStatus(status: Int) {
        if (isLogin) {
            listener.onLoginResult(status, login.username, login.password, frequentUpdates)
        } else {
            listener.onError(PlatformEnum.CROWDESTOR, if (status == 2) 0 else status)
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private fun escapeJs(value: String): String {
        return value.replace("\\", "\\\\").replace("'", "\\'")
    }
}
