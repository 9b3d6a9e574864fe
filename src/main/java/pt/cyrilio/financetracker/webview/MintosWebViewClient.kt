/*
 * Signs in to Mintos inside a WebView and passes the outcome or session cookie to a
 * BaseWebViewNavigator. onPageFinished works as a state machine over the finished URL. It
 * redirects the site root to the login page, injects credentials on the login page once, and opens
 * a code dialog on the two-factor page. An overview page yields the cookie. The flags
 * credentialsSubmitted and inputFilled limit each step to one attempt, and in login mode a repeat
 * visit is turned into result 1, while host lookup errors from both error callbacks go through
 * handleError.
 */
package pt.cyrilio.financetracker.webview

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.utils.countSubstring
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.services.Hosts

class MintosWebViewClient(
    private val context: Context?,
    private val layoutInflater: LayoutInflater,
    private val login: Login,
    private val listener: BaseWebViewNavigator,
    private val isLogin: Boolean,
    private val frequentUpdates: Boolean
) : BaseWebViewClient() {

    /**
     * Set once the two-factor dialog has been shown; in login mode a later finish of the
     * two-factor page inspects the HTML instead of asking again.
     */
    private var inputFilled = false
    /**
     * Set just before the credentials are injected, so any later finish of a login URL takes the
     * early-return branch.
     */
    private var credentialsSubmitted = false
    private val clipboardManager: ClipboardManager =
        context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun getInitialUrl(): String {
        return LOGIN_URL
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        if (!handleError(errorCode)) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    /**
     * Returns true when the error was consumed: a DNS failure gives result 2 with the credentials
     * in login mode, or error 0 for MINTOS otherwise; a null code from the newer callback returns
     * false.
     */
    private fun handleError(errorCode: Int?): Boolean {
        if (errorCode == ERROR_HOST_LOOKUP) {
            if (isLogin) {
                listener.onLoginResult(2, login.username, login.password, frequentUpdates)
            } else {
                listener.onError(PlatformEnum.MINTOS, 0)
            }
            return true
        }

        return false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Subresource failures go straight to super without reaching handleError, and a null
        // request is treated as main frame.
        if (request?.isForMainFrame == false || !handleError(error?.errorCode)) {
            super.onReceivedError(view, request, error)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Both forms of the site root are sent to the login page so that the steps below can
        // start.
        if (url == "${Hosts.mintos}/" || url == "${Hosts.mintos}/en/") {
            loadUrl(LOGIN_URL, view)
        } else if (url == "${Hosts.mintos}/en/login/twofactor") {
            if (isLogin) {
                if (!inputFilled) {
                    showTwoFactorDialog(view)
                    inputFilled = true
                } else {
                    // already tried once, check if it is incorrect
                    view.evaluateJavascript("(function(){return window.document.body.outerHTML})();") { html ->
                        // the login error marker must appear more than once
                        if (countSubstring(html, "account-login-error") > 1) {
                            // evaluateJavascript delivers the HTML asynchronously, so this result
                            // may reach the listener after onPageFinished has returned; with one
                            // marker or none, nothing is reported.
                            listener.onLoginResult(1, login.username, login.password, frequentUpdates)
                        }
                    }
                }
            } else {
                // Outside login mode the dialog appears once and repeat visits are ignored.
                if (!inputFilled) {
                    showTwoFactorDialog(view)
                    inputFilled = true
                }
            }
        } else if (url.startsWith(LOGIN_URL)) {
            // Runs on every finish of a URL starting with the login URL; the credentials are
            // submitted once, and a later return to the login page counts as a failed login.
            if (credentialsSubmitted) {
                // The other mode reports nothing here and just stops.
                if (isLogin) {
                    listener.onLoginResult(1, login.username, login.password, frequentUpdates)
                }
                return
            }
            credentialsSubmitted = true
            loadUrl(
                "javascript:document.getElementById('login-username').value = '${escapeJs(login.username)}';" +
                        "document.getElementById('login-password').value='${escapeJs(login.password)}';",
                view
            )
            // Filling the fields and clicking the button are two separate loadUrl calls, made in
            // this order; the button is the first element carrying that full class list.
            loadUrl(
                "javascript:document.getElementsByClassName('m-btn account-login-btn m-btn--block m-u-ripple mdc-ripple-upgraded')[0].click()",
                view
            )
        } else if (url.contains("overview")) {
            // Any URL containing overview counts as reached, and its cookie goes out as result 0
            // or in WebViewData.
            val cookie = CookieManager.getInstance().getCookie(url)
            if (isLogin) {
                listener.onLoginResult(0, login.username, login.password, frequentUpdates, cookie)
            } else {
                listener.loadInfo(WebViewData(PlatformEnum.MINTOS, cookie))
            }
        }
    }

    private fun showTwoFactorDialog(view: WebView) {
        val builder = MaterialAlertDialogBuilder(context!!)
        builder.setTitle("Two-factor authentication")
        val customLayout = layoutInflater.inflate(R.layout.dialog_two_factor, null)
        builder.setView(customLayout)
        builder.setCancelable(false)
        // OK writes the escaped code into _one_time_password and then clicks
        // twofactor-signin-button, as two JavaScript loads.
        builder.setPositiveButton("OK") { _, _ ->
            val textField = customLayout.findViewById<TextInputEditText>(R.id.input_two_factor)
            val js = ("javascript:document.getElementById('_one_time_password').value = '"
                    + escapeJs(textField.text) + "';")

            loadUrl(js, view)

            val js2 = ("javascript:document.getElementById('twofactor-signin-button').click()")

            loadUrl(js2, view)
        }

        val dialog = builder.create()
        dialog.show()

        val textField = customLayout.findViewById<TextInputEditText>(R.id.input_two_factor)
        // Clicking or focusing fills the field from the clipboard when isValidPaste accepts the
        // text, so a copied '123 456' becomes 123456.
        textField.setOnClickListener {
            if (isValidPaste()) {
                val clip = getTextFromClipboard()
                (it as TextInputEditText).setText(clip)
            }
        }
        textField.setOnFocusChangeListener{ _, hasFocus ->
            if (hasFocus) {
                if (isValidPaste()) {
                    val clip = getTextFromClipboard()
                    textField.setText(clip)
                }
            }
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private fun escapeJs(value: Any?): String {
        return value.toString().replace("\\", "\\\\").replace("'", "\\'")
    }

    private fun isValidPaste(): Boolean {
        if (clipboardManager.primaryClipDescription != null && clipboardManager.primaryClipDescription!!
                .hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
        ) {
            val clip = getTextFromClipboard()
            // Exactly six characters, all digits, are required, and a dot left in by
            // getTextFromClipboard makes isDigitsOnly fail.
            return clip != null && TextUtils.isDigitsOnly(clip) && clip.length == 6
        }
        return false
    }

    private fun getTextFromClipboard(): String? {
        val item = clipboardManager.primaryClip?.getItemAt(0) ?: return null
        // Only the first clip item is used, every character except digits and dots is dropped, and
        // an item without text yields null.
        return item.text?.toString()?.replace("[^\\d.]".toRegex(), "")
    }

    companion object {
        /**
         * A getter, so the string is built from Hosts.mintos on every access rather than stored
         * once.
         */
        private val LOGIN_URL get() = "${Hosts.mintos}/en/login"
    }
}
