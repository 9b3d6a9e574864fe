/*
 * Starts the main activity over three cash accounts seeded in the app database. Checks the daily
 * change figure and the filter chip that keeps rising accounts. Seeding runs on a background
 * thread and closes its database before launch. The computation scheduler is replaced so the
 * screen's delayed load runs at once, and settle() follows each UI step.
 */
package pt.cyrilio.financetracker.ui.accounts

import android.graphics.Rect
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.dagger.AppModule
import pt.cyrilio.financetracker.data.local.storage.model.CashAccount
import pt.cyrilio.financetracker.data.local.storage.model.CashStatement
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType.DEPOSIT
import pt.cyrilio.financetracker.model.StatementType.WITHDRAWAL
import pt.cyrilio.financetracker.repository.context
import pt.cyrilio.financetracker.repository.platform
import pt.cyrilio.financetracker.resetRx
import pt.cyrilio.financetracker.settle
import pt.cyrilio.financetracker.startMain
import pt.cyrilio.financetracker.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class AccountsSheetsTest {

    @After
    fun resetSchedulers() = resetRx()

    /** Cash accounts changed today by +20 (UP), 0 (FLAT) and -15 (DOWN); the app started on the accounts. */
    private fun startWithAccounts(): MainActivity {
        val today = Date()
        // Two days back, so these moves fall outside today's change.
        val earlier = Date(today.time - 2 * 86_400_000L)
        thread {
            val db = AppModule().provideAppDatabase(context())
            // Net change today: UP +20, FLAT 0 and DOWN −15 (50 earlier, then 15 withdrawn today).
            mapOf("UP" to listOf(20.0 to today), "FLAT" to listOf(30.0 to earlier), "DOWN" to listOf(50.0 to earlier, -15.0 to today))
                .forEach { (name, moves) ->
                    db.platformDao().insert(platform(name, PlatformEnum.CASH))
                    db.cashAccountDao().insert(CashAccount(name))
                    moves.forEach { (amount, date) ->
                        db.cashStatementDao().insert(CashStatement(null, name, Math.abs(amount), date, if (amount > 0) DEPOSIT else WITHDRAWAL))
                    }
                }
            // Closed before launch so the app opens the database itself.
            db.close()
        }.join()
        // The accounts screen waits a second (computation scheduler) before it loads.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        return startMain().also { settle() }
    }

    @Test
    fun dailyChangeSheetPeeksWithItsFigures() {
        val daily = startWithAccounts().requireViewById<TextView>(R.id.bonusEarned)
        // 20 + 0 − 15 gives 5.
        assertEquals("€5.00", daily.text.toString())
        // getGlobalVisibleRect is true only if part of the view is on screen, which shows the
        // sheet peeks.
        assertTrue("daily change on screen", daily.isShown && daily.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun positiveChangeFilterKeepsOnlyRisingAccounts() {
        val main = startWithAccounts()
        // Opens the filter through the toolbar menu action, without a view click.
        main.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_filter, 0)
        settle()
        // The test expects the first chip in other_chips to keep only accounts with a positive
        // change.
        main.requireViewById<ChipGroup>(R.id.other_chips).getChildAt(0).performClick()
        settle()
        val list = main.requireViewById<RecyclerView>(R.id.account_list)
        // Reads the names from the rows currently attached to the list.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.platformName).text.toString() }
        assertEquals(listOf("UP"), names)
    }
}
