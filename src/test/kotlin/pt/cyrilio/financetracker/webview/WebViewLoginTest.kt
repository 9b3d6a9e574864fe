package pt.cyrilio.financetracker.webview

import android.app.Application
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.p2p.api.model.Login

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewLoginTest {

    private val reported = mutableListOf<Any>()

    private val listener = object : BaseWebViewNavigator {
        override fun onLoginResult(loginStatus: Int, username: String, password: String, frequentUpdates: Boolean, token: String?) {
            reported.add(listOf(loginStatus, username, password, frequentUpdates, token))
        }

        override fun onError(platformEnum: PlatformEnum, errorCode: Int) {
            reported.add(listOf(platformEnum, errorCode))
        }

        override fun loadInfo(webViewData: WebViewData) {
            reported.add(webViewData)
        }
    }

    // The page callbacks come in the order the WebView gives them: login form, then landing page.
    @Test
    fun landingPageCookiesAreHandedBackAsTheToken() {
        val context = RuntimeEnvironment.getApplication()
        val webView = WebView(context)
        val login = Login("me@example.pt", "secret")

        val grupeer = BaseWebViewClient.getClient(context, LayoutInflater.from(context), PlatformEnum.GRUPEER, login, listener, true, true)
        assertEquals("https://www.grupeer.com/login", grupeer.initialUrl)
        CookieManager.getInstance().setCookie("https://www.grupeer.com/", "XSRF-TOKEN=x1")
        grupeer.onPageFinished(webView, grupeer.initialUrl)
        grupeer.onPageFinished(webView, "https://www.grupeer.com/")
        assertEquals(listOf(listOf(0, "me@example.pt", "secret", true, "XSRF-TOKEN=x1")), reported)

        reported.clear()
        val mintos = BaseWebViewClient.getClient(context, LayoutInflater.from(context), PlatformEnum.MINTOS, login, listener, false, true)
        CookieManager.getInstance().setCookie("https://www.mintos.com/en/overview/", "MINTOS_SESSID=m2")
        mintos.onPageFinished(webView, mintos.initialUrl)
        mintos.onPageFinished(webView, "https://www.mintos.com/en/overview/")
        assertEquals(listOf(WebViewData(PlatformEnum.MINTOS, "MINTOS_SESSID=m2")), reported)
    }
}
