package pt.cyrilio.financetracker.ui.billing

import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pt.cyrilio.financetracker.billing.localdb.LocalBillingDb
import pt.cyrilio.financetracker.billing.localdb.Premium
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.repository.PlatformRepository
import pt.cyrilio.financetracker.repository.platform
import pt.cyrilio.financetracker.ui.ScreenTestGraph
import pt.cyrilio.financetracker.ui.idleMain
import pt.cyrilio.financetracker.ui.login.await
import pt.cyrilio.financetracker.utils.AppSchedulerProvider
import pt.cyrilio.financetracker.ui.management.ManagementViewModel

@RunWith(RobolectricTestRunner::class)
class BillingViewModelTest {

    @After
    fun close() {
        BillingClient.testPurchases = Collections.emptyList()
        // the billing database outlives a test; Room clears it off the main thread only
        Thread { LocalBillingDb.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start(); join() }
    }

    /** Waits (at most 5 s) for a value the condition accepts; the billing work runs on other threads. */
    private fun <T> LiveData<T>.await(condition: (T?) -> Boolean): T {
        observeForever { }
        val end = System.currentTimeMillis() + 5000
        while (!condition(value) && System.currentTimeMillis() < end) {
            idleMain()
            Thread.sleep(10)
        }
        return value!!
    }

    /** The three premium offers are listed, and an owned one shows as premium at its level. */
    @Test
    fun listsTheOffersAndShowsAnOwnedPremium() {
        BillingClient.testPurchases = listOf(Purchase("""{"productId":"premium_supporter","purchaseToken":"t"}""", ""))
        val viewModel = BillingViewModel(RuntimeEnvironment.getApplication())

        val offers = viewModel.inappSkuDetailsListLiveData.await { it?.size == 3 }
        assertEquals(setOf("premium_all", "premium_supporter", "premium_sponsor"), offers.map { it.sku }.toSet())
        val premium = viewModel.premiumLiveData.await { it?.entitled == true }
        assertEquals(2, premium.level)
    }

    /** Five accounts are the free maximum: a sixth asks for premium until a premium entitlement is held. */
    @Test
    fun theSixthAccountNeedsAnOwnedPremium() {
        val graph = ScreenTestGraph()
        (1..5).forEach { graph.platformDao.insert(platform("Cash $it", PlatformEnum.CASH)) }
        val management = ManagementViewModel(PlatformRepository(graph.platformDao, graph.db.savingsAccountDao(), graph.db.gamblingAccountDao(),
            graph.db.cashAccountDao(), graph.prefs, graph.detailsDao, graph.context), AppSchedulerProvider(), graph.logger)

        // the billing database is read off the main thread, as the app's schedulers do it
        management.handleMaxPlatforms("CASH", "Cash 6")
        assertEquals(true to null, await { management.popupPremium.value } to management.login.value)

        // the entitlement that an owned purchase leaves (the purchase itself is the test above)
        Thread { LocalBillingDb.getInstance(graph.context).entitlementsDao().insert(Premium(true, 2, "premium_supporter")) }.apply { start(); join() }
        management.handleMaxPlatforms("CASH", "Cash 6")
        assertEquals("CASH" to "Cash 6", await { management.login.value })
        graph.close()
    }
}
