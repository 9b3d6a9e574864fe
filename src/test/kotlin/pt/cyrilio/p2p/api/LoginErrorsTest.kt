/*
 * Points the Hosts addresses of three APIs at a MockWebServer and queues the responses that each
 * authenticate call reads. Each test asserts that the call ends in AuthenticationFailedException.
 * Responses are served one per request in the order they were queued, so the number queued matches
 * the requests each login makes.
 */
package pt.cyrilio.p2p.api

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import pt.cyrilio.p2p.api.model.AuthenticationFailedException
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.services.Hosts

/**
 * A refused login reaches the subscriber as AuthenticationFailedException, which the app shows
 * as a wrong username or password. A local server stands in for each platform.
 */
class LoginErrorsTest {

    private val server = MockWebServer()
    private val login = Login("someone@example.com", "wrong")

    @Before
    fun start() {
        server.start()
        // The trailing slash is removed so the address is a bare host like the ones it replaces.
        val address = server.url("/").toString().removeSuffix("/")
        Hosts.estateGuru = address
        Hosts.iuvo = address
        Hosts.lenderMarket = address
    }

    @After
    fun stop() = server.shutdown()

    private fun html(body: String) = MockResponse().setHeader("Content-Type", "text/html").setBody(body)

    @Test
    fun estateGuruAnswers406() {
        // Two responses in order: an empty page, then a 406 for the second request.
        server.enqueue(html("<html></html>"))
        server.enqueue(html("<html></html>").setResponseCode(406))
        EstateGuruAPI.authenticate(login).test().assertError(AuthenticationFailedException::class.java)
    }

    @Test
    fun iuvoAnswersUiError() {
        // A single JSON reply whose nested status is ui_error.
        server.enqueue(MockResponse().setBody("""{"status":{"status":"ui_error"}}"""))
        IuvoAPI.authenticate(login).test().assertError(AuthenticationFailedException::class.java)
    }

    @Test
    fun lenderMarketMarksTheForm() {
        // The first page carries the csrf token t1; the second marks the form group with
        // has-error.
        server.enqueue(html("<html><head><meta name=\"csrf-token\" content=\"t1\"></head></html>"))
        server.enqueue(html("<html><body><div class=\"form-group has-error\">Incorrect</div></body></html>"))
        LenderMarketAPI.authenticate(login).test().assertError(AuthenticationFailedException::class.java)
        // The first recorded request is skipped; the second, the login post, must carry t1 read
        // from the first page.
        server.takeRequest()
        assertEquals("t1", server.takeRequest().getHeader("x-csrf-token"))
    }
}
