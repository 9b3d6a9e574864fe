/*
 * Runs the Peerberry login as a dialog that back and outside taps can't close: once the view is
 * set up it observes the view model's LiveData, wires the two-factor buttons and then starts
 * authentication with the username and password from its arguments. A token closes with code 7790,
 * a login error with 7788 or 7789, and cancel with 7791. A rejected code only marks the code
 * field. Each close sends an Intent with the token, credentials, platform name and
 * frequent-updates flag to the target fragment under request code 7780, then dismisses.
 */
package pt.cyrilio.financetracker.ui.auth.peerberry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.DialogAuthBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.ui.auth.AuthDialogUtils

/**
 * Signs in to Peerberry and asks for the two-factor code when the account has it on. Every outcome
 * goes back to the target fragment, and then the dialog dismisses.
 */
@AndroidEntryPoint
class PeerberryAuthDialogFragment : Hilt_PeerberryAuthDialogFragment() {

  /**
   * Read on first use, and a missing key throws, so the fragment must be built through
   * newInstance.
   */
  private val username by lazy { requireArguments().getString("username") ?: throw IllegalArgumentException("username not found") }

  private val password by lazy { requireArguments().getString("password") ?: throw IllegalArgumentException("password not found") }

  /**
   * The key is checked on its own because getBoolean returns false for an absent key, which would
   * hide a missing argument.
   */
  private val frequentUpdates by lazy {
    require(requireArguments().containsKey("frequent_updates")) { "frequentUpdates not found" }
    requireArguments().getBoolean("frequent_updates")
  }

  private val peerberryAuthViewModel by viewModels<PeerberryAuthViewModel>()

  /**
   * The layout binds to this observable, and the view model's visibility LiveData is copied into
   * it.
   */
  private var visibility = ObservableBoolean(false)

  private lateinit var binding: DialogAuthBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    isCancelable = false
    binding = DialogAuthBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.visibility = visibility
    binding.title = "Peerberry"
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    peerberryAuthViewModel.authToken.observe(viewLifecycleOwner) { closeWithStatus(7790, it) }
    peerberryAuthViewModel.visibility.observe(viewLifecycleOwner) { visibility.set(it) }
    // False is a failure other than the credentials.
    peerberryAuthViewModel.isPasswordError.observe(viewLifecycleOwner) { closeWithStatus(if (it) 7788 else 7789, null) }
    peerberryAuthViewModel.invalidCode.observe(viewLifecycleOwner) {
      binding.code.error = getString(R.string.auth_dialog_invalid_code)
    }

    binding.lifecycleOwner = viewLifecycleOwner
    binding.executePendingBindings()

    binding.inputTwoFactor.setOnClickListener {
      if (AuthDialogUtils.isValidPaste(clipboardManager)) {
        (it as TextInputEditText).setText(AuthDialogUtils.getTextFromClipboard(clipboardManager))
      }
    }
    binding.inputTwoFactor.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus && AuthDialogUtils.isValidPaste(clipboardManager)) {
        (v as TextInputEditText).setText(AuthDialogUtils.getTextFromClipboard(clipboardManager))
      }
    }

    // The code goes with the tfa token of the login that asked for it.
    binding.btnSubmit.setOnClickListener {
      // Anything shorter than six characters is rejected without a request; for example "12345"
      // only sets the field error.
      if (binding.inputTwoFactor.text.isNullOrEmpty() || (binding.inputTwoFactor.text?.length ?: 0) < 6) {
        binding.code.error = "required"
      } else {
        // tfaDialog must already hold a value from an earlier login here, or the !! throws.
        peerberryAuthViewModel.authenticateTfa(peerberryAuthViewModel.tfaDialog.value!!, binding.inputTwoFactor.text.toString())
      }
    }

    // Resend clears the old error and input, then repeats the full login with the same
    // credentials.
    binding.btnResend.setOnClickListener {
      binding.code.error = null
      binding.inputTwoFactor.setText(null)
      peerberryAuthViewModel.authenticate(username, password)
    }

    binding.btnCancel.setOnClickListener { closeWithStatus(7791, null) }

    // When shown as a dialog, the inflated view goes into the AlertDialog that the base class
    // creates.
    if (showsDialog) {
      (requireDialog() as AlertDialog).setView(binding.root)
    }

    // Started last, so the observers and listeners are in place before any result arrives.
    peerberryAuthViewModel.authenticate(username, password)
  }

  private fun closeWithStatus(resultCode: Int, token: String?) {
    val intent = Intent().apply {
      putExtra("token", token)
      putExtra("username", username)
      putExtra("password", password)
      putExtra("platform", PlatformEnum.PEERBERRY.name)
      putExtra("frequent_updates", frequentUpdates)
    }
    // With no target fragment the result is dropped, but the dialog still dismisses.
    targetFragment?.onActivityResult(7780, resultCode, intent)
    dismiss()
  }

  companion object {
    @JvmStatic
    fun newInstance(username: String, password: String, frequentUpdates: Boolean = false) =
        PeerberryAuthDialogFragment().apply {
          // These keys must match the ones the lazy fields read.
          arguments = Bundle().apply {
            putString("username", username)
            putString("password", password)
            putBoolean("frequent_updates", frequentUpdates)
          }
        }
  }
}
