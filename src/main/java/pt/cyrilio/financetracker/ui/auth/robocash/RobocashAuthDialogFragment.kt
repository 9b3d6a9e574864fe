/*
 * Runs a two-step Robocash login in a dialog that cannot be cancelled. It starts authentication
 * with the username and password from its arguments, then lets the user type or paste a
 * second-factor code and submit it. The view model's LiveData drive the outcome: visibility
 * updates the bound flag, a code error marks the input, and cookies, password errors or general
 * errors each close the dialog. On closing, the cookies are joined into one string and sent to the
 * target fragment in an Intent, together with the credentials, the update flag and the platform
 * name.
 */
package pt.cyrilio.financetracker.ui.auth.robocash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.textfield.TextInputEditText
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.DialogAuthBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.ui.auth.AuthDialogUtils

@AndroidEntryPoint
class RobocashAuthDialogFragment : Hilt_RobocashAuthDialogFragment() {

    /**
     * Read lazily on first use; throws IllegalArgumentException if the fragment was built without
     * newInstance and the key is absent.
     */
    private val username by lazy {
        requireArguments().run {
            require(containsKey("username")) { "username not found" }
            getString("username")!!
        }
    }
    private val password by lazy {
        requireArguments().run {
            require(containsKey("password")) { "password not found" }
            getString("password")!!
        }
    }
    /**
     * Not used by the login itself; only passed back in the result Intent.
     */
    private val frequentUpdates by lazy {
        requireArguments().run {
            require(containsKey("frequent_updates")) { "frequentUpdates not found" }
            getBoolean("frequent_updates")
        }
    }
    private val robocashAuthViewModel: RobocashAuthViewModel by viewModels()
    /**
     * Shared with the layout through data binding and updated from the view model's visibility
     * LiveData.
     */
    private var visibility = ObservableBoolean(false)
    private lateinit var binding: DialogAuthBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Stops back presses and outside taps from dismissing the dialog, so every exit goes
        // through closeWithStatus with a result code.
        isCancelable = false
        binding = DialogAuthBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.visibility = visibility
        binding.title = "Robocash"
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Result codes reported to the target fragment
        robocashAuthViewModel.cookies.observe(viewLifecycleOwner, {
            // Only this success path passes cookies; the other close paths pass null, so their
            // token extra is null.
            closeWithStatus(7790, it)
        })
        robocashAuthViewModel.visibility.observe(viewLifecycleOwner, {
            visibility.set(it)
        })
        robocashAuthViewModel.isPasswordError.observe(viewLifecycleOwner, {
            closeWithStatus(7788, null)
        })
        robocashAuthViewModel.isError.observe(viewLifecycleOwner, {
            closeWithStatus(7789, null)
        })
        robocashAuthViewModel.isCodeError.observe(viewLifecycleOwner, {
            // A code error keeps the dialog open so the user can retry or resend.
            binding.code.error = getString(R.string.auth_dialog_invalid_code)
        })
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        binding.inputTwoFactor.setOnClickListener {
            // Clicking or focusing the code field fills it from the clipboard when AuthDialogUtils
            // accepts the clipboard content.
            if (AuthDialogUtils.isValidPaste(getClipboardManager())) {
                val textFromClipboard = AuthDialogUtils.getTextFromClipboard(getClipboardManager())
                (it as TextInputEditText).setText(textFromClipboard)
            }
        }

        binding.inputTwoFactor.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (AuthDialogUtils.isValidPaste(getClipboardManager())) {
                    val textFromClipboard =
                            AuthDialogUtils.getTextFromClipboard(getClipboardManager())
                    (v as TextInputEditText).setText(textFromClipboard)
                }
            }
        }
        binding.btnSubmit.setOnClickListener {
            // Codes shorter than six characters are rejected before any request. For example,
            // "12345" has length 5, and 5.compareTo(6) is -1.
            if (binding.inputTwoFactor.text.isNullOrEmpty() || binding.inputTwoFactor.text?.length?.compareTo(
                            6) == -1) {
                binding.code.error = "required"
                return@setOnClickListener
            }
            robocashAuthViewModel.authenticateTfa(binding.inputTwoFactor.text.toString())
        }
        binding.btnResend.setOnClickListener {
            // Clears the previous error and code before restarting the first login step.
            binding.code.error = null
            binding.inputTwoFactor.setText(null)
            robocashAuthViewModel.authenticate(username, password)
        }
        binding.btnCancel.setOnClickListener {
            closeWithStatus(7791, null)
        }
        if (showsDialog) {
            // Attaches the inflated view when shown as a dialog; the cast requires the fragment's
            // dialog to be an AlertDialog.
            val dialog = requireDialog() as AlertDialog
            dialog.setView(binding.root)
        }
        // Runs after all observers and listeners are set up.
        robocashAuthViewModel.authenticate(username, password)
    }

    /**
     * Delivers the result to the target fragment and then dismisses. If there is no target
     * fragment, the dialog still closes.
     */
    private fun closeWithStatus(resultCode: Int, cookies: Map<String, String>?) {
        val intent = Intent()
        intent.putExtra("token", convertMap2String(cookies))
        intent.putExtra("username", username)
        intent.putExtra("password", password)
        intent.putExtra("frequent_updates", frequentUpdates)
        intent.putExtra("platform", PlatformEnum.ROBOCASH.name)
        // 7780 is the request code of the Robocash login
        targetFragment?.onActivityResult(7780, resultCode, intent)
        dismiss()
    }

    /**
     * Joins the entries as key=value pairs separated by semicolons, in the map's key order. For
     * example, {a=1, b=2} builds "a=1;b=2;", and the trailing semicolon is then removed.
     */
    private fun convertMap2String(map: Map<String, String>?): String? {
        if (map == null) {
            return null
        }
        val builder = StringBuilder("")
        for (key in map.keys) {
            builder.append(key + "=" + map[key] + ";")
        }
        builder.delete(builder.length - 1, builder.length).append("")
        return builder.toString()
    }

    companion object {

        /**
         * The argument keys written here must match the keys the lazy properties require.
         */
        @JvmStatic
        fun newInstance(
                username: String,
                password: String,
                frequentUpdates: Boolean = false
                       ): RobocashAuthDialogFragment {
            val dialogFragment = RobocashAuthDialogFragment()
            val args = Bundle()
            args.putString("username", username)
            args.putString("password", password)
            args.putBoolean("frequent_updates", frequentUpdates)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
