/*
 * Runs the app's real Hilt graph in Robolectric: HiltHost builds an activity component from the
 * application's SingletonC, and a ViewModelProvider with Hilt's activity factory hands out the
 * app's own view models. AddPlatformTest runs once per platform that PlatformServerTest lists; for
 * each, it starts a PlatformServer, adds the account through LoginViewModel, then checks
 * P2PDetailsViewModel's balance and today's statements against the server account.
 * AddPlatformRefusalTest covers a wrong password and the PEERBERRY two-factor flow. Everything
 * waits through await, because the app's io work runs on other threads.
 */
package pt.cyrilio.financetracker.ui.login

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pt.cyrilio.financetracker.FinanceTrackerApp_HiltComponents
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel
import pt.cyrilio.p2p.api.PlatformServerTest
import pt.cyrilio.stubs.server.PlatformServer

/** An activity whose Hilt component is the running app's, as @AndroidEntryPoint activities get theirs. */
class HiltHost : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * lazy defers building the component until its first request, when application is already
     * attached; the chain goes singleton → retained → activity component.
     */
    private val component: Any by lazy {
        ((application as GeneratedComponentManager<*>).generatedComponent() as FinanceTrackerApp_HiltComponents.SingletonC)
            .retainedComponentBuilder().build().let { it as FinanceTrackerApp_HiltComponents.ActivityRetainedC }.activityComponentBuilder().activity(this).build()
    }
    override fun generatedComponent(): Any = component
}

/** Runs the main looper and waits for the app's io work until `value` gives a result. */
fun <T> await(value: () -> T?): T {
    // At most 1200 tries with 50 ms sleeps, about 60 s plus idle time; returns the first non-null
    // value.
    repeat(1200) { shadowOf(Looper.getMainLooper()).idle(); value()?.let { return it }; Thread.sleep(50) }
    // JUnit's fail is a void Java method, so the throw gives the function an end the compiler
    // accepts as returning T.
    fail("timed out"); throw IllegalStateException()
}

/**
 * The job "add this platform with its credentials and see its balance and today's statements",
 * through the app's own chain: the view models from the app's Hilt component, LoginViewModel →
 * RefreshRepository → the platform's repository → the p2p library → the platform stand-in. A web
 * view or login dialog hands back its session (cookie or token); here the stand-in's login gives it.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class AddPlatformTest(private val name: String) {
    /**
     * Each parameterized instance starts its own server.
     */
    private val server = PlatformServer.start()
    private val activity = Robolectric.buildActivity(HiltHost::class.java).setup().get()
    private val models = ViewModelProvider(activity, DefaultViewModelFactories.getActivityFactory(activity))
    private val login = models.get(LoginViewModel::class.java)

    private fun add(platform: PlatformEnum, user: String, password: String, session: String): Resource<Any?> {
        login.login(platform.name, user, password, "", "", "", "0", "", true)
        // Platforms named in general finish with login alone; every other platform also gets its
        // session handed back through onWebViewResult.
        if (platform.name.lowercase() !in general) login.onWebViewResult(0, platform, user, password, session, false, true)
        // Waits for the first status that is no longer LOADING, whether success or error.
        return await { login.status.value?.takeIf { it.status != Status.LOADING } }
    }

    @Test
    fun addsThePlatformAndShowsItsBalanceAndStatements() {
        val a = server.account(name)
        val platform = PlatformEnum.valueOf(name.uppercase())
        // The session comes from the library's own login for this platform, against the same
        // account.
        val session = PlatformServerTest.platforms().single { it.name == name }.login(a)
        assertEquals(Status.SUCCESS, add(platform, a.user, a.password, session).status)

        val details = models.get(P2PDetailsViewModel::class.java)
        details.loadWithData(platform.name, session)
        await { details.statusObservable.get()?.takeIf { it != Status.LOADING } }
        // EstateGuru's overview has no account value
        if (name != "estateguru") assertEquals(a.balance.setScale(2), details.balance.get()!!.setScale(2, RoundingMode.HALF_UP))
        // Iuvo reads whole months
        val today = a.rows(LocalDate.now().let { if (name == "iuvo") it.withDayOfMonth(1) else it }).map { it.type to it.amount.setScale(2) }.sortedBy { it.toString() }
        // Amounts are compared as absolute values; BigDecimal of a double such as 0.1 rounds
        // HALF_UP to 0.10.
        assertEquals(today, details.dailyStatements.value!!.map { it.type.name to BigDecimal(Math.abs(it.amount)).setScale(2, RoundingMode.HALF_UP) }
            .sortedBy { it.toString() })
    }

    companion object {
        /**
         * Lower-case names, compared against platform.name.lowercase().
         */
        private val general = setOf("estateguru", "iuvo", "lendermarket")

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun platforms() = PlatformServerTest.platforms().map { arrayOf(it.name) }
    }
}

@RunWith(org.robolectric.RobolectricTestRunner::class)
class AddPlatformRefusalTest {
    /**
     * Each test starts its own server.
     */
    private val activity = Robolectric.buildActivity(HiltHost::class.java).setup().get()
    private val models = ViewModelProvider(activity, DefaultViewModelFactories.getActivityFactory(activity))

    @Test
    fun aWrongPasswordShowsTheWrongCredentialsMessage() {
        val a = PlatformServer.start().account("iuvo")
        val login = models.get(LoginViewModel::class.java)
        // A wrong password must end in ERROR with the wrong_username_password text.
        login.login("IUVO", a.user, "wrong", "", "", "", "0", "", true)
        val status = await { login.status.value?.takeIf { it.status != Status.LOADING } }
        assertEquals(Status.ERROR to activity.getString(R.string.wrong_username_password), status.status to status.message)
    }

    @Test
    fun theTwoFactorDialogAsksForTheCodeRefusesAWrongOneAndItsTokenAddsThePlatform() {
        val a = PlatformServer.start().account("peerberry")
        val auth = models.get(PeerberryAuthViewModel::class.java)
        auth.authenticate(a.user, a.password)
        // The two-factor token that authenticate leaves in tfaDialog is the one both code attempts
        // use.
        val tfaToken = await { auth.tfaDialog.value }
        auth.authenticateTfa(tfaToken, "000000")
        assertEquals(true, await { auth.invalidCode.value })
        // The account's real code leads to an authToken, which is then handed to LoginViewModel as
        // the session.
        auth.authenticateTfa(tfaToken, a.code!!)
        val login = models.get(LoginViewModel::class.java)
        login.onWebViewResult(0, PlatformEnum.PEERBERRY, a.user, a.password, await { auth.authToken.value }, false, true)
        assertEquals(Status.SUCCESS, await { login.status.value?.takeIf { it.status != Status.LOADING } }.status)
    }
}
