/*
 * Shows a modal dialog that signs a user in to the Raize platform and collects a two-factor code
 * when one is asked for. The arguments written by newInstance are read lazily. onActivityCreated
 * connects the view model's LiveData to the layout and to closeWithStatus, attaches the input
 * listeners, and only then starts the password login. Every outcome except an invalid code ends in
 * closeWithStatus, which hands the credentials, token and platform name to the target fragment and
 * dismisses the dialog.
 */
package pt.cyrilio.financetracker.ui.auth.raize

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
import kotlin.jvm.JvmStatic
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.DialogAuthBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.ui.auth.AuthDialogUtils

@AndroidEntryPoint
class RaizeAuthDialogFragment : Hilt_RaizeAuthDialogFragment() {

    /**
     * Read on first use and throws IllegalArgumentException if the arguments lack the key, which
     * newInstance always writes; the !! also throws if the stored value is null.
     */
    private val username: String by lazy {
        if (!requireArguments().containsKey(ARGUMENT_USERNAME)) {
            throw IllegalArgumentException("username not found")
        }
        requireArguments().getString(ARGUMENT_USERNAME)!!
    }

    private val password: String by lazy {
        if (!requireArguments().containsKey(ARGUMENT_PASSWORD)) {
            throw IllegalArgumentException("password not found")
        }
        requireArguments().getString(ARGUMENT_PASSWORD)!!
    }

    /**
     * Defaults to false in newInstance and is only echoed back to the target fragment by
     * closeWithStatus.
     */
    private val frequentUpdates: Boolean by lazy {
        if (!requireArguments().containsKey(ARGUMENT_FREQUENT_UPDATES)) {
            throw IllegalArgumentException("frequentUpdates not found")
        }
        requireArguments().getBoolean(ARGUMENT_FREQUENT_UPDATES)
    }

    private val raizeAuthViewModel: RaizeAuthViewModel by viewModels()

    /**
     * Bound into the layout as binding.visibility and updated from the view model's visibility
     * LiveData, so the layout reacts without the fragment touching individual views.
     */
    private var visibility = ObservableBoolean(false)

    private lateinit var binding: DialogAuthBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Dont allow the user to exit the dialog onClick outside of the field
        isCancelable = false
        binding = DialogAuthBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.visibility = visibility
        // The dialog offers no resend, so the button is hidden but still takes up its place in the
        // layout.
        binding.btnResend.visibility = View.INVISIBLE
        binding.title = "Raize"

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A token emission means success, so the dialog closes at once with RESULT_AUTHENTICATED
        // and that token.
        raizeAuthViewModel.token.observe(viewLifecycleOwner, {
            closeWithStatus(RESULT_AUTHENTICATED, it)
        })
        raizeAuthViewModel.visibility.observe(viewLifecycleOwner, {
            visibility.set(it)
        })
        raizeAuthViewModel.isPasswordError.observe(viewLifecycleOwner, {
            if (it) {
                closeWithStatus(RESULT_ERROR_PASSWORD, null)
            }
        })
        raizeAuthViewModel.isUnknownError.observe(viewLifecycleOwner, {
            if (it) {
                closeWithStatus(RESULT_ERROR_UNKNOWN, null)
            }
        })
        // An invalid code only marks the code field and keeps the dialog open, so the user can
        // enter another code.
        raizeAuthViewModel.isCodeError.observe(viewLifecycleOwner, {
            if (it) {
                binding.code.error = getString(R.string.auth_dialog_invalid_code)
            }
        })
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the title and visibility bindings now instead of waiting for the next frame.
        binding.executePendingBindings()

        // Tapping or focusing the code field replaces its text with the clipboard text whenever
        // AuthDialogUtils.isValidPaste accepts the clipboard.
        binding.inputTwoFactor.setOnClickListener {
            if (AuthDialogUtils.isValidPaste(clipboardManager)) {
                val text = AuthDialogUtils.getTextFromClipboard(clipboardManager)
                (it as TextInputEditText).setText(text)
            }
        }

        binding.inputTwoFactor.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (AuthDialogUtils.isValidPaste(clipboardManager)) {
                    val text = AuthDialogUtils.getTextFromClipboard(clipboardManager)
                    (v as TextInputEditText).setText(text)
                }
            }
        }

        binding.btnSubmit.setOnClickListener {
            // A null text counts as length 0 and fails the second test, so only text of six or
            // more characters is submitted; for example '12345' sets the 'required' error instead.
            if ((binding.inputTwoFactor.text == null || binding.inputTwoFactor.text!!.isNotEmpty()) &&
                ((binding.inputTwoFactor.text?.length ?: 0) >= 6)
            ) {
                raizeAuthViewModel.authenticateTfa(
                    username,
                    password,
                    binding.inputTwoFactor.text.toString()
                )
            } else {
                binding.code.error = "required"
            }
        }

        binding.btnCancel.setOnClickListener {
            closeWithStatus(RESULT_CANCEL, null)
        }

        // requireDialog() must return an AlertDialog here, otherwise the cast throws
        // ClassCastException.
        if (showsDialog) {
            //If the fragment is used in the dialog mode the view must be added to the dialog
            (requireDialog() as AlertDialog).setView(binding.root)
        }

        // The password login starts last, after every observer and listener above is in place.
        raizeAuthViewModel.authenticate(username, password)
    }

    /**
     * Calls the target fragment's onActivityResult with request code TARGET_FRAGMENT and the given
     * result code, then dismisses the dialog. The token is null for every result except
     * RESULT_AUTHENTICATED, and the username, password and frequentUpdates flag are always echoed
     * back. If no target fragment is set, the dialog only dismisses.
     */
    private fun closeWithStatus(resultCode: Int, token: String?) {
        val intent = Intent()
        intent.putExtra(BROKER_TOKEN, token)
        intent.putExtra(ARGUMENT_USERNAME, username)
        intent.putExtra(ARGUMENT_PASSWORD, password)
        intent.putExtra(ARGUMENT_FREQUENT_UPDATES, frequentUpdates)
        intent.putExtra(PLATFORM, PlatformEnum.RAIZE.name)
        targetFragment?.onActivityResult(TARGET_FRAGMENT, resultCode, intent)
        dismiss()
    }

    companion object {

        const val ARGUMENT_PASSWORD = "password"

        const val ARGUMENT_USERNAME = "username"

        const val ARGUMENT_FREQUENT_UPDATES = "frequent_updates"

        /**
         * Result codes passed to the target fragment; TARGET_FRAGMENT below is the request code
         * sent with each of them.
         */
        const val RESULT_AUTHENTICATED = 7790

        const val RESULT_ERROR_PASSWORD = 7788

        const val RESULT_ERROR_UNKNOWN = 7789

        const val RESULT_CANCEL = 7791

        const val BROKER_TOKEN = "token"

        const val PLATFORM = "platform"

        const val TARGET_FRAGMENT = 7780

        @JvmStatic
        fun newInstance(
            username: String,
            password: String,
            frequentUpdates: Boolean = false
        ): RaizeAuthDialogFragment {
            // All three keys are written here, so the lazy argument reads never throw for a
            // fragment built by this method.
            val args = Bundle()
            args.putString(ARGUMENT_USERNAME, username)
            args.putString(ARGUMENT_PASSWORD, password)
            args.putBoolean(ARGUMENT_FREQUENT_UPDATES, frequentUpdates)
            val fragment = RaizeAuthDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
