/*
 * Shows the user's alert list and runs the extra authentication some platforms need before their
 * alerts can load. The view model's status LiveData switches the screen between a loading layout,
 * the alert list or an empty message, and the no-internet or generic error layouts, hiding the
 * other views each time. When the view model reports a platform that needs a second factor, the
 * fragment either opens an auth dialog or logs in through an embedded WebView. Results come back
 * through onActivityResult or the navigator callbacks loadInfo and onError, which pass a
 * WebViewData to loadNextAuth. The first load is requested only after both observers are attached.
 */
package pt.cyrilio.financetracker.ui.alerts

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.databinding.FragmentAlertsBinding
import pt.cyrilio.financetracker.databinding.FragmentDataBindingComponent
import pt.cyrilio.financetracker.model.AlertItem
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.ui.auth.AuthDialogUtils
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.webview.BaseWebViewClient
import pt.cyrilio.financetracker.webview.BaseWebViewNavigator
import pt.cyrilio.p2p.api.model.Login

/**
 * Implements BaseWebViewNavigator so the WebView client built in loadWebView can report captured
 * data and error codes back to this fragment.
 */
@AndroidEntryPoint
class AlertsFragment : Hilt_AlertsFragment(), BaseWebViewNavigator {

    /**
     * Field-injected by Hilt when the fragment attaches; here it is only passed to the adapter in
     * onViewCreated.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Created once per fragment instance and handed to the adapter for its item bindings.
     */
    private var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    private val alertsViewModel: AlertsViewModel by viewModels()
    /**
     * Assigned in onCreateView; every handler below writes to its views, so they rely on the view
     * existing.
     */
    private lateinit var binding: FragmentAlertsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentAlertsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            viewModel = alertsViewModel
            // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each view; the nav controller is passed so list items can
        // navigate on their own.
        val adapter = AlertsAdapter(
            dataBindingComponent,
            appExecutors,
            requireContext(),
            findNavController()
        )
        binding.rvAlerts.adapter = adapter

        registerToolbarWithNavigation(binding.toolbar)

        alertsViewModel.status.observe(viewLifecycleOwner, { requestResult ->
            when (requestResult.status) {
                Status.LOADING -> {
                    binding.webView.visibility = View.GONE
                    binding.rvAlerts.visibility = View.GONE
                    binding.noAlertsMessage.visibility = View.GONE
                    binding.noAlertsAnimation.visibility = View.GONE
                    binding.layoutNoInternet.visibility = View.GONE
                    binding.layoutGenericError.visibility = View.GONE
                    binding.layoutLoading.visibility = View.VISIBLE
                }
                Status.SUCCESS ->
                    handleAlerts(requestResult.data!!, adapter)
                // The message is parsed as the error code, for example "0" gives 0 and shows the
                // no-internet layout, while a null message falls back to 1 and shows the generic
                // error.
                Status.ERROR -> {
                    binding.webView.visibility = View.GONE
                    binding.layoutLoading.visibility = View.GONE
                    binding.noAlertsAnimation.visibility = View.GONE
                    binding.rvAlerts.visibility = View.GONE
                    binding.noAlertsMessage.visibility = View.GONE
                    // the message carries the error code; 1 is a generic error
                    handleError(requestResult.message?.toInt() ?: 1)
                }
            }
        })

        alertsViewModel.tfaRequired.observe(viewLifecycleOwner, { platform ->
            if (platform == null) return@observe
            // The platform type decides the path: a native auth dialog for types AuthDialogUtils
            // claims, otherwise a WebView login.
            if (AuthDialogUtils.belongsToAuthDialog(platform.type)) {
                loadAuthDialog(platform)
            } else {
                loadWebView(platform)
            }
        })

        // Called last so that the status and tfaRequired observers are already registered when the
        // load starts.
        alertsViewModel.loadRefreshNeeded(false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(platform: Platform) {
        // INVISIBLE rather than GONE keeps the loading layout's space in the layout while the
        // WebView is shown.
        binding.layoutLoading.visibility = View.INVISIBLE
        binding.webView.visibility = View.VISIBLE

        // The client receives the platform's stored username and password and this fragment as its
        // navigator, which is how loadInfo and onError get called.
        val client = BaseWebViewClient.getClient(
            requireContext(),
            layoutInflater,
            platform.type,
            Login(platform.username!!, platform.password!!),
            this,
            false,
            true
        )
        binding.webView.webViewClient = client

        // JavaScript and DOM storage are switched on, and a desktop browser user agent is set,
        // before any page loads.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.userAgentString =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 " +
                "(KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36"

        // Loading starts only after the client and settings are in place, so the first request
        // already uses them.
        binding.webView.loadUrl(client.initialUrl)
    }

    /**
     * Passes the platform's stored credentials and this fragment to AuthDialogUtils instead of
     * using the WebView.
     */
    private fun loadAuthDialog(platform: Platform) {
        AuthDialogUtils.showAuthDialogFragment(
            platform.type,
            platform.username!!,
            platform.password!!,
            this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Expects an Intent whose "platform" extra names a PlatformEnum constant; this is read
        // before the result code is checked.
        val platformEnum = PlatformEnum.valueOf(data!!.getStringExtra("platform")!!)
        // 7790 passes on a token that must be present, 7791 passes on one that may be null, 7788
        // and 7789 show the generic error, and any other code is ignored.
        if (resultCode == 7790) {
            alertsViewModel.loadNextAuth(
                WebViewData(
                    platformEnum,
                    data.getStringExtra("token")!!
                )
            )
        } else if (resultCode == 7788 ||
            resultCode == 7789
        ) {
            // show the generic error
            handleError(1)
        } else if (resultCode == 7791) {
            alertsViewModel.loadNextAuth(
                WebViewData(
                    platformEnum,
                    data.getStringExtra("token")
                )
            )
        }
    }

    override fun loadInfo(webViewData: WebViewData) {
        // The view changes are posted to the main thread so this works when the WebView client
        // calls from another thread; loadNextAuth below runs right away on the caller's thread.
        Handler(Looper.getMainLooper()).post {
            binding.webView.visibility = View.GONE
            binding.layoutLoading.visibility = View.VISIBLE
        }

        alertsViewModel.loadNextAuth(webViewData)
    }

    override fun onLoginResult(
        loginStatus: Int,
        username: String,
        password: String,
        frequentUpdates: Boolean,
        token: String?
    ) {
        return
    }

    /**
     * The platform is not used; only the code picks which error layout appears.
     */
    override fun onError(platformEnum: PlatformEnum, errorCode: Int) {
        handleError(errorCode)
    }

    /**
     * For example, an empty list shows the empty message and animation and leaves the adapter's
     * previous items in place but hidden, while three items show the list and replace its
     * contents.
     */
    private fun handleAlerts(data: List<AlertItem>, adapter: AlertsAdapter) {
        binding.webView.visibility = View.GONE
        binding.layoutLoading.visibility = View.GONE

        binding.layoutNoInternet.visibility = View.GONE
        binding.layoutGenericError.visibility = View.GONE

        if (data.isEmpty()) {
            binding.noAlertsMessage.visibility = View.VISIBLE
            binding.noAlertsAnimation.visibility = View.VISIBLE
            binding.rvAlerts.visibility = View.GONE
        } else {
            binding.noAlertsMessage.visibility = View.GONE
            binding.noAlertsAnimation.visibility = View.GONE
            binding.rvAlerts.visibility = View.VISIBLE

            // The layout animation is set before the new list is submitted, so the fall-down
            // effect plays for these items.
            scheduleAnimation(adapter)

            adapter.submitList(data)
        }
    }

    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        // Only the settings item is handled here; it navigates through the global settings action.
        return if (menuItem.itemId == R.id.menu_settings) {
            findNavController().navigate(MainDirections.actionGlobalSettings())

            true
        } else {
            // Any other item goes to the default options handling, which decides the return value.
            super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Code 0 shows the no-internet layout and every other code shows the generic error; the list,
     * empty state, loading and WebView are hidden in both cases.
     */
    private fun handleError(errorCode: Int) {
        binding.webView.visibility = View.GONE
        binding.layoutLoading.visibility = View.GONE
        binding.noAlertsAnimation.visibility = View.GONE
        binding.rvAlerts.visibility = View.GONE
        binding.noAlertsMessage.visibility = View.GONE

        // 0 means no internet connection
        if (errorCode == 0) {
            binding.layoutNoInternet.visibility = View.VISIBLE
            binding.layoutGenericError.visibility = View.GONE
        } else {
            binding.layoutNoInternet.visibility = View.GONE
            binding.layoutGenericError.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the fall-down animation each time and attaches it to the list.
     */
    private fun scheduleAnimation(adapter: AlertsAdapter) {
        val controller =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        binding.rvAlerts.layoutAnimation = controller
        adapter.notifyDataSetChanged()
        // Makes the animation run on the list's next layout pass.
        binding.rvAlerts.scheduleLayoutAnimation()
    }
}
