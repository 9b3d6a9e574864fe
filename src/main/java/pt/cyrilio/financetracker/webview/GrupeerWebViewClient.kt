/*
 * Drives the Grupeer login page inside a WebView and reports the outcome to a
 * BaseWebViewNavigator. Loading starts at getInitialUrl, and onPageFinished reacts to each
 * finished page. On the first login page it injects the stored credentials. On any later login
 * page it opens a two-factor dialog. When the home or overview page loads, it hands on the session
 * cookie. The inputFilled flag is what tells the first login page from later ones, while host
 * lookup failures from either error callback end the flow through the listener instead.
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
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.services.Hosts

/**
 * isLogin decides whether results go to onLoginResult together with the credentials, or to
 * loadInfo and onError; frequentUpdates is only passed through to onLoginResult.
 */
class GrupeerWebViewClient(
    private val context: Context?,
    private val layoutInflater: LayoutInflater,
    private val login: Login,
    private val listener: BaseWebViewNavigator,
    private val isLogin: Boolean,
    private val frequentUpdates: Boolean
) : BaseWebViewClient() {

    /**
     * Set right after the credentials are injected and never cleared, so every later finish of a
     * login-page URL opens the two-factor dialog instead of submitting again.
     */
    private var inputFilled = false
    /**
     * Resolved at construction through context!!, so a null context throws here before any page
     * loads.
     */
    private val clipboardManager: ClipboardManager =
        context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun getInitialUrl(): String {
        return "${Hosts.grupeer}/login"
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // Only DNS failures are handled here, and any other code goes to the base class; login
        // mode reports result 2 with the credentials, and the other mode reports error 0 for
        // GRUPEER.
        if (errorCode == ERROR_HOST_LOOKUP) {
            if (isLogin) {
                listener.onLoginResult(2, login.username, login.password, frequentUpdates)
            } else {
                listener.onError(PlatformEnum.GRUPEER, 0)
            }
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // A null request counts as main frame, because null != false is true, so only subresource
        // failures, null errors and non-lookup codes fall through to super.
        if (error != null && error.errorCode == ERROR_HOST_LOOKUP && request?.isForMainFrame != false) {
            if (isLogin) {
                listener.onLoginResult(2, login.username, login.password, frequentUpdates)
            } else {
                listener.onError(PlatformEnum.GRUPEER, 0)
            }
        } else {
            super.onReceivedError(view, request, error)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // startsWith also matches login URLs that carry a query string or a longer path.
        if (url.startsWith("${Hosts.grupeer}/login")) {
            if (inputFilled) {
                showTwoFactorDialog(view)
            } else {
                // Both values pass through escapeJs so that quotes and backslashes in the
                // credentials stay inside the single-quoted literals; the button is picked as the
                // first element having all three classes.
                loadUrl(
                    "javascript:document.getElementById('email').value = '${escapeJs(login.username)}';" +
                            "document.getElementById('password').value='${escapeJs(login.password)}';" +
                            "document.getElementsByClassName('btn button-blue w-250')[0].click()",
                    view
                )
                inputFilled = true
            }
        } else if (url == "${Hosts.grupeer}/" || url.contains("overview")) {
            // The site root, or any URL containing overview, counts as signed in, and the cookie
            // read for that URL is sent as result 0 or wrapped in WebViewData.
            val cookie = CookieManager.getInstance().getCookie(url)
            if (isLogin) {
                listener.onLoginResult(0, login.username, login.password, frequentUpdates, cookie)
            } else {
                listener.loadInfo(WebViewData(PlatformEnum.GRUPEER, cookie))
            }
        }
    }

    private fun showTwoFactorDialog(view: WebView) {
        val builder = MaterialAlertDialogBuilder(context!!)
        builder.setTitle("Two-factor authentication")
        val customLayout = layoutInflater.inflate(R.layout.dialog_two_factor, null)
        builder.setView(customLayout)
        builder.setCancelable(false)
        // The field is read when OK is pressed, escaped, written into google_2fa and submitted
        // with the same button as the login form.
        builder.setPositiveButton("OK") { _, _ ->
            val textField = customLayout.findViewById<TextInputEditText>(R.id.input_two_factor)
            val js = ("javascript:document.getElementById('google_2fa').value = '"
                    + escapeJs(textField.text) + "';"
                    + "document.getElementsByClassName('btn button-blue w-250')[0].click()")

            loadUrl(js, view)
        }

        val dialog = builder.create()
        dialog.show()

        val textField = customLayout.findViewById<TextInputEditText>(R.id.input_two_factor)
        // Clicking or focusing the field replaces its text with the clipboard code, but only when
        // isValidPaste accepts it.
        textField.setOnClickListener {
            if (isValidPaste()) {
                val clip = getTextFromClipboard()
                (it as TextInputEditText).setText(clip)
            }
        }
        textField.setOnFocusChangeListener { v, hasFocus ->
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
            // Example: a clipboard of 'Code: 123 456' is stripped to 123456, six digits, and
            // accepted; '12.3456' keeps its dot, so isDigitsOnly rejects it.
            return clip != null && TextUtils.isDigitsOnly(clip) && clip.length == 6
        }
        return false
    }

    private fun getTextFromClipboard(): String? {
        val item = clipboardManager.primaryClip?.getItemAt(0) ?: return null
        // Only the first clip item is read, every character except digits and dots is removed, and
        // an item without text gives null.
        return item.text?.toString()?.replace("[^\\d.]".toRegex(), "")
    }
}
