package pt.cyrilio.financetracker.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.utils.isNoNetworkException
import pt.cyrilio.p2p.api.BondoraAPI
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.services.Hosts

/**
 * Bondora's OAuth login: fills and submits the authorisation form, catches the redirect to the
 * app's redirect URI and trades its code for the access token through BondoraAPI.authenticate. The
 * access token is the token handed back. The form shown again after the submission means the
 * credentials were refused.
 */
class BondoraWebViewClient(
    private val login: Login,
    private val listener: BaseWebViewNavigator,
    private val isLogin: Boolean,
    private val frequentUpdates: Boolean
) : BaseWebViewClient() {

    private var inputFilled = false

    override fun getInitialUrl(): String {
        return "${Hosts.bondora}/oauth/authorize?response_type=code&client_id=$CLIENT_ID&redirect_uri=" + Uri.encode(REDIRECT_URI)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        if (errorCode == ERROR_HOST_LOOKUP) reportStatus(2) else super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (error?.errorCode == ERROR_HOST_LOOKUP) reportStatus(2) else super.onReceivedError(view, request, error)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (!url.startsWith(REDIRECT_URI)) {
            super.onPageStarted(view, url, favicon)
            return
        }
        // The redirect URI is not a page to show: its code is all the login needs.
        view.stopLoading()
        val code = Uri.parse(url).getQueryParameter("code").orEmpty()
        BondoraAPI.getInstance(CLIENT_ID, CLIENT_SECRET).authenticate(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { token ->
                    if (isLogin) {
                        listener.onLoginResult(0, login.username, login.password, frequentUpdates, token)
                    } else {
                        listener.loadInfo(WebViewData(PlatformEnum.BONDORA, token))
                    }
                },
                { reportStatus(if (it.isNoNetworkException()) 2 else 1) }
            )
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (url.startsWith("${Hosts.bondora}/oauth/authorize")) {
            if (inputFilled) {
                reportStatus(1)
            } else {
                loadUrl(
                    "javascript:document.getElementById('Email').value = '${escapeJs(login.username)}';" +
                            "document.getElementById('Password').value = '${escapeJs(login.password)}';" +
                            "document.forms[0].submit()",
                    view
                )
                inputFilled = true
            }
        }
    }

    /** 1 refused, 2 no connection; a refresh reports them as onError codes 1 and 0. */
    private fun reportStatus(status: Int) {
        if (isLogin) {
            listener.onLoginResult(status, login.username, login.password, frequentUpdates)
        } else {
            listener.onError(PlatformEnum.BONDORA, if (status == 2) 0 else status)
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private fun escapeJs(value: String): String {
        return value.replace("\\", "\\\\").replace("'", "\\'")
    }

    companion object {
        // The app's Bondora client, as BondoraServiceImpl names it, and the redirect URI that
        // BondoraCase sends with the code.
        private const val CLIENT_ID = "YOUR_BONDORA_CLIENT_ID"
        private const val CLIENT_SECRET = "YOUR_BONDORA_CLIENT_SECRET"
        private const val REDIRECT_URI = "https://redirect.example:8080/test"
    }
}
