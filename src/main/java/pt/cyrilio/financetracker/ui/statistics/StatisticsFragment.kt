/*
 * Shows a tabbed statistics screen and switches between a loading layout, the tab pager and an
 * embedded WebView based on what StatisticsViewModel reports. Status updates control which views
 * are visible. Each non-null tfaRequired platform opens either an auth dialog or an in-page
 * WebView login, depending on its type. The WebView client and activity results report back
 * through the navigator callbacks and onActivityResult, which either pass a token to loadNextAuth
 * or rebuild the pager.
 */
package pt.cyrilio.financetracker.ui.statistics

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.databinding.FragmentStatisticsBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.ui.auth.AuthDialogUtils
import pt.cyrilio.financetracker.webview.BaseWebViewClient
import pt.cyrilio.financetracker.webview.BaseWebViewNavigator
import pt.cyrilio.p2p.api.model.Login

@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment(),
    BaseWebViewNavigator {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that point throws.
     */
    private lateinit var binding: FragmentStatisticsBinding

    private val statisticsViewModel: StatisticsViewModel by viewModels()

    /**
     * onCreateView method.
     *
     * @param inflater           [LayoutInflater]
     * @param container          [ViewGroup]
     * @param savedInstanceState [Bundle]
     * @return [View]
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * onViewCreated method.
     *
     * @param view               [View]
     * @param savedInstanceState [Bundle]
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeValues()

        // Starts the view model work only after both observers are registered.
        statisticsViewModel.loadRefreshNeeded(false)
    }

    /**
     * initViews method.
     */
    private fun initViews() {
        registerToolbarWithNavigation(binding.toolbar)

        setupUI()
    }

    private fun setupUI() {
        val viewPager = binding.viewPager
        // A new adapter is built on every call, so calling setupUI again from the result callbacks
        // rebuilds all pages.
        viewPager.adapter = StatisticsViewPagerAdapter(this@StatisticsFragment)

        // The mediator names each tab from its pager position; tabs appear only once attach()
        // runs.
        TabLayoutMediator(
            binding.tabs,
            binding.viewPager
        ) { tab, position -> tab.text = getTabTitle(position) }.attach()
    }

    /**
     * getTabTitle method.
     *
     * @param position Integer
     * @return CharSequence?
     */
    private fun getTabTitle(position: Int): CharSequence? {
        // Positions 0 to 3 map to the four titles, and any other position throws, so the adapter
        // must report no more than four pages. The title is null while the fragment has no
        // context.
        return when (position) {
            0 -> context?.getString(R.string.fragment_statistics_general)
            1 -> context?.getString(R.string.fragment_statistics_returns)
            2 -> context?.getString(R.string.fragment_statistics_p2p)
            3 -> context?.getString(R.string.fragment_statistics_forecast)
            else -> throw RuntimeException()
        }
    }

    /**
     * observeValues method.
     */
    private fun observeValues() {
        statisticsViewModel.status.observe(viewLifecycleOwner,
            Observer { status: Status -> handleStatus(status) })

        // A null platform is ignored. Otherwise AuthDialogUtils decides from the platform type
        // whether the stored credentials go to a dialog or to a login inside the WebView.
        statisticsViewModel.tfaRequired.observe(viewLifecycleOwner,
            Observer { login: Platform? ->
                if (login == null) return@Observer
                if (AuthDialogUtils.belongsToAuthDialog(login.type)) {
                    loadAuthDialog(login)
                } else {
                    loadWebView(login)
                }
            })
    }

    /**
     * onToolbarItemClicked method.
     *
     * @param menuItem MenuItem
     * @return boolean
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        // Only the settings item is handled here; every other item falls through to the default
        // options handling.
        return when (menuItem.itemId) {
            R.id.menu_settings -> {
                findNavController().navigate(StatisticsFragmentDirections.actionGlobalSettings())
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * handleStatus method.
     *
     * @param status Status
     */
    private fun handleStatus(status: Status) {
        // Any status other than LOADING reveals the tabs and pager. The WebView is hidden in both
        // branches, so a status update ends any WebView login that is on screen.
        if (status === Status.LOADING) {
            binding.webView.visibility = View.GONE
            binding.tabs.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.layoutLoading.visibility = View.VISIBLE
        } else {
            binding.tabs.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
            binding.layoutLoading.visibility = View.GONE
        }
    }


    private fun loadWebView(login: Platform) {
        binding.layoutLoading.visibility = View.INVISIBLE

        binding.webView.visibility = View.VISIBLE

        // The fragment is passed in as the navigator, so the client reports back through loadInfo
        // and onError. Username and password must be non-null, or this throws.
        val baseWebViewClient: BaseWebViewClient =
            BaseWebViewClient.getClient(
                requireContext(),
                layoutInflater,
                login.type,
                Login(login.username!!, login.password!!),
                this,
                false,
                true
            )

        binding.webView.webViewClient = baseWebViewClient

        // JavaScript, DOM storage and a fixed user agent string are set before the client's
        // initial URL is loaded.
        binding.webView.settings.also {
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.userAgentString =
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36"
        }

        binding.webView.loadUrl(baseWebViewClient.getInitialUrl())
    }

    private fun loadAuthDialog(platform: Platform) {
        // Both stored credentials must be non-null, or this throws before any dialog is shown.
        AuthDialogUtils.showAuthDialogFragment(
            platform.type,
            platform.username!!,
            platform.password!!,
            this
        )
    }

    /**
     * onActivityResult method.
     *
     * @param requestCode Int
     * @param resultCode  Int
     * @param data        Intent
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Every result code needs the platform extra: a null intent or a missing extra throws
        // before any branch runs.
        val platformEnum = PlatformEnum.valueOf(data?.getStringExtra("platform")!!)
        // Code 7790 requires a non-null token, while 7791 passes the token even when it is null.
        // Codes 7788 and 7789 rebuild the pager, and any other code does nothing after the
        // platform lookup.
        if (resultCode == 7790) {
            val token = data?.getStringExtra("token")
            statisticsViewModel.loadNextAuth(WebViewData(platformEnum, token!!))
        } else if (resultCode == 7788 || resultCode == 7789) {
            setupUI()
        } else if (resultCode == 7791) {
            val token = data?.getStringExtra("token")
            statisticsViewModel.loadNextAuth(WebViewData(platformEnum, token))
        }
    }

    override fun onError(
        platformEnum: PlatformEnum,
        errorCode: Int
    ) {
        // Only error code 0 rebuilds the pager; other codes leave the current views unchanged.
        if (errorCode == 0) {
            setupUI()
        }
    }

    override fun loadInfo(webViewData: WebViewData) {
        // The visibility changes are posted to the main looper, so callers on any thread can use
        // this safely. loadNextAuth is called right away, without waiting for the posted block to
        // run.
        Handler(Looper.getMainLooper()).post {
            binding.webView.visibility = View.GONE
            binding.tabs.visibility = View.GONE
            binding.layoutLoading.visibility = View.VISIBLE
        }

        statisticsViewModel.loadNextAuth(webViewData)
    }

    /**
     * onLoginResult method.
     *
     * @param loginStatus Int
     * @param username String
     * @param password String
     * @param frequentUpdates Boolean
     * @param token String?
     */
    override fun onLoginResult(
        loginStatus: Int,
        username: String,
        password: String,
        frequentUpdates: Boolean,
        token: String?,
    ) {

    }
}
