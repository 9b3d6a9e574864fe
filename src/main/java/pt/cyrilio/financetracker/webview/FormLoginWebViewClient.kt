package pt.cyrilio.financetracker.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.p2p.api.model.Login

/**
 * A web-view login that fills and submits the platform's form once: the form shown again after the
 * submission means the credentials were refused, and a DNS error means no connection.
 */
abstract class FormLoginWebViewClient(
    private val platform: PlatformEnum,
    protected val login: Login,
    protected val listener: BaseWebViewNavigator,
    protected val isLogin: Boolean,
    protected val frequentUpdates: Boolean
) : BaseWebViewClient() {

    private var inputFilled = false

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        if (errorCode == ERROR_HOST_LOOKUP) reportStatus(2) else super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (error?.errorCode == ERROR_HOST_LOOKUP && request?.isForMainFrame == true) reportStatus(2) else super.onReceivedError(view, request, error)
    }

    /**
     * Called when the login form has finished loading: the first time it runs the script that
     * fills and submits the form, a later time reports the refusal.
     */
    protected fun onFormFinished(view: WebView, fillAndSubmit: String) {
        if (inputFilled) {
            reportStatus(1)
        } else {
            loadUrl(fillAndSubmit, view)
            inputFilled = true
        }
    }

    /** 1 refused, 2 no connection; a refresh reports them as onError codes 1 and 0. */
    protected fun reportStatus(status: Int) {
        if (isLogin) {
            listener.onLoginResult(status, login.username, login.password, frequentUpdates)
        } else {
            listener.onError(platform, if (status == 2) 0 else status)
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    protected fun escapeJs(value: String): String {
        return value.replace("\\", "\\\\").replace("'", "\\'")
    }
}
