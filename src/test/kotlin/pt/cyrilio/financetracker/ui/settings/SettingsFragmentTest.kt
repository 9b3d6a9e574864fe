/*
 * Tests that settings choices reach the code that reads them, and that the settings page does not
 * stay behind. The first test hosts SettingsFragment in SettingsHost. SettingsHost answers Hilt's
 * generated-component lookup with one object that acts as builder, component and injector, so the
 * fragment gets the graph's preferences and analytics. With a platform holding 20 available, the
 * test picks a display mode and a threshold of 25, then checks the stored preference and the
 * cash-drag query. The second test uses the real main activity and back navigation.
 */
package pt.cyrilio.financetracker.ui.settings

import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.model.DisplayMode
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.repository.PreferencesRepository
import pt.cyrilio.financetracker.settle
import pt.cyrilio.financetracker.startMain
import pt.cyrilio.financetracker.ui.ScreenTestGraph

/** Stands in for the Hilt activity: it hands the fragment what the app's component would inject. */
class SettingsHost : FragmentActivity(), GeneratedComponentManager<Any> {
    /**
     * Must be set before the fragment attaches, since injectSettingsFragment calls it; lateinit
     * throws if the fragment is added first.
     */
    lateinit var inject: (SettingsFragment) -> Unit

    /**
     * Each call makes a new object whose builder steps all return the object itself, so the
     * fragment's lookup chain ends in injectSettingsFragment.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentBuilderEntryPoint,
        FragmentComponentBuilder, FragmentComponent, SettingsFragment_GeneratedInjector {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun injectSettingsFragment(settingsFragment: SettingsFragment) = inject(settingsFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private val graph = ScreenTestGraph()

    @After
    fun close() = graph.close()

    /** The display mode goes to the accounts list, the idle money threshold to the alerts. */
    @Test
    fun choicesReachTheScreensThatReadThem() {
        graph.db.platformDao().insert(Platform("GRUPEER", PlatformEnum.GRUPEER, "me", "pw", true, false, null, null, BigDecimal.ZERO, null))
        // 20 available: the platform is listed under the starting threshold and must drop out once
        // the threshold is 25.
        graph.db.platformDetailsDao().insert(PlatformDetails(PlatformEnum.GRUPEER).copy(available = BigDecimal(20)))
        val host = Robolectric.buildActivity(SettingsHost::class.java).setup().get()
        // Set after setup but before the fragment is added, which is when the injector runs.
        host.inject = { it.preferencesHelper = graph.prefs; it.analyticsLogger = graph.analytics }
        val fragment = SettingsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Baseline: with the starting threshold the platform counts as cash drag, so the later
        // empty list comes from the new value.
        assertEquals(listOf("GRUPEER"), graph.platformDetails.getPlatformDetailsWithCashDrag().blockingGet().map { it.name })

        val view = fragment.requireView() as ViewGroup
        // The radio buttons carry their DisplayMode as the view tag, so the tag finds the right
        // one without an id.
        view.findViewWithTag<RadioButton>(DisplayMode.PERCENTAGE).performClick()
        // single() requires exactly one EditText among the root's direct children; a second one,
        // or one nested deeper, fails the lookup.
        view.children.filterIsInstance<EditText>().single().setText("25")

        // A fresh PreferencesRepository over the same prefs, so this checks what was stored rather
        // than fragment state.
        assertEquals(DisplayMode.PERCENTAGE.name, PreferencesRepository(graph.prefs).displayMode)
        assertEquals(emptyList<String>(), graph.platformDetails.getPlatformDetailsWithCashDrag().blockingGet().map { it.name })
    }

    /** Settings opened from the drawer and left with back: no settings page stays behind in the activity. */
    @Test
    fun leavingSettingsLeavesNoSettingsPageInTheActivity() {
        val main = startMain()
        main.requireViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.settings, 0)
        settle()
        main.onBackPressed()
        settle()
        // Only the activity's top-level fragments are checked; an empty list means the back press
        // removed the settings fragment.
        assertEquals(emptyList<SettingsFragment>(), main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>())
    }
}
