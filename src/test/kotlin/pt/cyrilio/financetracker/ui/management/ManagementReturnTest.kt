package pt.cyrilio.financetracker.ui.management

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.resetRx
import pt.cyrilio.financetracker.settle
import pt.cyrilio.financetracker.startMain

@RunWith(RobolectricTestRunner::class)
class ManagementReturnTest {

  @After
  fun resetSchedulers() = resetRx()

  @Test
  fun aPlatformTappedOnTheFirstFrameBackInManagementOpensItsLogin() {
    val main = startMain()
    val nav = main.findNavController(R.id.my_nav_host_fragment)
    main.requireViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.management, 0)
    settle()
    fun row(name: String) = main.findViewById<RecyclerView>(R.id.rvManagement)?.takeIf { it.isLaidOut }
        ?.children?.firstOrNull { it.getTag(R.id.tag_platform_type) == name }
    row("CASH")!!.performClick()
    settle()
    main.requireViewById<EditText>(R.id.inputSavings).setText("100")
    // Frames run one at a time, the app's io work done before each, so the test can act on the
    // first frame Management is back.
    ShadowChoreographer.setPaused(true)
    fun frame() { settle(); shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()) }
    main.requireViewById<View>(R.id.btnLogin).performClick()
    var frames = 0
    while (nav.currentDestination!!.id != R.id.management || row("IUVO") == null) { check(++frames < 1000) { "Management not back" }; frame() }
    row("IUVO")!!.performClick()
    repeat(40) { frame() }
    assertEquals(R.id.login, nav.currentDestination!!.id)
  }
}
