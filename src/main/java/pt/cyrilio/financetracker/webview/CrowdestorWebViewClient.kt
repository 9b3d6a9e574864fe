/*
 * Supplies the Crowdestor pages to FormLoginWebViewClient. That base class fills the form once and
 * reports a refusal. This class decides which page means what: the login page starts or refuses
 * the form, and the account page ends the login.
 */
package pt.cyrilio.financetracker.webview

import android.webkit.CookieManager
import android.webkit.WebView
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.services.Hosts

/**
 * Fills and submits the Crowdestor login form and reports the cookies of the account page, where
 * the platform's pages are read from.
 */
class CrowdestorWebViewClient(
    login: Login,
    listener: BaseWebViewNavigator,
    isLogin: Boolean,
    frequentUpdates: Boolean
) : FormLoginWebViewClient(PlatformEnum.CROWDESTOR, login, listener, isLogin, frequentUpdates) {

    override fun getInitialUrl(): String {
        return "${Hosts.crowdestor}/en/login"
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The test is startsWith rather than equality, so the login page shown again after
        // submission also lands here. onFormFinished then reports status 1.
        if (url.startsWith(getInitialUrl())) {
            onFormFinished(
                view,
                "javascript:document.getElementById('login-username').value = '${escapeJs(login.username)}';" +
                        "document.getElementById('login-password').value = '${escapeJs(login.password)}';" +
                        "document.forms[0].submit()"
            )
        } else if (url.startsWith("${Hosts.crowdestor}/en/account")) {
            // getCookie gives the web view's stored cookies for this URL as one header-style
            // string, or null when none are stored.
            val cookie = CookieManager.getInstance().getCookie(url)
            if (isLogin) {
                listener.onLoginResult(0, login.username, login.password, frequentUpdates, cookie)
            } else {
                listener.loadInfo(WebViewData(PlatformEnum.CROWDESTOR, cookie))
            }
        }
    }
}
