package pt.cyrilio.financetracker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pt.cyrilio.financetracker.repository.prefs
import pt.cyrilio.financetracker.ui.main.MainActivity

/**
 * Starts the app as Android would: Robolectric creates FinanceTrackerApp from the manifest, then
 * the launcher activity and each activity it starts. Every screen shown is drawn to
 * target/screens/N-Activity.png and named with its navigation fragment.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

  @After
  fun resetSchedulers() = resetRx()

  @Test
  fun start() {
    // -Donboarded=true starts as a user who has already seen onboarding.
    if (System.getProperty("onboarded") == "true") prefs().put("pt.cyrilio.financetracker.seen.onboarding", true)
    startApp().forEachIndexed { i, activity ->
      val name = activity.javaClass.simpleName
      val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
          ?.filterIsInstance<NavHostFragment>()?.firstOrNull()
          ?.let { host -> "${host.navController.currentDestination?.label} (${host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName})" }
      println("Screen ${i + 1}: $name${fragment?.let { ", fragment $it" } ?: ""}")
      snap(activity, File("target/screens/${i + 1}-$name.png"))
    }
  }

  private fun snap(activity: Activity, file: File) {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    file.parentFile!!.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }
}

/** Starts the launcher activity and follows the activities started; returns them in order. */
fun startApp(): List<Activity> {
  RxJavaPlugins.setIoSchedulerHandler { io }
  val app = RuntimeEnvironment.getApplication()
  var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
  val shown = mutableListOf<Activity>()
  while (intent != null) {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    // SplashActivity asks for the onboarding flag 1 s after onStart.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    settle()
    shown += activity
    intent = shadowOf(activity).nextStartedActivity
  }
  return shown
}

private val ioRunning = AtomicInteger()
private val ioPool = Executors.newCachedThreadPool()

/** The app's io scheduler, counting the work in flight so that [settle] can wait for it. */
private val io = Schedulers.from { work: Runnable ->
  ioRunning.incrementAndGet()
  ioPool.execute { try { work.run() } finally { ioRunning.decrementAndGet() } }
}

/** Runs the main looper and waits for io work until neither has anything left. */
fun settle() {
  val main = shadowOf(Looper.getMainLooper())
  do {
    main.idle()
    while (ioRunning.get() > 0) Thread.sleep(10)
  } while (!main.isIdle)
}

fun resetRx() = RxJavaPlugins.reset()

/** Starts MainActivity as a user who has seen onboarding. */
fun startMain(): MainActivity {
  prefs().put("pt.cyrilio.financetracker.seen.onboarding", true)
  return startApp().last() as MainActivity
}

/** Lets the app's io work, delays (1 s on the computation scheduler) and animations run until `done`. */
fun waitUntil(done: () -> Boolean) {
  repeat(300) {
    settle()
    if (done()) return
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(20)
  }
  fail("timed out")
}

fun View.withText(text: String): TextView? =
  if (this is TextView && this.text.toString() == text) this
  else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(text) }

/** The list row (a RecyclerView's child) that shows `text`. */
fun View.rowWithText(text: String): View? =
  withText(text)?.let { found -> generateSequence<View>(found) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }

/** The row of `platform` in Management's grid, once the grid is laid out. */
fun MainActivity.managementRow(platform: String): View? = findViewById<RecyclerView>(R.id.rvManagement)?.takeIf { it.isLaidOut }
  ?.children?.firstOrNull { it.getTag(R.id.tag_platform_type) == platform }

/** Drawer → Management → Cash: the login screen of a new cash account, `name` typed in. */
fun MainActivity.openCashLogin(name: String) {
  requireViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.management, 0)
  waitUntil { managementRow("CASH") != null }
  managementRow("CASH")!!.performClick()
  waitUntil { findViewById<EditText>(R.id.inputSavings) != null }
  requireViewById<EditText>(R.id.inputSavings).setText(name)
}
