package pt.cyrilio.financetracker.webview

import android.app.Application
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebView
import org.jsoup.Connection
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.ui.login.await
import pt.cyrilio.p2p.api.BondoraAPI
import pt.cyrilio.p2p.api.CrowdestorAPI
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.stubs.server.PlatformServer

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

    /** What the browser does with the form that the client filled: posts it and keeps the cookie. */
    private fun submit(url: String, vararg fields: String): String {
        val response = Jsoup.connect(url).data(*fields).method(Connection.Method.POST).followRedirects(false).ignoreHttpErrors(true).execute()
        response.header("Set-Cookie")?.let { CookieManager.getInstance().setCookie(response.header("Location"), it) }
        return response.header("Location") ?: url
    }

    // Against the platform stand-in: the token handed back opens the account there.
    @Test
    fun crowdestorHandsBackTheAccountPageCookiesAndBondoraTheAccessTokenOfItsCode() {
        val server = PlatformServer.start()
        val context = RuntimeEnvironment.getApplication()
        val webView = WebView(context)

        val c = server.account("crowdestor")
        val crowdestor = BaseWebViewClient.getClient(context, LayoutInflater.from(context), PlatformEnum.CROWDESTOR, Login(c.user, c.password), listener, true, true)
        crowdestor.onPageFinished(webView, crowdestor.initialUrl)
        crowdestor.onPageFinished(webView, submit(crowdestor.initialUrl, "username", c.user, "password", c.password))
        assertEquals(c.balance.setScale(2), CrowdestorAPI.getDetails((reported.single() as List<*>)[4] as String).balance.setScale(2))

        reported.clear()
        val b = server.account("bondora")
        val bondora = BaseWebViewClient.getClient(context, LayoutInflater.from(context), PlatformEnum.BONDORA, Login(b.user, b.password), listener, true, true)
        bondora.onPageFinished(webView, bondora.initialUrl)
        bondora.onPageStarted(webView, submit(bondora.initialUrl, "Email", b.user, "Password", b.password), null)
        val token = (await { reported.firstOrNull() } as List<*>)[4] as String
        assertEquals(b.balance.setScale(2), BondoraAPI.getInstance("", "").getDetails(token, Login(b.user, b.password)).balance.setScale(2))
    }

    // The login form shown again after the credentials were submitted
    @Test
    fun aRefusedLoginIsReportedAsWrongCredentials() {
        val context = RuntimeEnvironment.getApplication()
        val webView = WebView(context)
        val bondora = BaseWebViewClient.getClient(context, LayoutInflater.from(context), PlatformEnum.BONDORA, Login("me", "wrong"), listener, true, true)
        bondora.onPageFinished(webView, bondora.initialUrl)
        assertEquals(emptyList<Any>(), reported)
        bondora.onPageFinished(webView, bondora.initialUrl)
        assertEquals(listOf(listOf(1, "me", "wrong", true, null)), reported)
    }
}
