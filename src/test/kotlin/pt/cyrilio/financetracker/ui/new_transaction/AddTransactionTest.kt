/*
 * Walks the main activity through the cash flow: it logs into a cash account named Wallet, opens
 * that account from Accounts and adds a transaction. A save with an empty amount must set the
 * required-field error and stay on addTransaction. A save of 100 must return to the cash screen
 * with a total balance showing 100. Each step waits on the nav controller's current destination,
 * because navigation and loading finish asynchronously.
 */
package pt.cyrilio.financetracker.ui.new_transaction

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.openCashLogin
import pt.cyrilio.financetracker.resetRx
import pt.cyrilio.financetracker.rowWithText
import pt.cyrilio.financetracker.settle
import pt.cyrilio.financetracker.startMain
import pt.cyrilio.financetracker.waitUntil

@RunWith(RobolectricTestRunner::class)
class AddTransactionTest {

    @After
    fun resetSchedulers() = resetRx()

    @Test
    fun savedTransactionReachesTheBalanceAndAnEmptyAmountIsRefused() {
        val main = startMain()
        val nav = main.findNavController(R.id.my_nav_host_fragment)
        val drawer = main.requireViewById<NavigationView>(R.id.navView).menu
        // Local helper so each lookup reads as view<Type>(id); requireViewById throws if the id is
        // not in the activity's current layout.
        fun <T : View> view(id: Int): T = main.requireViewById(id)

        // Management → Cash → name "Wallet" → Log in
        main.openCashLogin("Wallet")
        view<View>(R.id.btnLogin).performClick()
        waitUntil { nav.currentDestination!!.id == R.id.management }

        // Accounts → WALLET → add
        drawer.performIdentifierAction(R.id.accounts, 0)
        // The accounts list shows the name in upper case and loads asynchronously, so the test
        // waits for the row before clicking it.
        waitUntil { main.window.decorView.rowWithText("WALLET") != null }
        main.window.decorView.rowWithText("WALLET")!!.performClick()
        waitUntil { nav.currentDestination!!.id == R.id.cash }
        view<View>(R.id.fab).performClick()
        waitUntil { nav.currentDestination!!.id == R.id.addTransaction }

        // Save with the amount left empty: the form says so and nothing is stored.
        view<View>(R.id.ivDatePicker).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The false argument sets the text without filtering, so the dropdown does not open while
        // the type is chosen.
        view<MaterialAutoCompleteTextView>(R.id.inputType).setText("DEPOSIT", false)
        view<View>(R.id.btnConfirm).performClick()
        settle()
        assertEquals(main.getString(R.string.required_field), view<EditText>(R.id.etAmount).error)
        // Still being on addTransaction shows that nothing was saved and no navigation happened.
        assertEquals(R.id.addTransaction, nav.currentDestination!!.id)

        view<EditText>(R.id.etAmount).setText("100")
        view<View>(R.id.btnConfirm).performClick()
        // Both conditions share one wait because the navigation back and the balance update can
        // arrive at different times.
        waitUntil { nav.currentDestination!!.id == R.id.cash && view<TextView>(R.id.tvTotalBalance).text.contains("100") }
    }
}
