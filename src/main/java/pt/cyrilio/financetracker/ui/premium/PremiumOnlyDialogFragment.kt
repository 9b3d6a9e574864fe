/*
 * Dialog telling the user a feature needs premium, with title and subtitle passed as string
 * resource ids. newInstance packs the ids into arguments, and lazy fields read them when
 * onCreateView first needs them. The binding gets the view model, whose two flags drive the
 * fragment: one navigates to billing and dismisses, the other only dismisses. In dialog mode the
 * inflated view is also set on the AlertDialog once the activity exists.
 */
package pt.cyrilio.financetracker.ui.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.databinding.DialogPremiumOnlyBinding

@AndroidEntryPoint
class PremiumOnlyDialogFragment : Hilt_PremiumOnlyDialogFragment() {

  private lateinit var binding: DialogPremiumOnlyBinding

  /**
   * Throws IllegalArgumentException on first access if the arguments lack the key, as when the
   * fragment was not built through newInstance.
   */
  private val title: Int by lazy {
    if (requireArguments().containsKey(TITLE)) {
      requireArguments().getInt(TITLE)
    } else {
      throw IllegalArgumentException("title not found")
    }
  }

  private val subtitle: Int by lazy {
    if (requireArguments().containsKey(SUBTITLE)) {
      requireArguments().getInt(SUBTITLE)
    } else {
      throw IllegalArgumentException("subtitle not found")
    }
  }

  private val premiumOnlyViewModel: PremiumOnlyViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    binding = DialogPremiumOnlyBinding.inflate(inflater, container, false).apply {
      viewModel = premiumOnlyViewModel
      lifecycleOwner = viewLifecycleOwner
      // The qualified reference picks the fragment's id field, since inside apply the name title
      // refers to the binding's view.
      title.text = getText(this@PremiumOnlyDialogFragment.title)
      subtitle.text = getText(this@PremiumOnlyDialogFragment.subtitle)
    }

    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    premiumOnlyViewModel.navigateToBilling.observe(viewLifecycleOwner, Observer {
      findNavController().navigate(MainDirections.actionGlobalBilling())
      dismiss()
    })

    premiumOnlyViewModel.closeDialog.observe(viewLifecycleOwner, Observer {
      dismiss()
    })

    binding.apply {
      lifecycleOwner = viewLifecycleOwner
      executePendingBindings()
    }

    // requireDialog throws when no dialog exists, so the view is attached only in dialog mode.
    if (showsDialog) {
      val dialog = requireDialog() as AlertDialog
      dialog.setView(binding.root)
    }
  }

  companion object {
    private const val TITLE: String = "title"
    private const val SUBTITLE: String = "subtitle"

    @JvmStatic
    fun newInstance(title: Int, subtitle: Int) = PremiumOnlyDialogFragment().apply {
      arguments = Bundle().apply {
        putInt(TITLE, title)
        putInt(SUBTITLE, subtitle)
      }
    }
  }
}
