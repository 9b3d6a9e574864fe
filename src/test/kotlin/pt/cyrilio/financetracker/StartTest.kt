package pt.cyrilio.financetracker

import android.view.ViewGroup
import androidx.core.view.iterator
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.billing.localdb.LocalBillingDb
import pt.cyrilio.financetracker.billing.localdb.Premium
import pt.cyrilio.financetracker.repository.context
import pt.cyrilio.financetracker.repository.prefs
import pt.cyrilio.financetracker.ui.main.MainActivity
import pt.cyrilio.financetracker.ui.onboarding.OnboardingActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

  @After
  fun resetSchedulers() = resetRx()

  private fun startMain(): MainActivity {
    prefs().put("pt.cyrilio.financetracker.seen.onboarding", true)
    return startApp().last() as MainActivity
  }

  @Test
  fun startOpensOnboardingOnceThenTheAccounts() {
    assertEquals(OnboardingActivity::class.java, startApp().last().javaClass)
    val main = startMain()
    assertEquals(R.id.accounts, main.findNavController(R.id.my_nav_host_fragment).currentDestination!!.id)
  }

  @Test
  fun drawerOpensEachTopLevelScreen() {
    val main = startMain()
    val navView = main.requireViewById<NavigationView>(R.id.navView)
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
    thread { entitlements.insert(premium) }.join()
    try {
      assertEquals(0, startMain().requireViewById<ViewGroup>(R.id.adContainer).childCount)
    } finally {
      thread { entitlements.delete(premium) }.join()
    }
  }
}
