/*
 * Runs Twino's two-factor login as a dialog that can't be dismissed by the user. It reads
 * username, password and a frequent-updates flag from its arguments and starts authentication once
 * set up. The user can then submit a code, resend, or cancel. The view model's cookie and error
 * LiveData both end in closeWithStatus, which returns the credentials, platform and token to the
 * target fragment before dismissing. Build it through newInstance, since the lazy argument fields
 * throw if a key is missing.
 */
package pt.cyrilio.financetracker.ui.auth.twino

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
import pt.cyrilio.financetracker.databinding.DialogAuthBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.ui.auth.AuthDialogUtils

@AndroidEntryPoint
class TwinoAuthDialogFragment : Hilt_TwinoAuthDialogFragment() {
  /**
   * Read lazily on first use, so a missing key only fails when the value is first needed, at the
   * latest on the authenticate call at the end of onActivityCreated.
   */
  private val username by lazy {
    if (!requireArguments().containsKey("username")) {
      throw IllegalArgumentException("username not found")
    }

    requireArguments().getString("username")!!
  }

  private val password by lazy {
    if (!requireArguments().containsKey("password")) {
      throw IllegalArgumentException("password not found")
    }

    requireArguments().getString("password")!!
  }

  /**
   * getBoolean alone would quietly give false for an absent key; the containsKey check turns that
   * into an error instead.
   */
  private val frequentUpdates by lazy {
    if (!requireArguments().containsKey("frequent_updates")) {
      throw IllegalArgumentException("frequentUpdates not found")
    }

    requireArguments().getBoolean("frequent_updates")
  }

  private val twinoAuthViewModel by viewModels<TwinoAuthViewModel>()

  /**
   * Bound to the layout in onCreateView and set from the view model's visibility LiveData, so the
   * layout follows it without rebinding.
   */
  private var visibility = ObservableBoolean(false)

  private lateinit var binding: DialogAuthBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)

    // Back press and outside touches can't close the dialog, so every exit goes through
    // closeWithStatus.
    isCancelable = false

    binding = DialogAuthBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.visibility = visibility
    binding.title = "Twino"

    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Result codes: 7790 success, 7788 error, 7791 cancelled
    twinoAuthViewModel.cookie.observe(viewLifecycleOwner) {
      closeWithStatus(7790, it)
    }

    twinoAuthViewModel.isError().observe(viewLifecycleOwner) {
      closeWithStatus(7788, null)
    }

    twinoAuthViewModel.visibility.observe(viewLifecycleOwner) { visibility.set(it) }

    binding.lifecycleOwner = viewLifecycleOwner
    // Applies the variables set in onCreateView right away rather than on the next frame.
    binding.executePendingBindings()

    binding.inputTwoFactor.setOnClickListener {
      if (AuthDialogUtils.isValidPaste(clipboardManager)) {
        val textFromClipboard = AuthDialogUtils.getTextFromClipboard(clipboardManager)
        (it as TextInputEditText).setText(textFromClipboard)
      }
    }

    binding.inputTwoFactor.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus && AuthDialogUtils.isValidPaste(clipboardManager)) {
        val textFromClipboard = AuthDialogUtils.getTextFromClipboard(clipboardManager)
        (v as TextInputEditText).setText(textFromClipboard)
      }
    }

    binding.btnSubmit.setOnClickListener {
      // A code under six characters, such as "12345", shows the "required" error and sends
      // nothing; the length check also covers empty text.
      if (binding.inputTwoFactor.text.isNullOrEmpty() || (binding.inputTwoFactor.text?.length ?: 0) < 6) {
        binding.code.error = "required"
      } else {
        twinoAuthViewModel.authenticateTfa(
            username,
            password,
            binding.inputTwoFactor.text.toString()
        )
      }
    }

    // Clears the field and its error, then repeats the same authenticate call made on start.
    binding.btnResend.setOnClickListener {
      binding.code.error = null
      binding.inputTwoFactor.setText(null)
      twinoAuthViewModel.authenticate(username, password)
    }

    binding.btnCancel.setOnClickListener { closeWithStatus(7791, null) }

    // The cast assumes the dialog in use is an AlertDialog; the inflated view is placed into it.
    if (showsDialog) {
      (requireDialog() as AlertDialog).setView(binding.root)
    }

    // Called last, after every observer and listener is attached, so no result from the first call
    // is missed.
    twinoAuthViewModel.authenticate(username, password)
  }

  /**
   * The token is only non-null on success; the error and cancel paths pass null.
   */
  private fun closeWithStatus(resultCode: Int, token: String?) {
    val intent =
        Intent().apply {
          putExtra("token", token)
          putExtra("username", username)
          putExtra("password", password)
          putExtra("platform", PlatformEnum.TWINO.name)
          putExtra("frequent_updates", frequentUpdates)
        }
    // 7780 is the request code expected by the target fragment
    targetFragment?.onActivityResult(7780, resultCode, intent)
    dismiss()
  }

  companion object {
    @JvmStatic
    fun newInstance(
        username: String,
        password: String,
        frequentUpdates: Boolean = false
    ): TwinoAuthDialogFragment =
        TwinoAuthDialogFragment().apply {
          // These keys must match the ones read by the lazy fields.
          val bundle =
              Bundle().apply {
                putString("username", username)
                putString("password", password)
                putBoolean("frequent_updates", frequentUpdates)
              }
          arguments = bundle
        }
  }
}
