/*
 * Exercises BaseWebViewClient's login flows against PlatformServer under Robolectric. The test
 * calls onPageFinished or onPageStarted with the URLs the flow reaches. submit posts the form
 * fields with Jsoup and carries cookies through CookieManager. Every listener callback is appended
 * to reported. Each test checks that list, then opens the account through the matching API object
 * with the returned token or session and compares balances.
 */
package pt.cyrilio.financetracker.webview

import android.app.Application
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import org.jsoup.Connection
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.ui.login.await
import pt.cyrilio.p2p.api.BondoraAPI
import pt.cyrilio.p2p.api.CrowdestorAPI
import pt.cyrilio.p2p.api.GrupeerAPI
import pt.cyrilio.p2p.api.MintosAPI
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.stubs.server.PlatformServer

/**
 * The web-view logins against the platform stand-in. The WebView loads nothing here, so the test
 * is the browser: it gives the client the pages as they finish and posts the forms that the
 * client fills. The token handed back opens the account at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewLoginTest {

    /**
     * Started as the class is instantiated, so it is running before any client in a test method is
     * built.
     */
    private val server = PlatformServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val webView = WebView(context)
    /**
     * Login results are stored as five-element lists, errors as two-element lists, and loadInfo
     * data as the WebViewData itself; token() and the assertions unpick these shapes.
     */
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

    /** As the login screen makes it, with the app's theme for the client's dialog. */
    private fun client(platform: PlatformEnum, login: Login, isLogin: Boolean = true) = ContextThemeWrapper(context, R.style.AppTheme).let {
        // The last argument is true in every call here; isLogin false is the refresh path, used in
        // the MINTOS two-factor test.
        BaseWebViewClient.getClient(it, LayoutInflater.from(it), platform, login, listener, isLogin, true)
    }

    /** What the browser does with the form that the client filled: posts it and keeps the cookie. */
    private fun submit(url: String, vararg fields: String): String {
        // Sends the cookie already stored for this url, or an empty header when there is none;
        // redirects are not followed so their Location can be returned as the next page.
        val response = Jsoup.connect(url).header("Cookie", CookieManager.getInstance().getCookie(url).orEmpty()).data(*fields)
            .method(Connection.Method.POST).followRedirects(false).ignoreHttpErrors(true).execute()
        // A new cookie is stored under the redirect target, so the client finds it when that page
        // finishes.
        response.header("Set-Cookie")?.let { CookieManager.getInstance().setCookie(response.header("Location"), it) }
        // With no Location the server answered in place, so the same url is the page that
        // finished.
        return response.header("Location") ?: url
    }

    /**
     * Requires exactly one report, a login result, and takes its fifth element; a null token fails
     * the cast.
     */
    private fun token() = (reported.single() as List<*>)[4] as String

    @Test
    fun landingPageCookiesAreHandedBackAsTheToken() {
        val g = server.account("grupeer")
        val grupeer = client(PlatformEnum.GRUPEER, Login(g.user, g.password))
        // First the login page finishes, then the page the post redirected to, which is when the
        // client reports.
        grupeer.onPageFinished(webView, grupeer.initialUrl)
        grupeer.onPageFinished(webView, submit(grupeer.initialUrl, "username", g.user, "password", g.password))
        // Both balances are set to scale 2 so equal amounts compare equal whatever scale each side
        // carries.
        assertEquals(g.balance.setScale(2), GrupeerAPI.getDetails(token()).balance.setScale(2))

        // Clears the first report so token() again sees a single entry.
        reported.clear()
        val c = server.account("crowdestor")
        val crowdestor = client(PlatformEnum.CROWDESTOR, Login(c.user, c.password))
        crowdestor.onPageFinished(webView, crowdestor.initialUrl)
        crowdestor.onPageFinished(webView, submit(crowdestor.initialUrl, "username", c.user, "password", c.password))
        assertEquals(c.balance.setScale(2), CrowdestorAPI.getDetails(token()).balance.setScale(2))
    }

    // A refresh: the code typed in the client's dialog opens the session, whose cookies go to loadInfo
    @Test
    fun mintosAsksForTheTwoFactorCodeInItsDialog() {
        val m = server.account("mintos")
        // isLogin false takes the refresh flow, whose result arrives through loadInfo rather than
        // onLoginResult.
        val mintos = client(PlatformEnum.MINTOS, Login(m.user, m.password), isLogin = false)
        mintos.onPageFinished(webView, mintos.initialUrl)
        val twoFactor = submit(mintos.initialUrl, "username", m.user, "password", m.password)
        mintos.onPageFinished(webView, twoFactor)
        // The client shows its two-factor dialog when the code page finishes; the test types the
        // code and confirms, then posts the same code itself.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<EditText>(R.id.input_two_factor)!!.setText(m.code)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // m.code!! assumes this account has a code; the last page finishing is what makes the
        // client report.
        mintos.onPageFinished(webView, submit(twoFactor, "_one_time_password", m.code!!))
        val session = (reported.single() as WebViewData).data
        // Platform and balance are compared as one pair, so a mismatch shows both.
        assertEquals(PlatformEnum.MINTOS to m.balance.setScale(2), (reported.single() as WebViewData).platform to MintosAPI.getDetails(session!!).balance.setScale(2))
    }

    @Test
    fun bondoraTradesTheCodeOfItsRedirectForTheAccessToken() {
        val b = server.account("bondora")
        val bondora = client(PlatformEnum.BONDORA, Login(b.user, b.password))
        bondora.onPageFinished(webView, bondora.initialUrl)
        // For BONDORA the report comes from onPageStarted on the redirect; the code it carries is
        // traded for the token asynchronously, hence the await below.
        bondora.onPageStarted(webView, submit(bondora.initialUrl, "Email", b.user, "Password", b.password), null)
        val token = (await { reported.firstOrNull() } as List<*>)[4] as String
        // The account is opened with the token together with the same login.
        assertEquals(b.balance.setScale(2), BondoraAPI.getInstance("", "").getDetails(token, Login(b.user, b.password)).balance.setScale(2))
    }

    // The login form shown again after the credentials were submitted
    @Test
    fun aRefusedLoginIsReportedAsWrongCredentials() {
        // With a wrong password no redirect comes back, so submit returns the initial url and that
        // page finishes a second time.
        val bondora = client(PlatformEnum.BONDORA, Login("me", "wrong"))
        bondora.onPageFinished(webView, bondora.initialUrl)
        // Nothing is reported while only the login page has finished.
        assertEquals(emptyList<Any>(), reported)
        bondora.onPageFinished(webView, submit(bondora.initialUrl, "Email", "me", "Password", "wrong"))
        // Status 1 with the typed credentials, frequentUpdates true and no token is the
        // wrong-credentials report.
        assertEquals(listOf(listOf(1, "me", "wrong", true, null)), reported)
    }

    @Test
    fun aRefusedMintosLoginIsReportedAsWrongCredentials() {
        val mintos = client(PlatformEnum.MINTOS, Login("me", "wrong"))
        mintos.onPageFinished(webView, mintos.initialUrl)
        assertEquals(emptyList<Any>(), reported)
        mintos.onPageFinished(webView, submit(mintos.initialUrl, "username", "me", "password", "wrong"))
        // The same report shape as in the BONDORA case.
        assertEquals(listOf(listOf(1, "me", "wrong", true, null)), reported)
    }
}
