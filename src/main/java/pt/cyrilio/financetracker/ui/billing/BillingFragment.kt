/*
 * Lists the purchasable products and reflects premium state from BillingViewModel. The product
 * list feeds the adapter, whose tap callback starts a purchase. The premium value flips an
 * observable that the layout binds to. Each error event reveals the error text. The toolbar is
 * handed to the activity's navigation and handles no items itself.
 */
package pt.cyrilio.financetracker.ui.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.cyrilio.financetracker.databinding.FragmentBillingBinding
import pt.cyrilio.financetracker.utils.AppExecutors

/**
 * The premium offers; a tap starts the purchase. An owned premium shows the thanks text instead
 * of the offers' subtitle.
 */
@AndroidEntryPoint
class BillingFragment : Hilt_BillingFragment() {

    @Inject
    lateinit var appExecutors: AppExecutors

    private val billingViewModel: BillingViewModel by viewModels()
    private lateinit var binding: FragmentBillingBinding
    private val premium = ObservableBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBillingBinding.inflate(inflater, container, false)
        binding.viewModel = billingViewModel
        binding.premium = premium
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerToolbarWithNavigation(binding.toolbar)
        // The purchase flow needs an activity, which is taken at tap time.
        val adapter = SkuDetailsAdapter(appExecutors, requireContext()) {
            billingViewModel.makePurchase(requireActivity(), it)
        }
        binding.recyclerViewBilling.adapter = adapter
        billingViewModel.inappSkuDetailsListLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // A null premium value counts as not entitled.
        billingViewModel.premiumLiveData.observe(viewLifecycleOwner) { premium.set(it?.entitled == true) }
        billingViewModel.errorEvent.observe(viewLifecycleOwner) {
            binding.textViewBillingError.text = it
            // The error view stays visible once shown; a later event only replaces its text.
            binding.textViewBillingError.visibility = View.VISIBLE
        }
    }

    /**
     * Returning false leaves every toolbar item unhandled here.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean = false
}
