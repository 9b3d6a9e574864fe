/*
 * Drives the whole app from startMain with helpers from the financetracker package, checking where
 * navigation lands after the Cash login screen is saved. One test pauses the Choreographer and
 * steps frames one at a time, with settle run before each, then taps a Management row on the first
 * frame that shows it. The other saves an existing Cash account unchanged and expects Management
 * again. resetRx runs after each test.
 */
package pt.cyrilio.financetracker.ui.management

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.managementRow
import pt.cyrilio.financetracker.openCashLogin
import pt.cyrilio.financetracker.resetRx
import pt.cyrilio.financetracker.settle
import pt.cyrilio.financetracker.startMain
import pt.cyrilio.financetracker.waitUntil
import pt.cyrilio.financetracker.withText

@RunWith(RobolectricTestRunner::class)
class ManagementReturnTest {

  @After
  fun resetSchedulers() = resetRx()

  @Test
  fun aPlatformTappedOnTheFirstFrameBackInManagementOpensItsLogin() {
    val main = startMain()
    val nav = main.findNavController(R.id.my_nav_host_fragment)
    main.openCashLogin("100")
    // Frames run one at a time, the app's io work done before each, so the test can act on the
    // first frame Management is back.
    ShadowChoreographer.setPaused(true)
    fun frame() { settle(); shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()) }
    main.requireViewById<View>(R.id.btnLogin).performClick()
    var frames = 0
    // Stops on the first frame where Management is the destination and the IUVO row exists, giving
    // up after 1000 frames.
    while (nav.currentDestination!!.id != R.id.management || main.managementRow("IUVO") == null) { check(++frames < 1000) { "Management not back" }; frame() }
    main.managementRow("IUVO")!!.performClick()
    // 40 frames give the tap time to navigate before the destination is checked.
    repeat(40) { frame() }
    assertEquals(R.id.login, nav.currentDestination!!.id)
  }

  @Test
  fun anExistingCashAccountSavedUnchangedReturnsToManagement() {
    val main = startMain()
    val nav = main.findNavController(R.id.my_nav_host_fragment)
    main.openCashLogin("Wallet")
    main.requireViewById<View>(R.id.btnLogin).performClick()
    // The Cash row counts one account once Management has reloaded.
    waitUntil { nav.currentDestination!!.id == R.id.management && main.managementRow("CASH")?.withText("1")?.isShown == true }

    // Cash → the account in the picker: its login screen in edit mode → Save
    main.managementRow("CASH")!!.performClick()
    waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
    val save = main.getString(R.string.save_button)
    // In edit mode, the login button shows the save label.
    waitUntil { nav.currentDestination!!.id == R.id.login && main.requireViewById<TextView>(R.id.btnLogin).text == save }
    main.requireViewById<View>(R.id.btnLogin).performClick()
    val error = main.requireViewById<TextView>(R.id.tvError)
    // Stops on either outcome, so a shown error fails the assertion below at once instead of
    // waiting out a timeout.
    waitUntil { nav.currentDestination!!.id == R.id.management || error.isShown }
    assertEquals(R.id.management, nav.currentDestination!!.id)
  }
}
