/*
 * Tests app start through the AppStart helpers: startApp follows the chain of started activities,
 * and startMain ends that chain at MainActivity with onboarding marked as seen. The tests cover
 * the first screen chosen, the splash closing, Back, drawer navigation, the ad banner against
 * stored entitlements and the forced-update dialog.
 */
package pt.cyrilio.financetracker

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.iterator
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pt.cyrilio.financetracker.billing.localdb.LocalBillingDb
import pt.cyrilio.financetracker.billing.localdb.Premium
import pt.cyrilio.financetracker.repository.context
import pt.cyrilio.financetracker.utils.ForceUpdateChecker
import pt.cyrilio.financetracker.ui.onboarding.OnboardingActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

  /**
   * Undoes the io scheduler handler that startApp installs.
   */
  @After
  fun resetSchedulers() = resetRx()

  @Test
  fun startOpensOnboardingOnceThenTheAccounts() {
    // No onboarding flag is stored yet, so the chain ends at onboarding.
    assertEquals(OnboardingActivity::class.java, startApp().last().javaClass)
    // startMain stores the flag, so this start ends at MainActivity.
    val main = startMain()
    assertEquals(R.id.accounts, main.findNavController(R.id.my_nav_host_fragment).currentDestination!!.id)
  }

  @Test
  fun theSplashClosesOnceItOpensTheNextScreen() {
    // Left open, Back from the next screen would show it again and it would move on once more.
    assertTrue(startApp().first().isFinishing)
  }

  @Test
  fun backAtTheAccountsLeavesTheApp() {
    val main = startMain()
    // The first press pops the accounts entry MainActivity adds over the graph's own start.
    repeat(2) { main.onBackPressed(); settle() }
    assertTrue(main.isFinishing)
  }

  @Test
  fun drawerOpensEachTopLevelScreen() {
    val main = startMain()
    val navView = main.requireViewById<NavigationView>(R.id.navView)
    // Each drawer item's id must equal its destination's id; the resource name labels a failure.
    for (item in navView.menu) {
      navView.menu.performIdentifierAction(item.itemId, 0)
      settle()
      assertEquals(main.resources.getResourceEntryName(item.itemId), item.itemId,
          main.findNavController(R.id.my_nav_host_fragment).currentDestination!!.id)
    }
  }

  @Test
  fun adsBannerOnlyWithoutEntitlement() {
    assertEquals(1, startMain().requireViewById<ViewGroup>(R.id.adContainer).childCount)
    val entitlements = LocalBillingDb.getInstance(context()).entitlementsDao()
    val premium = Premium(true, 1, "premium_all")
    // The DAO is run on another thread and joined, since Room refuses queries on the main thread
    // unless they are allowed.
    thread { entitlements.insert(premium) }.join()
    try {
      assertEquals(0, startMain().requireViewById<ViewGroup>(R.id.adContainer).childCount)
    } finally {
      // Removed even if the assertion fails.
      thread { entitlements.delete(premium) }.join()
    }
  }

  @Test
  fun updateDialogOnlyWhileTheRequiredVersionIsNewer() {
    val data = context().getSharedPreferences("data", Context.MODE_PRIVATE)
    fun updateDialog(): Dialog? {
      val title = context().getString(R.string.new_version_title)
      // The last dialog that is still showing and carries the update title, since startMain runs
      // twice in this test.
      return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.withText(title) != null }
    }
    data.edit().putString(ForceUpdateChecker.KEY_REQUIRED_VERSION, "0.9").commit()
    startMain()
    assertNull(updateDialog())

    // The test relies on the app version being newer than 0.9 and older than 1.1.
    data.edit().putString(ForceUpdateChecker.KEY_REQUIRED_VERSION, "1.1").commit()
    startMain()
    // A non-cancelable dialog cannot be dismissed with Back.
    assertFalse(shadowOf(updateDialog()!!).isCancelable)
  }
}
