/*
 * Shows the kept statements and drives their refresh. LiveData from StatementsViewModel switch the
 * screen between loading, list and error layouts, and tfaRequired hands over one platform at a
 * time to log in through an auth dialog or the embedded web view. Each outcome, a dialog result in
 * onActivityResult or a web view result in loadInfo, calls loadNextAuth so the view model can move
 * on. Failures from either path end in handleError.
 */
package pt.cyrilio.financetracker.ui.statements

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.databinding.FragmentDataBindingComponent
import pt.cyrilio.financetracker.databinding.FragmentStatementsBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.ui.auth.AuthDialogUtils
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.webview.BaseWebViewNavigator

/**
 * The accounts whose statements are kept, each opening its details screen. Stale statements are
 * refreshed first, asking for each platform's two-factor login in turn.
 */
@AndroidEntryPoint
class StatementsFragment : Hilt_StatementsFragment(), BaseWebViewNavigator {

    @Inject
    lateinit var appExecutors: AppExecutors

    private var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    /**
     * Resolved lazily through the Hilt factory from getDefaultViewModelProviderFactory, and first
     * touched in onViewCreated, after injection.
     */
    private val statementsViewModel: StatementsViewModel by viewModels()
    private lateinit var binding: FragmentStatementsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentStatementsBinding.inflate(inflater, container, false)
        // Lets the bound layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = StatementsAdapter(dataBindingComponent, appExecutors, requireContext(), findNavController())
        binding.rvStatements.adapter = adapter
        registerToolbarWithNavigation(binding.toolbar)

        // Any status hides the web view. LOADING shows only the spinner and SUCCESS only the list.
        // ERROR hides both and leaves the error layouts to the errorType observer.
        statementsViewModel.status.observe(viewLifecycleOwner) {
            binding.webView.visibility = View.GONE
            binding.layoutLoading.visibility = if (it == Status.LOADING) View.VISIBLE else View.GONE
            binding.rvStatements.visibility = if (it == Status.SUCCESS) View.VISIBLE else View.GONE
            if (it != Status.ERROR) {
                binding.layoutNoInternet.visibility = View.GONE
                binding.layoutGenericError.visibility = View.GONE
            }
        }
        // Acts only if status is already ERROR, so the view model must set status before
        // errorType; an error type arriving earlier is ignored.
        statementsViewModel.errorType.observe(viewLifecycleOwner) {
            if (statementsViewModel.status.value == Status.ERROR) handleError(it)
        }
        statementsViewModel.statements.observe(viewLifecycleOwner) { adapter.submitList(it) }
        statementsViewModel.tfaRequired.observe(viewLifecycleOwner) { platform ->
            if (AuthDialogUtils.belongsToAuthDialog(platform.type)) {
                // Platforms routed to the dialog must have both credentials set; a null one throws
                // here.
                AuthDialogUtils.showAuthDialogFragment(platform.type, platform.username!!, platform.password!!, this)
            } else {
                loadWebView(platform)
            }
        }
        // Runs on every view creation, so returning to this screen checks for stale statements
        // again.
        statementsViewModel.loadRefreshNeeded()
    }

    private fun loadWebView(platform: Platform) {
        // INVISIBLE keeps the spinner's space in the layout while the web view login runs.
        binding.layoutLoading.visibility = View.INVISIBLE
        loadWebViewLogin(binding.webView, platform, this)
    }

    /**
     * Auth dialog results: 7790 logged in, 7791 cancelled (both go on to the next platform), 7788
     * and 7789 failed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both data and its platform extra must be present, even for codes that are not handled,
        // or this line throws. With 7791 and no token extra, loadNextAuth gets
        // WebViewData(platform, null). With 7788, handleError receives 1 and shows the generic
        // error. Other codes do nothing.
        val platformEnum = PlatformEnum.valueOf(data!!.getStringExtra("platform")!!)
        when (resultCode) {
            7790, 7791 -> statementsViewModel.loadNextAuth(WebViewData(platformEnum, data.getStringExtra("token")))
            7788, 7789 -> handleError(1)
        }
    }

    override fun loadInfo(webViewData: WebViewData) {
        // Only the view changes are posted to the main thread; loadNextAuth runs on the caller's
        // thread.
        Handler(Looper.getMainLooper()).post {
            binding.webView.visibility = View.GONE
            binding.layoutLoading.visibility = View.VISIBLE
        }
        statementsViewModel.loadNextAuth(webViewData)
    }

    override fun onLoginResult(loginStatus: Int, username: String, password: String, frequentUpdates: Boolean, token: String?) {
        // Only refresh logins are made here; they report through loadInfo and onError.
    }

    override fun onError(platformEnum: PlatformEnum, errorCode: Int) {
        handleError(errorCode)
    }

    /**
     * Handled items return true; others fall through to onOptionsItemSelected and return its
     * result.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_refresh -> statementsViewModel.loadRefreshNeeded()
            R.id.menu_settings -> findNavController().navigate(StatementsFragmentDirections.actionGlobalSettings())
            else -> return super.onOptionsItemSelected(menuItem)
        }
        return true
    }

    // 0 is no connection, anything else a generic error.
    private fun handleError(errorCode: Int) {
        // Leaves exactly one error layout visible; the status observer hides both again on any
        // later non-ERROR status.
        binding.webView.visibility = View.GONE
        binding.layoutLoading.visibility = View.GONE
        binding.rvStatements.visibility = View.GONE
        binding.layoutNoInternet.visibility = if (errorCode == 0) View.VISIBLE else View.GONE
        binding.layoutGenericError.visibility = if (errorCode == 0) View.GONE else View.VISIBLE
    }
}
