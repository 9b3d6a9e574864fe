package pt.cyrilio.financetracker.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.utils.isNoNetworkException
import pt.cyrilio.p2p.api.BondoraAPI
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.services.Hosts
import pt.cyrilio.p2p.services.retrofit.BondoraRetrofitInterface.REDIRECT_URI

/**
 * Bondora's OAuth login: fills and submits the authorisation form, catches the redirect to the
 * app's redirect URI and trades its code for the access token through BondoraAPI.authenticate. The
 * access token is the token handed back.
 */
class BondoraWebViewClient(
    login: Login,
    listener: BaseWebViewNavigator,
    isLogin: Boolean,
    frequentUpdates: Boolean
) : FormLoginWebViewClient(PlatformEnum.BONDORA, login, listener, isLogin, frequentUpdates) {

    override fun getInitialUrl(): String {
        return "${Hosts.bondora}/oauth/authorize?response_type=code&client_id=$CLIENT_ID&redirect_uri=" + Uri.encode(REDIRECT_URI)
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
            onFormFinished(
                view,
                "javascript:document.getElementById('Email').value = '${escapeJs(login.username)}';" +
                        "document.getElementById('Password').value = '${escapeJs(login.password)}';" +
                        "document.forms[0].submit()"
            )
        }
    }

    companion object {
        // The app's Bondora client, as BondoraServiceImpl names it; BondoraCase sends the code
        // with the same REDIRECT_URI.
        private const val CLIENT_ID = "YOUR_BONDORA_CLIENT_ID"
        private const val CLIENT_SECRET = "YOUR_BONDORA_CLIENT_SECRET"
    }
}
