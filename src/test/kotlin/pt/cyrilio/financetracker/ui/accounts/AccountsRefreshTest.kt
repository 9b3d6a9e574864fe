/*
 * End-to-end check that the accounts screen asks for the Twino two-factor code when it opens and
 * again on every Refresh. An account comes from a started PlatformServer, and its Twino platform
 * row is written to the app database before the main activity starts. Each round enters the code
 * in the auth dialog, then waits until the success group shows and the dialog is gone.
 */
package pt.cyrilio.financetracker.ui.accounts

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import java.math.BigDecimal
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.dagger.AppModule
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.repository.context
import pt.cyrilio.financetracker.resetRx
import pt.cyrilio.financetracker.startMain
import pt.cyrilio.financetracker.ui.login.await
import pt.cyrilio.stubs.server.PlatformServer

@RunWith(RobolectricTestRunner::class)
class AccountsRefreshTest {

  @After
  fun resetSchedulers() = resetRx()

  @Test
  fun eachRefreshAsksTheTwoFactorPlatformAgain() {
    val a = PlatformServer.start().account("twino")
    val db = AppModule().provideAppDatabase(context())
    // The insert runs on another thread and joins because Room rejects queries on the main thread,
    // which is the test thread here. Closing afterwards lets the app open its own database.
    thread { db.platformDao().insert(Platform("TWINO", PlatformEnum.TWINO, a.user, a.password, true, true, null, null, BigDecimal.ZERO, null)) }.join()
    db.close()
    // The accounts screen is the primary navigation fragment of the nav host's child fragment
    // manager.
    val screens = startMain().supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager
    val accounts = screens.primaryNavigationFragment!!.requireView()
    // The screen asks Twino as it opens, then again on each Refresh.
    repeat(3) { round ->
      if (round > 0) accounts.findViewById<View>(R.id.menu_refresh).performClick()
      // The dialog is found by its tag, which carries the platform name TWINO.
      val dialog = await { screens.findFragmentByTag("auth_dialog_TWINO") as DialogFragment? }.requireView()
      dialog.findViewById<EditText>(R.id.input_two_factor).setText(a.code)
      dialog.findViewById<View>(R.id.btnSubmit).performClick()
      // A round ends only once the dialog is gone and the success group shows, so each click
      // starts from a finished refresh.
      await<View> { accounts.findViewById<View>(R.id.successGroup).takeIf { it.isShown && screens.findFragmentByTag("auth_dialog_TWINO") == null } }
    }
  }
}
