/*
 * Hosts the app's navigation graph inside a drawer layout and shows a banner ad under it when the
 * view model allows ads. onCreate must run first, because it sets the binding, the drawer and the
 * nav controller that every other method uses. Destination changes lock the drawer everywhere
 * except on the top-level destinations. On first creation it opens the destination named by an
 * intent extra. It then starts the update check and the rater, and reacts to the view model's
 * showAds value by loading an ad or telling the view model none is needed.
 */
package pt.cyrilio.financetracker.ui.main

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.ActivityMainBinding
import pt.cyrilio.financetracker.utils.AppRater
import pt.cyrilio.financetracker.utils.ForceUpdateChecker

/**
 * The main activity of the application. The most of the navigation is handled by the drawer and
 * navigation is this class.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ForceUpdateChecker.OnUpdateNeededListener {

  companion object {
    /**
     * Intent extra key holding the destination id to open on first creation; when absent, onCreate
     * opens accounts.
     */
    const val EXTRA_NAVIGATION_ID = "extra.NAVIGATION_ID"
    /**
     * Stored in currentNavId when the drawer has no checked item after a restore.
     */
    private const val NAV_ID_NONE = -1

    /**
     * Used both to unlock the drawer and to build the toolbar's AppBarConfiguration, so these
     * destinations show the drawer icon rather than an up arrow.
     */
    private val TOP_LEVEL_DESTINATIONS = setOf(
        R.id.accounts,
        R.id.alerts,
        R.id.statistics,
        R.id.statements,
        R.id.management,
        R.id.tweets,
        R.id.billing,
        R.id.settings
    )
  }

  private lateinit var binding: ActivityMainBinding
  /**
   * Public and lateinit, so reading it before onCreate throws.
   */
  lateinit var drawer: DrawerLayout
  private lateinit var navController: NavController
  private val mainViewModel: MainViewModel by viewModels()
  /**
   * Compared in navigateTo to skip navigating to the destination already shown; it is only set in
   * onRestoreInstanceState.
   */
  private var currentNavId = -1

  /**
   * Works out the adaptive banner width in dp from the container width in pixels. For example, a
   * 1080 px container at density 2.75 gives 392 dp, since toInt truncates 392.7.
   */
  private val adSize: AdSize
    get() {
      // Determine the screen width (less decorations) to use for the ad width.
      val display = windowManager.defaultDisplay
      val outMetrics = DisplayMetrics()
      display.getMetrics(outMetrics)

      val density = outMetrics.density

      var adWidthPixels = binding.adContainer.width.toFloat()

      // If the ad hasn't been laid out, default to the full screen width.
      if (adWidthPixels == 0f) {
        adWidthPixels = outMetrics.widthPixels.toFloat()
      }

      val adWidth = (adWidthPixels / density).toInt()
      return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflates the layout, sets it as content and returns its binding; the binding must exist
    // before anything below touches views.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    binding.lifecycleOwner = this
    drawer = binding.drawerLayout

    // The cast throws if that container does not hold a NavHostFragment.
    val navHostFragment = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
    navController = navHostFragment.navController

    navController.addOnDestinationChangedListener { _, nd, _ ->
      val lockMode = if (nd.id in TOP_LEVEL_DESTINATIONS) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
      drawer.setDrawerLockMode(lockMode)
    }

    binding.navView.setupWithNavController(navController)

    // Only on first creation; on recreation the nav controller and the menu restore their own
    // state.
    if (savedInstanceState == null) {
      val startNavId = intent.getIntExtra(EXTRA_NAVIGATION_ID, R.id.accounts)
      binding.navView.setCheckedItem(startNavId)
      navigateTo(startNavId)
    }

    lifecycle.addObserver(mainViewModel)

    // Checking if we need to force update
    ForceUpdateChecker.with(this).onUpdateNeeded(this).check()

    AppRater.appLaunched(this)

    // Starts with an empty alerts badge.
    updateDrawer(0)

    // On recreation, when ads are already enabled, an ad is loaded into the newly inflated
    // container straight away.
    if (savedInstanceState != null && mainViewModel.showAds.value == true) {
      loadAd()
    }
    mainViewModel.showAds.observe(this, Observer { showAds ->
      if (showAds) {
        loadAd()
      } else {
        mainViewModel.onAdNotNeeded()
      }

    })
  }

  /**
   * Does nothing when asked for the destination already recorded in currentNavId.
   */
  private fun navigateTo(navId: Int) {
    if (navId == currentNavId) {
      return // nothing to do.
    }

    navController.navigate(navId)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    currentNavId = binding.navView.checkedItem?.itemId ?: NAV_ID_NONE
  }

  /**
   * Each call adds a new AdView to the container. The container becomes visible only once an ad
   * loads and is hidden if loading fails. adSize is read right after addView, and if the container
   * has no width yet, the size falls back to the screen width.
   */
  private fun loadAd() {
    val adView = AdView(this)
    adView.setBackgroundColor(Color.TRANSPARENT)
    adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
    binding.adContainer.addView(adView)
    adView.adSize = adSize

    val adRequest = AdRequest.Builder().build()
    adView.loadAd(adRequest)
    adView.adListener = object: AdListener() {
      override fun onAdLoaded() {
        mainViewModel.onAdSuccessToLoad()
        binding.adContainer.visibility = View.VISIBLE
      }

      override fun onAdFailedToLoad(error: Int) {
        mainViewModel.onAdFailedToLoad(error)
        binding.adContainer.visibility = View.GONE
      }
    }
  }

  /**
   * Shows a non-cancelable dialog. Update opens updateUrl, and the negative button closes this
   * activity, so the user can't dismiss it and carry on.
   */
  override fun onUpdateNeeded(updateUrl: String) {
    val updateDialog = MaterialAlertDialogBuilder(this)
        .setTitle(getString(R.string.new_version_title))
        .setMessage(getString(R.string.new_version_message))
        .setPositiveButton(getString(R.string.new_version_update_button)
        ) { _, _ ->
          redirectStore(updateUrl)
        }.setNegativeButton(getString(R.string.new_version_negative_button)
        ) { _, _ -> finish()}
        .setCancelable(false)
        .create()
    updateDialog.show()
  }

  private fun redirectStore(updateUrl: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
    // Required when the intent may be started outside the current task, such as by the store app
    // or a browser.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  }

  /**
   * Back closes an open drawer first; only a closed drawer lets the default back handling run.
   */
  override fun onBackPressed() {
    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
      binding.drawerLayout.closeDrawer(GravityCompat.START)
    } else {
      super.onBackPressed()
    }
  }

  /**
   * For a fragment's own toolbar. On top-level destinations, the nav icon opens the drawer. When
   * up cannot navigate, the fallback returns false and nothing further happens.
   */
  fun registerToolbarWithNavigation(toolbar: Toolbar) {
    val configuration = AppBarConfiguration.Builder(TOP_LEVEL_DESTINATIONS)
        .setOpenableLayout(drawer)
        .setFallbackOnNavigateUpListener { false }
        .build()
    toolbar.setupWithNavController(navController, configuration)
  }

  /**
   * The alerts menu item's action view must be a TextView, or the cast throws. A positive count is
   * shown in bold red. Zero or a negative count only clears the text and leaves any earlier
   * styling in place.
   */
  fun updateDrawer(notificationCount: Int) {
    val menu = binding.navView.menu
    val menuItem = menu.findItem(R.id.alerts)
    val alerts = menuItem.getActionView() as TextView

    if (notificationCount > 0) {
      alerts.gravity = Gravity.CENTER_VERTICAL
      alerts.setTypeface(null, Typeface.BOLD)
      alerts.setTextColor(alerts.resources.getColor(R.color.inwallet_red_500))
      alerts.text = notificationCount.toString()
    } else {
      alerts.text = ""
    }
  }

  /**
   * Uses the drawer as the openable layout, so up on a top-level destination opens the drawer.
   */
  override fun onSupportNavigateUp(): Boolean {
    return navController.navigateUp(binding.drawerLayout)
  }
}
