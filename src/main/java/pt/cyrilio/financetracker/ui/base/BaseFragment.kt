package pt.cyrilio.financetracker.ui.base

import android.annotation.SuppressLint
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.ui.main.MainActivity
import pt.cyrilio.financetracker.webview.BaseWebViewClient
import pt.cyrilio.financetracker.webview.BaseWebViewNavigator
import pt.cyrilio.p2p.api.model.Login

/**
 * Base of the screens with a toolbar. Its menu items, from the layout, go to onToolbarItemClicked.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Hands the toolbar to the activity's navigation: drawer icon on top-level screens, up arrow
     * elsewhere.
     */
    fun registerToolbarWithNavigation(toolbar: Toolbar) {
        (requireActivity() as MainActivity).registerToolbarWithNavigation(toolbar)
        toolbar.setOnMenuItemClickListener { onToolbarItemClicked(it) }
    }

    /**
     * True when the item was handled.
     */
    abstract fun onToolbarItemClicked(menuItem: MenuItem): Boolean

    /**
     * Shows the platform's web-view login in webView to renew its session (a refresh, not a new
     * account); the client reports to navigator.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected fun loadWebViewLogin(webView: WebView, platform: Platform, navigator: BaseWebViewNavigator) {
        webView.visibility = View.VISIBLE
        val client = BaseWebViewClient.getClient(
            requireContext(), layoutInflater, platform.type,
            Login(platform.username!!, platform.password!!), navigator, false, true
        )
        webView.webViewClient = client
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.userAgentString =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 " +
                "(KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36"
        webView.loadUrl(client.initialUrl)
    }
}

/** Base of the detail and settings screens. */
abstract class ToolbarFragment : BaseFragment()

/** Base of the add-transaction screen. */
abstract class HiltBaseFragment : BaseFragment()

/** Base of the request-platform sheet. */
abstract class BaseToolbarAppFragment : BaseFragment()

/** Base of the general statistics tab. */
abstract class GeneralSubFragment : BaseFragment()
