/*
 * Drives the main activity under Robolectric to check that the platform request button on the
 * Management info sheet follows a premium entitlement kept in the local billing database.
 * openRequestSheet navigates through the drawer and the toolbar, then waits for the bottom sheet
 * to expand. The test runs it once with no entitlement, dismisses the popup and finds the button
 * disabled. It then inserts the entitlement, runs it again, and expects the button enabled and a
 * toast after sending. The @After hook deletes the entitlement and resets Rx, so each test starts
 * without it.
 */
package pt.cyrilio.financetracker.ui.management.request_platform

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.google.android.material.navigation.NavigationView
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.billing.localdb.LocalBillingDb
import pt.cyrilio.financetracker.billing.localdb.Premium
import pt.cyrilio.financetracker.repository.context
import pt.cyrilio.financetracker.resetRx
import pt.cyrilio.financetracker.settle
import pt.cyrilio.financetracker.startMain
import pt.cyrilio.financetracker.waitUntil
import pt.cyrilio.financetracker.withText
import pt.cyrilio.financetracker.ui.main.MainActivity
import pt.cyrilio.financetracker.widget.BottomSheetBehavior

@RunWith(RobolectricTestRunner::class)
class RequestPlatformTest {

    /**
     * Taken from the singleton billing database, the same store whose contents decide whether the
     * request button is enabled, so rows written here persist until reset deletes them.
     */
    private val entitlements = LocalBillingDb.getInstance(context()).entitlementsDao()
    /**
     * The entitlement that the second half of the test inserts and expects to enable the request
     * button.
     */
    private val sponsor = Premium(true, 3, "premium_sponsor")

    /** The billing database outlives a test. */
    @After
    fun reset() {
        resetRx()
        // The delete runs on another thread and join blocks until it ends, so the next test cannot
        // start while the row is still there.
        thread { entitlements.delete(sponsor) }.join()
    }

    /** Management → the info item: the request sheet expands. */
    private fun openRequestSheet(): MainActivity {
        val main = startMain()
        // Management is opened first; settle lets its toolbar menu exist before the info item is
        // triggered on it.
        main.requireViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.management, 0)
        settle()
        main.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_info, 0)
        val sheet = BottomSheetBehavior.from(main.requireViewById<View>(R.id.filter_sheet))
        // The sheet animates open, so the test polls for the expanded state rather than assuming
        // it after one settle.
        waitUntil { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        return main
    }

    @Test
    fun onlyASponsorMayRequestAPlatform() {
        var main = openRequestSheet()
        // With no entitlement the sheet comes with the dialog tagged dialog_only_premium; the cast
        // fails the test if that fragment is absent.
        val popup = main.supportFragmentManager.findFragmentByTag("dialog_only_premium") as DialogFragment
        popup.requireDialog().window!!.decorView.withText("Back")!!.performClick()
        settle()
        assertFalse(main.requireViewById<Button>(R.id.request).isEnabled)

        // The insert is joined before the sheet opens again, so the freshly started main activity
        // reads the entitlement.
        thread { entitlements.insert(sponsor) }.join()
        main = openRequestSheet()
        assertTrue(main.requireViewById<Button>(R.id.request).isEnabled)
        main.requireViewById<EditText>(R.id.inputPlatform).setText("Kuetzal")
        main.requireViewById<Button>(R.id.request).performClick()
        // The latest toast must match exactly, including the escaped character pair at its end.
        assertEquals("Request Sent \uD83D\uDD25", ShadowToast.getTextOfLatestToast())
    }
}
