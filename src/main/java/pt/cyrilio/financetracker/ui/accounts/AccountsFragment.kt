/*
 * Shows the user's accounts and drives them from AccountsViewModel LiveData observed in
 * onViewCreated. Account lists feed the adapter, status switches between the loading, success and
 * error views, tfaRequired opens either an auth dialog or the embedded WebView, and cash drag
 * alerts update the drawer badge. Authentication results come back through the
 * BaseWebViewNavigator callbacks and onActivityResult, and are passed on with loadNextAuth or
 * loadAccounts. The filter and daily change bottom sheets have their states mirrored in fields, so
 * the toolbar can toggle the filter sheet and back can collapse either sheet before navigating up.
 */
package pt.cyrilio.financetracker.ui.accounts

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumMap
import javax.inject.Inject
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.databinding.FragmentAccountsBinding
import pt.cyrilio.financetracker.model.DisplayMode
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.repository.PreferencesRepository
import pt.cyrilio.financetracker.ui.auth.AuthDialogUtils
import pt.cyrilio.financetracker.ui.main.MainActivity
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.navigateSafe
import pt.cyrilio.financetracker.webview.BaseWebViewClient
import pt.cyrilio.financetracker.webview.BaseWebViewNavigator
import pt.cyrilio.financetracker.widget.BadgeDrawerToggle
import pt.cyrilio.financetracker.widget.BottomSheetBehavior
import pt.cyrilio.p2p.api.model.Login

@AndroidEntryPoint
class AccountsFragment : Hilt_AccountsFragment(), BaseWebViewNavigator {

    private lateinit var binding: FragmentAccountsBinding
    private val accountsViewModel: AccountsViewModel by viewModels()
    /**
     * Holds the last value from showFloatActionButton. The scroll listener re-shows the FAB on an
     * upward scroll only when this is true, so scrolling cannot reveal a button the view model
     * hid.
     */
    private var globalFabVisibility: Boolean = false
    /**
     * Mirrors the filter sheet state through its callback. The filter menu item toggles from this
     * copy rather than reading the behavior.
     */
    private var filterState: Int = BottomSheetBehavior.STATE_HIDDEN
    private var dailyChangeState: Int = BottomSheetBehavior.STATE_HIDDEN
    /**
     * Both behaviors are lateinit and assigned in onViewCreated, so onBackPressed checks
     * isInitialized before reading them. The back callback is registered in onCreate, earlier than
     * these assignments.
     */
    private lateinit var filterBottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var dailyChangeBottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Drawer toggle that carries the cash drag alert badge. It is created in onViewCreated before
     * the cashDragAlerts observer that updates it is registered.
     */
    private lateinit var toggle: BadgeDrawerToggle

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var liveSharedPreferences: LiveSharedPreferences

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle. When onBackPressed reports that
        // nothing was consumed, the callback disables itself, re-dispatches so the next handler
        // processes back, then re-enables. Without disabling, the dispatch would land in this
        // callback again.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!onBackPressed()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // viewModel and lifecycleOwner are set so the layout's binding expressions read the view
        // model's LiveData and stop updating with the view's lifecycle.
        binding = FragmentAccountsBinding.inflate(inflater, container, false).apply {
            viewModel = accountsViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // valueOf throws IllegalArgumentException if the stored preference string matches no
        // DisplayMode constant.
        val displayMode = DisplayMode.valueOf(preferencesRepository.displayMode)
        val adapter = AccountsAdapter(appExecutors, requireContext(), displayMode) { onClickAccount(it) }

        binding.accountList.adapter = adapter
        binding.accountList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A downward scroll (dy > 0) hides the FAB. An upward scroll shows it only if the
                // view model last allowed it. dy == 0 changes nothing.
                when {
                    dy > 0 && binding.fab.isVisible -> binding.fab.hide()
                    dy < 0 && !binding.fab.isVisible && globalFabVisibility -> binding.fab.show()
                }
            }
        })

        // The drawer comes from the host, so the cast throws ClassCastException unless this
        // fragment runs inside MainActivity.
        toggle = BadgeDrawerToggle(requireActivity(), (requireActivity() as MainActivity).drawer, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        registerToolbarWithNavigation(binding.toolbar)

        binding.fab.setOnClickListener { findNavController().navigateSafe(AccountsFragmentDirections.showManagement()) }

        // Every emission from this preference stream triggers a non-forced refresh check.
        liveSharedPreferences.listenUpdatesOnly(Preferences.preferences).observe(viewLifecycleOwner, {
            accountsViewModel.loadRefreshNeeded(false)
        })

        accountsViewModel.accounts.observe(viewLifecycleOwner, { onAccounts(it, adapter) })

        // A pending authentication step is routed by platform type: types AuthDialogUtils claims
        // get a dialog, and all others get the embedded WebView. Null emissions are ignored.
        accountsViewModel.tfaRequired.observe(viewLifecycleOwner, { if (it != null) if (AuthDialogUtils.belongsToAuthDialog(it.type)) loadAuthDialog(it) else loadWebView(it) })

        accountsViewModel.cashDragAlerts.observe(viewLifecycleOwner, { handleCashDragAlerts(it) })

        accountsViewModel.status.observe(viewLifecycleOwner, { handleStatus(it) })

        // The value is stored as well as applied so the scroll listener can respect it.
        accountsViewModel.showFloatActionButton.observe(viewLifecycleOwner, {
            globalFabVisibility = it
            binding.fab.isVisible = it
        })

        accountsViewModel.showErrorDialog.observe(viewLifecycleOwner, {
            showErrorDialog()
        })

        // Both sheets are looked up in the inflated view, so the layout must contain filter_sheet
        // and dailyChangeSheet.
        filterBottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.filter_sheet))
        dailyChangeBottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.dailyChangeSheet))


        // Every state change is recorded, including user drags, so filterState follows what is on
        // screen.
        filterBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                filterState = newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                super.onSlide(bottomSheet, slideOffset)
            }
        })

        dailyChangeBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                dailyChangeState = newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                super.onSlide(bottomSheet, slideOffset)
            }
        })

        // Initial refresh check, with false as opposed to the true the refresh menu item passes.
        accountsViewModel.loadRefreshNeeded(false)
    }

    /**
     * Shows the empty message only for an empty list, then replays the fall-down animation before
     * submitting the new list.
     */
    private fun onAccounts(accounts: List<AccountItem>, adapter: AccountsAdapter) {
        binding.noAccountsMessage.visibility = if (accounts.isEmpty()) View.VISIBLE else View.GONE

        scheduleAnimation(adapter)
        adapter.submitList(accounts)
    }

    private fun onClickAccount(it: AccountItem) {
        // The when is an exhaustive expression over PlatformTypeEnum, so a new type will not
        // compile here until it is given a destination. Each destination receives the account
        // name.
        findNavController().navigateSafe(
            when (it.platform.platformTypeEnum) {
                PlatformTypeEnum.P2P -> AccountsFragmentDirections.showP2P(it.name)
                PlatformTypeEnum.SAVINGS -> AccountsFragmentDirections.showSavings(it.name)
                PlatformTypeEnum.GAMBLING -> AccountsFragmentDirections.showGambling(it.name)
                PlatformTypeEnum.CASH -> AccountsFragmentDirections.showCash(it.name)
            }
        )
    }

    override fun onError(platformEnum: PlatformEnum, errorCode: Int) {
        // Only error code 0 is acted on, by reloading accounts with an empty EnumMap. Other codes
        // are ignored.
        when (errorCode) {
            0 -> accountsViewModel.loadAccounts(false, EnumMap(PlatformEnum::class.java))
        }
    }

    override fun onLoginResult(loginStatus: Int, username: String, password: String, frequentUpdates: Boolean, token: String?) {
        // Login results are not handled on this screen
    }

    override fun loadInfo(webViewData: WebViewData) {
        // Posted to the main looper so the view changes run on the UI thread whatever thread calls
        // this. loadNextAuth is not posted, so it is invoked before those changes run.
        Handler(Looper.getMainLooper()).post {
            binding.layoutLoading.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
        }

        accountsViewModel.loadNextAuth(webViewData)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(login: Platform) {
        binding.layoutLoading.visibility = View.INVISIBLE
        binding.webView.visibility = View.VISIBLE
        val webViewClient = BaseWebViewClient.getClient(requireContext(), layoutInflater, login.type, Login(username = login.username!!, password = login.password!!), this@AccountsFragment, false, true)

        binding.webView.webViewClient = webViewClient
        // JavaScript, DOM storage and a fixed user agent string are all set before loadUrl, so the
        // first page loads with them.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36"
        binding.webView.loadUrl(webViewClient.initialUrl)
    }

    private fun loadAuthDialog(login: Platform) {
        // The same non-null assertions apply here as in loadWebView.
        AuthDialogUtils.showAuthDialogFragment(login.type, login.username!!, login.password!!, this@AccountsFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The platform extra is required. A null Intent or a missing extra throws
        // NullPointerException, and an unknown name throws IllegalArgumentException, before any
        // result code is checked.
        val platform = PlatformEnum.valueOf(data?.getStringExtra("platform")!!)

        // For 7790 the token extra is asserted non-null and passed on, 7791 passes it even when
        // null, 7788 and 7789 reload accounts instead, and any other code is ignored.
        when {
            resultCode == 7790 -> {
                val cookies = data.getStringExtra("token")!!
                accountsViewModel.loadNextAuth(WebViewData(platform, cookies))
            }
            resultCode == 7788 || resultCode == 7789 -> {
                accountsViewModel.loadAccounts(false, EnumMap(PlatformEnum::class.java))
            }
            resultCode == 7791 -> {
                val cookies = data.getStringExtra("token")
                accountsViewModel.loadNextAuth(WebViewData(platform, cookies))
            }
        }
    }

    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_refresh -> {
                accountsViewModel.loadRefreshNeeded(true)
                true
            }
            R.id.menu_filter -> {
                // Toggles from the mirrored state: any state other than EXPANDED, such as hidden,
                // collapsed or dragging, opens the sheet, and EXPANDED hides it.
                filterState = if (filterState == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_EXPANDED
                filterBottomSheetBehavior.state = filterState
                true
            }
            R.id.menu_settings -> {
                // Uses plain navigate, unlike the navigateSafe calls elsewhere in this class.
                findNavController().navigate(MainDirections.actionGlobalSettings())
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    private fun scheduleAnimation(adapter: AccountsAdapter) {
        // notifyDataSetChanged after setting the animation makes the current rows lay out again,
        // so scheduleLayoutAnimation plays on the next layout pass. onAccounts then submits the
        // new list.
        binding.accountList.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        adapter.notifyDataSetChanged()

        binding.accountList.scheduleLayoutAnimation()
    }

    private fun handleStatus(status: Status?) {
        // While loading, the content views are swapped for the loading layout only if the success
        // group is showing. Otherwise they are left as they are.
        if (status == Status.LOADING) {
            if (binding.successGroup.isVisible) {
                binding.fab.visibility = View.GONE
                binding.successGroup.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.webView.visibility = View.GONE
                binding.layoutLoading.visibility = View.VISIBLE
            }
            binding.noAccountsMessage.visibility = View.GONE
        } else {
            accountsViewModel.handleFloatActionButton()
            binding.successGroup.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
            binding.layoutLoading.visibility = View.GONE
            if (status == Status.ERROR) binding.imageView.visibility = View.VISIBLE
        }
    }

    private fun showErrorDialog() {
        val dialog = MaterialAlertDialogBuilder(requireContext())
        dialog.setTitle(getString(R.string.dialog_generic_issue_title))
        dialog.setMessage(getString(R.string.dialog_generic_issue_message))

        dialog.setPositiveButton(getString(R.string.dismiss)) { d: DialogInterface, i: Int ->
            d.dismiss()
        }
        // The negative button opens the external channel before dismissing.
        dialog.setNegativeButton(getString(R.string.ask_in_telegram)) { d: DialogInterface, i: Int ->
            startTelegram()
            d.dismiss()
        }

        dialog.create()
        dialog.show()
    }

    private fun startTelegram() {
        // If no app handles the VIEW intent, the exception is logged and a short Snackbar is
        // shown, provided the fragment still has a view.
        try {
            val telegramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/official-channel"))
            startActivity(telegramIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            view?.let { Snackbar.make(it, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show() }
        }
    }

    /**
     * Updates the drawer count in the host activity and the toolbar badge. A count of 3 shows the
     * badge text "3", and a count of 0 or less hides the badge. syncState then redraws the toggle.
     */
    private fun handleCashDragAlerts(notificationCount: Int) {
        (requireActivity() as MainActivity).updateDrawer(notificationCount)

        if (notificationCount > 0) {
            toggle.isBadgeEnabled = true
            toggle.setBadgeText(notificationCount.toString())
        } else
            toggle.isBadgeEnabled = false

        toggle.syncState()
    }

    /**
     * Returns true when back was consumed, and the filter sheet is checked before the daily change
     * sheet. An expanded sheet is hidden if it is hideable and skips the collapsed state, and
     * collapsed otherwise. With no expanded sheet, the result of navigateUp is returned, and false
     * makes the onCreate callback pass back on.
     */
    private fun onBackPressed(): Boolean {
        when {
            this::filterBottomSheetBehavior.isInitialized && filterBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED -> {
                if (filterBottomSheetBehavior.isHideable && filterBottomSheetBehavior.skipCollapsed)
                    filterBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                else
                    filterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                return true
            }
            this::dailyChangeBottomSheetBehavior.isInitialized && dailyChangeBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED -> {
                if (dailyChangeBottomSheetBehavior.isHideable && dailyChangeBottomSheetBehavior.skipCollapsed)
                    dailyChangeBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                else
                    dailyChangeBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                return true
            }
            else -> {
                return findNavController().navigateUp()
            }
        }
    }
}
