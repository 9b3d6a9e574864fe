/*
 * Checks that onboarding and splash share a preference through graph.prefs. The splash emits false
 * before onboarding is marked seen and true after it. In between, the onboarding view model yields
 * three items and signals navigation to the main activity.
 */
package pt.cyrilio.financetracker.ui.onboarding

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.ui.ScreenTestGraph
import pt.cyrilio.financetracker.ui.splash.SplashUseCase
import pt.cyrilio.financetracker.ui.splash.SplashViewModel

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val graph = ScreenTestGraph()

    @After
    fun close() = graph.close()

    /** The three pages are shown until the user starts; from then on the splash goes to the main screen. */
    @Test
    fun onboardingIsShownUntilItIsSeen() {
        // Both view models read the same graph.prefs, so markOnboardingSeen on one is what the
        // second splash.start sees.
        val splash = SplashViewModel(graph.schedulers, SplashUseCase(graph.prefs))
        val onboarding = OnboardingViewModel(graph.schedulers, OnboardingUseCase(graph.prefs))
        splash.start()
        assertEquals(false, splash.singleLiveEvent.value)

        onboarding.loadItems()
        assertEquals(3, onboarding.items.value!!.size)
        onboarding.markOnboardingSeen()
        assertEquals(true, onboarding.navigateToMainActivity.value)

        splash.start()
        assertEquals(true, splash.singleLiveEvent.value)
    }
}
