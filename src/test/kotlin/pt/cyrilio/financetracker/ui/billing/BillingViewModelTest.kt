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
import pt.cyrilio.financetracker.ui.idleMain

@RunWith(RobolectricTestRunner::class)
class BillingViewModelTest {

    @After
    fun close() {
        BillingClient.testPurchases = Collections.emptyList()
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
}
