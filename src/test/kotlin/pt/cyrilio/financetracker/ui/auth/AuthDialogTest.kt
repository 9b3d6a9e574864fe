/*
 * Opens each platform's auth dialog through AuthDialogUtils.showAuthDialogFragment under
 * Robolectric, then checks the result code and extras that reach a plain Target fragment through
 * onActivityResult. Host adds Target and hands Hilt the shared Component object, whose view-model
 * factory is replaced in every test instance's init, so view models land in that instance's
 * viewModels list. A test opens a dialog, takes the newest view model with viewModel(), sets one
 * of its LiveData fields or clicks a button, and reads target.results through lastResult. Field
 * order matters: init runs before host is built, so Component.factory is set before any dialog can
 * ask for a view model.
 */
package pt.cyrilio.financetracker.ui.auth

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.lang.reflect.Proxy
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthDialogFragment_GeneratedInjector
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthUseCase
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthDialogFragment_GeneratedInjector
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthUseCase
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthDialogFragment_GeneratedInjector
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthUseCase
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthDialogFragment_GeneratedInjector
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthUseCase
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.p2p.services.model.twino.LoginResponse as TwinoLoginResponse
import pt.cyrilio.p2p.services.retrofit.TwinoApi
import retrofit2.Response

/**
 * The auth dialogs run in a host whose Hilt component injects nothing and builds the view models
 * over fake platform APIs; network answers wait on [io] until the test lets them through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthDialogTest {

    /**
     * Hilt's fragment code looks for a GeneratedComponentManager on the activity, so the dialogs
     * find their component here rather than on an application.
     */
    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because Material widgets such as
            // TextInputLayout need a MaterialComponents theme on the context they inflate in.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight)
            super.onCreate(savedInstanceState)
            // commitNow adds Target synchronously, so findFragmentByTag finds it as soon as
            // setup() returns.
            supportFragmentManager.beginTransaction().add(Target(), "target").commitNow()
        }

        /**
         * Every Host returns the same Component, so all dialogs in a run share one view-model
         * factory.
         */
        override fun generatedComponent(): Any = Component
    }

    /**
     * Records every result in arrival order; lastResult reads the newest one, and the size check
     * counts them.
     */
    class Target : Fragment() {
        val results = mutableListOf<Pair<Int, Intent?>>()

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Every dialog must answer with request code 7780; any other code fails the test
            // inside this callback.
            assertEquals(7780, requestCode)
            results += resultCode to data
        }
    }

    /**
     * One object plays the fragment component builder, the component itself and all four
     * injectors: the builder methods return the object itself, and the inject methods leave the
     * dialogs untouched.
     */
    object Component : FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder,
        FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        RaizeAuthDialogFragment_GeneratedInjector, RobocashAuthDialogFragment_GeneratedInjector,
        TwinoAuthDialogFragment_GeneratedInjector, PeerberryAuthDialogFragment_GeneratedInjector {
        /**
         * Assigned anew by each test instance's init; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var factory: ViewModelProvider.Factory
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        /**
         * With empty Hilt key sets, Hilt treats no requested class as one of its own view models,
         * and creation falls to the fragment default factory passed last, which is the test's
         * factory.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                RuntimeEnvironment.getApplication(), emptySet(), fake<ViewModelComponentBuilder>(), emptySet(), setOf(factory))
        override fun injectRaizeAuthDialogFragment(f: pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthDialogFragment) {}
        override fun injectRobocashAuthDialogFragment(f: pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthDialogFragment) {}
        override fun injectTwinoAuthDialogFragment(f: pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthDialogFragment) {}
        override fun injectPeerberryAuthDialogFragment(f: pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthDialogFragment) {}
    }

    /**
     * Work subscribed on this scheduler waits until the test calls triggerActions, so no Twino
     * answer arrives on its own.
     */
    private val io = TestScheduler()
    /**
     * Read by the Twino proxy each time loginTfa is subscribed, so changing it before open changes
     * the next login answer.
     */
    private var twinoLoggedIn = true
    /**
     * Read each time checkTfa is called: false makes the check fail with an IOException instead of
     * answering "no two-factor".
     */
    private var twinoReachable = true
    /**
     * Every view model the factory creates, oldest first; the last one belongs to the dialog
     * opened last.
     */
    private val viewModels = mutableListOf<ViewModel>()

    init {
        // trampoline runs UI-side work at once on the calling thread, so results are delivered
        // inside triggerActions or the LiveData set.
        val schedulers = object : SchedulerProvider {
            override fun io() = io
            override fun ui() = Schedulers.trampoline()
        }
        // Only the Twino view model gets an API that answers; the other view models receive
        // proxies whose Single calls never finish, so they change only when the test sets their
        // LiveData.
        val twinoApi = fake<TwinoApi> { name ->
            when (name) {
                "checkTfa" -> if (twinoReachable) Single.just(false) else Single.error<Boolean>(IOException())
                "loginTfa" -> Single.fromCallable {
                    // Two Set-Cookie headers, "SESSION=s1; Path=/; HttpOnly" and "lang=en;
                    // Path=/", must become the token "SESSION=s1;lang=en" (see the Twino check
                    // below): only each cookie's name=value is kept, joined by ';'.
                    Response.success(TwinoLoginResponse(twinoLoggedIn), Headers.headersOf("Set-Cookie", "SESSION=s1; Path=/; HttpOnly", "Set-Cookie", "lang=en; Path=/"))
                }
                else -> null
            }
        }
        // Chooses the view model by requested class; any class not listed gets a
        // PeerberryAuthViewModel.
        Component.factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                RaizeAuthViewModel::class.java -> RaizeAuthViewModel(RaizeAuthUseCase(fake(), fake(), fake()), schedulers)
                RobocashAuthViewModel::class.java -> RobocashAuthViewModel(RobocashAuthUseCase(fake()), schedulers)
                TwinoAuthViewModel::class.java -> TwinoAuthViewModel(TwinoAuthUseCase(twinoApi, fake()), schedulers)
                else -> PeerberryAuthViewModel(PeerberryAuthUseCase(fake(), fake()), schedulers)
            }.also { viewModels += it } as T
        }
    }

    /**
     * setup() runs Host through create, start and resume; init has already set the factory.
     */
    private val host = Robolectric.buildActivity(Host::class.java).setup().get()
    private val target = host.supportFragmentManager.findFragmentByTag("target") as Target

    /**
     * The trailing true is the frequent-updates flag that lastResult expects back as true; idling
     * the main looper lets the dialog's transaction finish, so the last fragment is the new
     * dialog.
     */
    private fun open(platform: PlatformEnum): DialogFragment {
        AuthDialogUtils.showAuthDialogFragment(platform, "me@example.pt", "secret", target, true)
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.last() as DialogFragment
    }

    /**
     * Works only after open, which is when the dialog has requested its view model; a wrong T
     * throws ClassCastException.
     */
    private inline fun <reified T> viewModel() = viewModels.last() as T

    /** The result code and token the target got last; every result names the platform and account. */
    private fun lastResult(platform: PlatformEnum): Pair<Int, String?> {
        // Throws NoSuchElementException when no result arrived, and data!! fails when a result
        // carries no Intent.
        val (code, data) = target.results.last()
        assertEquals(listOf(platform.name, "me@example.pt", "secret", true),
            listOf(data!!.getStringExtra("platform"), data.getStringExtra("username"), data.getStringExtra("password"),
                data.getBooleanExtra("frequent_updates", false)))
        return code to data.getStringExtra("token")
    }

    @Test
    fun everyOutcomeReachesTheTargetFragment() {
        open(PlatformEnum.RAIZE)
        // Setting a token yields 7790 and carries the token; the next three cases give 7788 for a
        // password error, 7789 for an unknown error and 7791 for Cancel, each with no token.
        viewModel<RaizeAuthViewModel>().token.value = "raize-token"
        assertEquals(7790 to "raize-token", lastResult(PlatformEnum.RAIZE))
        open(PlatformEnum.RAIZE)
        viewModel<RaizeAuthViewModel>().isPasswordError.value = true
        assertEquals(7788 to null, lastResult(PlatformEnum.RAIZE))
        open(PlatformEnum.RAIZE)
        viewModel<RaizeAuthViewModel>().isUnknownError.value = true
        assertEquals(7789 to null, lastResult(PlatformEnum.RAIZE))
        open(PlatformEnum.RAIZE).requireView().findViewById<View>(R.id.btnCancel).performClick()
        assertEquals(7791 to null, lastResult(PlatformEnum.RAIZE))

        open(PlatformEnum.ROBOCASH)
        // A linkedMapOf keeps insertion order, so the token is "a=1;b=2": each entry becomes
        // name=value and the entries are joined by ';'.
        viewModel<RobocashAuthViewModel>().cookies.value = linkedMapOf("a" to "1", "b" to "2")
        assertEquals(7790 to "a=1;b=2", lastResult(PlatformEnum.ROBOCASH))

        open(PlatformEnum.PEERBERRY)
        viewModel<PeerberryAuthViewModel>().authToken.value = "jwt"
        assertEquals(7790 to "jwt", lastResult(PlatformEnum.PEERBERRY))
        open(PlatformEnum.PEERBERRY)
        // On this dialog, a password-error value of false is still reported as 7789, the
        // unknown-error code.
        viewModel<PeerberryAuthViewModel>().isPasswordError.value = false
        assertEquals(7789 to null, lastResult(PlatformEnum.PEERBERRY))

        // Twino without two-factor: the login answer's cookies are the token, a refusal is 7788.
        open(PlatformEnum.TWINO)
        // Runs the queued checkTfa and loginTfa calls; without it, no result would reach Target.
        io.triggerActions()
        assertEquals(7790 to "SESSION=s1;lang=en", lastResult(PlatformEnum.TWINO))
        // LoginResponse(false) is a refused login, reported as 7788.
        twinoLoggedIn = false
        open(PlatformEnum.TWINO)
        io.triggerActions()
        assertEquals(7788 to null, lastResult(PlatformEnum.TWINO))
        // 4 RAIZE + 1 ROBOCASH + 2 PEERBERRY + 2 TWINO results = 9, so each opened dialog
        // delivered exactly one result.
        assertEquals(9, target.results.size)
    }

    @Test
    fun aTwinoLoginThatCannotReachTheServerIsAnError() {
        // checkTfa now fails with an IOException, and that failure gives the same 7788 as a
        // refused login.
        twinoReachable = false
        open(PlatformEnum.TWINO)
        io.triggerActions()
        assertEquals(7788 to null, lastResult(PlatformEnum.TWINO))
    }

    @Test
    fun codesShorterThanSixCharactersAreRefused() {
        for (platform in listOf(PlatformEnum.RAIZE, PlatformEnum.ROBOCASH, PlatformEnum.TWINO, PlatformEnum.PEERBERRY)) {
            val view = open(platform).requireView()
            (viewModels.last() as? PeerberryAuthViewModel)?.tfaDialog?.value = "tfa-token"
            val field = view.findViewById<TextInputLayout>(R.id.code)
            for ((code, error) in listOf("" to "required", "12345" to "required", "123456" to null)) {
                // Cleared before every attempt, so an error left by the previous code cannot
                // satisfy the next check.
                field.error = null
                view.findViewById<EditText>(R.id.input_two_factor).setText(code)
                view.findViewById<View>(R.id.btnSubmit).performClick()
                // The assertion message names the platform and the code tried.
                assertEquals("$platform '$code'", error, field.error?.toString())
            }
        }
        // firstOrNull is null only when Target never received a result during any attempt.
        assertNull(target.results.firstOrNull())
    }
}

/** An API, logger or helper whose calls answer [answer] by method name, else a request that never ends. */
private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        answer(method.name) ?: if (method.returnType == Single::class.java) Single.never<Any>() else null
    } as T
