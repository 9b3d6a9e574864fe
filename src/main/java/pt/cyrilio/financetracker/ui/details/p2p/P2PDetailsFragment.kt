/*
 * Shows one P2P platform's balance, data rows and past-day movements. For platforms flagged for
 * two-factor login, it runs the login the fetch depends on. onViewCreated binds two adapters to
 * the view model's lists and starts loadInfo(false). When the view model emits tfaRequired, the
 * login runs either through AuthDialogUtils, whose result comes back in onActivityResult, or in
 * the embedded web view, whose outcome arrives through the navigator callbacks loadInfo and
 * onError. Every one of these paths ends in viewModel.loadWithData. Login data given there leads
 * to a fetch, while null shows the stored figures.
 */
package pt.cyrilio.financetracker.ui.details.p2p

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.databinding.FragmentDataBindingComponent
import pt.cyrilio.financetracker.databinding.FragmentP2pDetailsBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.ui.auth.AuthDialogUtils
import pt.cyrilio.financetracker.ui.details.common.DetailsAdapter
import pt.cyrilio.financetracker.ui.details.common.PastDayAdapter
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.webview.BaseWebViewNavigator

/**
 * Balance, figures and today's movements of one P2P platform (the account's name is its
 * PlatformEnum name).
 */
@AndroidEntryPoint
class P2PDetailsFragment : Hilt_P2PDetailsFragment(), BaseWebViewNavigator {

    /**
     * Injected during attach, so it is ready when onViewCreated builds PastDayAdapter.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    private lateinit var binding: FragmentP2pDetailsBinding
    private val viewModel: P2PDetailsViewModel by viewModels()
    private var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    private val params: P2PDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentP2pDetailsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // valueOf throws IllegalArgumentException if the name argument is not a PlatformEnum
        // constant.
        binding.platformEnum = PlatformEnum.valueOf(params.name)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { it.findNavController().navigateUp() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerToolbarWithNavigation(binding.toolbar)
        // Local adapters stay alive through the RecyclerViews and the observer lambdas that
        // capture them.
        val detailsAdapter = DetailsAdapter()
        val pastDayAdapter = PastDayAdapter(dataBindingComponent, appExecutors, requireContext())
        binding.rvData.adapter = detailsAdapter
        binding.rvDetails.adapter = pastDayAdapter

        viewModel.data.observe(viewLifecycleOwner) { detailsAdapter.submitList(it) }
        viewModel.dailyStatements.observe(viewLifecycleOwner) { pastDayAdapter.submitList(it) }
        // One flag shows or hides both the past-movements header and its list together.
        viewModel.showDailyChange.observe(viewLifecycleOwner) {
            val visibility = if (it) View.VISIBLE else View.GONE
            binding.tvPastMovements.visibility = visibility
            binding.rvDetails.visibility = visibility
        }
        viewModel.tfaRequired.observe(viewLifecycleOwner) { platform ->
            if (AuthDialogUtils.belongsToAuthDialog(platform.type)) {
                // Dialog logins reuse the stored credentials. The !! operator throws a
                // NullPointerException if either one is null.
                AuthDialogUtils.showAuthDialogFragment(platform.type, platform.username!!, platform.password!!, this)
            } else {
                // Every other platform logs in inside binding.webView, and this fragment receives
                // the outcome as the navigator.
                loadWebView(platform)
            }
        }
        // The view model's showErrorDialog() sets this event, and each emission opens the dialog.
        viewModel.showErrorDialog.observe(viewLifecycleOwner) { showErrorDialog() }
        viewModel.loadInfo(false, params.name)
    }

    private fun loadWebView(platform: Platform) {
        loadWebViewLogin(binding.webView, platform, this)
    }

    /**
     * Auth dialog results: 7790 logged in, 7791 cancelled, 7788 and 7789 failed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the result code is examined, and the request code is ignored. For the two login
        // codes, a missing "token" extra or a null intent gives null, and the screen falls back to
        // stored figures. Other result codes leave the screen as it is.
        when (resultCode) {
            7790, 7791 -> viewModel.loadWithData(params.name, data?.getStringExtra("token"))
            7788, 7789 -> viewModel.loadWithData(params.name, null)
        }
    }

    override fun loadInfo(webViewData: WebViewData) {
        // The view change is posted to the main looper, and the load then starts straight away
        // with the data the web login returned.
        Handler(Looper.getMainLooper()).post { binding.webView.visibility = View.GONE }
        viewModel.loadWithData(params.name, webViewData.data)
    }

    override fun onLoginResult(loginStatus: Int, username: String, password: String, frequentUpdates: Boolean, token: String?) {
        // Only refresh logins are made here; they report through loadInfo and onError.
    }

    /**
     * A failed web login hides the web view and shows the stored figures, because null data means
     * no fetch.
     */
    override fun onError(platformEnum: PlatformEnum, errorCode: Int) {
        Handler(Looper.getMainLooper()).post { binding.webView.visibility = View.GONE }
        viewModel.loadWithData(params.name, null)
    }

    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Forcing a fetch makes a two-factor platform emit tfaRequired again, which starts a
            // new login.
            R.id.menu_refresh -> viewModel.loadInfo(true, params.name)
            R.id.menu_reset_statements -> viewModel.resetStatements(params.name)
            R.id.menu_settings -> findNavController().navigate(MainDirections.actionGlobalSettings())
            else -> return super.onOptionsItemSelected(menuItem)
        }
        return true
    }

    /**
     * Offers Dismiss, plus a button that opens an external chat link with ACTION_VIEW. If no app
     * can handle the link, the exception is caught and logged, and the dialog still closes.
     */
    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.dialog_generic_issue_title)
            .setMessage(R.string.dialog_generic_issue_message)
            .setPositiveButton(R.string.dismiss) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.ask_in_telegram) { dialog, _ ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/official-channel")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }
            .show()
    }
}
