/*
 * Collects credentials or balance details for the platform named in the navigation arguments,
 * checks the fields that platform's type requires, and passes them to LoginViewModel.login. The
 * fragment then follows the view model's LiveData. status drives a loading, success or error
 * Lottie animation on one shared animationView, and networkError plays a separate no-internet
 * animation. tfaRequired either opens an auth dialog or loads a WebView that reports back through
 * the BaseWebViewNavigator callbacks. Both onLoginResult and onActivityResult forward a finished
 * second step to loginViewModel.onWebViewResult using platformEnum, which only the tfaRequired
 * observer assigns, so that observer must fire before either callback.
 */
package pt.cyrilio.financetracker.ui.login

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.airbnb.lottie.LottieAnimationView
import dagger.hilt.android.AndroidEntryPoint
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentLoginBinding
import pt.cyrilio.financetracker.model.Frequency
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.ui.auth.AuthDialogUtils
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.postponeEnterTransition
import pt.cyrilio.financetracker.webview.BaseWebViewClient
import pt.cyrilio.financetracker.webview.BaseWebViewNavigator
import pt.cyrilio.p2p.api.model.Login

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), BaseWebViewNavigator {

    /**
     * Scoped to this fragment by viewModels(), so every observer below and login() talk to the
     * same instance.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Assigned in onCreateView before anything reads it, and every view access in this class goes
     * through it.
     */
    private lateinit var binding: FragmentLoginBinding
    /**
     * Supplies name and platform. platform is parsed with PlatformEnum.valueOf in several places,
     * so it must match a constant name exactly or valueOf throws IllegalArgumentException.
     */
    private val params: LoginFragmentArgs by navArgs()
    /**
     * Set only in the tfaRequired observer. loadWebView, onLoginResult and onActivityResult read
     * it, and reading it before that observer runs throws UninitializedPropertyAccessException.
     */
    private lateinit var platformEnum: PlatformEnum

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without attaching to container; the fragment returns binding.root and the
        // framework attaches it.
        binding = FragmentLoginBinding.inflate(inflater, container, false)

        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(R.transition.account_enter)

        postponeEnterTransition(500L)
        startPostponedEnterTransition()

        binding.viewModel = loginViewModel
        // Sets the lifecycle owner for the binding
        binding.lifecycleOwner = viewLifecycleOwner
        // Toolbar menu clicks are routed through onOptionsItemSelected, the same call that
        // onToolbarItemClicked falls back to for items it does not handle.
        binding.toolbar.setOnMenuItemClickListener {
            this.onOptionsItemSelected(it)
        }
        registerToolbarWithNavigation(binding.toolbar)
        setupUI()

        // LOADING hides the keyboard and loops the loading animation. SUCCESS plays the one-shot
        // success animation that navigates up. ERROR plays the error animation and then shows
        // result.message. Any other status leaves the screen unchanged.
        loginViewModel.status.observe(viewLifecycleOwner, { result ->

            when (result.status) {
                Status.LOADING -> {
                    // view is the fragment's root view, which is set by the time this runs because
                    // observers tied to viewLifecycleOwner are only called once that lifecycle has
                    // started.
                    Utils.hideKeyboard(requireContext(), view)
                    showLoading()
                }
                Status.SUCCESS -> {
                    showSuccess()
                }
                Status.ERROR -> {
                    showError(result.message)
                }
                else -> {
                }
            }
        })

        // The emitted value itself is ignored; every emission replays the no-internet animation.
        loginViewModel.networkError.observe(viewLifecycleOwner, {
            handleNetworkError()
        })

        // The payload is a triple of platform, Login and the frequent-updates flag. The platform
        // is stored before branching because the WebView client and the later result callbacks
        // read platformEnum. AuthDialogUtils decides whether this platform uses a dialog or the
        // in-app WebView.
        loginViewModel.tfaRequired.observe(viewLifecycleOwner, {
            it?.let {
                platformEnum = it.first
                if (AuthDialogUtils.belongsToAuthDialog(platformEnum)) {
                    loadAuthDialog(it.first, it.second, it.third)
                } else {
                    loadWebView(it.second, it.third)
                }
            }
        })

        loginViewModel.signUp.observe(viewLifecycleOwner, {
            it?.let {
                // The emitted string is parsed as a URI and opened with ACTION_VIEW in whatever
                // app handles it; startActivity throws ActivityNotFoundException if no app does.
                val webpage: Uri = Uri.parse(it)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                startActivity(intent)
            }
        })

        // Any emission runs the same validate-then-submit path as login(), whatever value it
        // carries.
        loginViewModel.login.observe(viewLifecycleOwner, {
            login()
        })

        // Prefills the two frequency dropdowns from the emitted platform. Passing false to setText
        // skips filtering, so the suggestion list does not pop up, and a null frequency clears the
        // field.
        loginViewModel.editPlatform.observe(viewLifecycleOwner, {
            it?.let {
                binding.inputFrequency.setText(it.interestsFrequency?.name, false)
                binding.inputRecurringFrequency.setText(it.recurringFrequency?.name, false)
            }
        })

        // Called once every observer is attached, with the name and platform strings from the
        // navigation arguments.
        loginViewModel.setup(params.name, params.platform)

        return binding.root
    }

    /**
     * Plays the no-internet animation once, with repeatCount 0. While it runs, the loading view,
     * form and error text are hidden. When it ends, the form returns with the no-network message
     * in tvError. Old listeners are removed first so repeated network errors do not stack
     * listeners that would each fire on end.
     */
    private fun handleNetworkError() {
        binding.layoutNoInternet.visibility = View.VISIBLE
        binding.layoutNoInternet.findViewById<LottieAnimationView>(R.id.no_internet_animation).repeatCount =
            0
        binding.layoutNoInternet.findViewById<LottieAnimationView>(R.id.no_internet_animation)
            .removeAllAnimatorListeners()
        binding.layoutNoInternet.findViewById<LottieAnimationView>(R.id.no_internet_animation)
            .addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    binding.animationView.visibility = View.GONE
                    binding.body.visibility = View.GONE
                    binding.tvError.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator?) {
                    binding.layoutNoInternet.visibility = View.GONE
                    binding.body.visibility = View.VISIBLE
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = getString(R.string.no_network_message)
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })
        binding.layoutNoInternet.findViewById<LottieAnimationView>(R.id.no_internet_animation)
            .playAnimation()
    }

    /**
     * Only the settings item is handled here, by navigating to the global settings destination;
     * any other item goes to the default onOptionsItemSelected.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.menu_settings) {
            val navController = findNavController()
            navController.navigate(MainDirections.actionGlobalSettings())
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Dropdown adapters listing every Frequency value are attached only for SAVINGS, so other
     * platforms keep the two frequency fields without an adapter. inputSavings gets an AllCaps
     * filter for SAVINGS, BETS and CASH.
     */
    private fun setupUI() {
        val platform = PlatformEnum.valueOf(params.platform)
        if (platform == PlatformEnum.SAVINGS) {
            binding.inputSavings.filters = arrayOf(InputFilter.AllCaps())
            binding.inputFrequency.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.material_spinner_item,
                    Frequency.values()
                )
            )
            binding.inputRecurringFrequency.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.material_spinner_item,
                    Frequency.values()
                )
            )
        }
        if (platform == PlatformEnum.SAVINGS
            || platform == PlatformEnum.BETS
            || platform == PlatformEnum.CASH
        ) {
            binding.inputSavings.filters =
                arrayOf(InputFilter.AllCaps())
        }

        // Each of the seven fields below uses the same watcher. Any edit clears every field hint
        // and the error text, not only the hint of the field being edited.
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                cleanErrors()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                cleanErrors()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.inputSavings.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                cleanErrors()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.inputFrequency.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                cleanErrors()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.inputInterests.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                cleanErrors()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.inputRecurringAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                cleanErrors()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.inputRecurringFrequency.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                cleanErrors()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * Runs all four validators before combining them, so each one sets or clears its own hints. A
     * validator returns true at once unless the platform's type matches, so for a SAVINGS-type
     * platform only validateSavings can fail. Every field's text is sent whatever the type, and
     * only inputSavings is trimmed.
     */
    fun login() {
        val p2pValidation = validateP2P()
        val savingsValidation = validateSavings()
        val gamblingValidation = validateGambling()
        val cashValidation = validateCash()

        if (isLoginValid(p2pValidation, savingsValidation, gamblingValidation, cashValidation)) {
            loginViewModel.login(
                params.platform,
                binding.inputEmail.editableText.toString(),
                binding.inputPassword.editableText.toString(),
                binding.inputSavings.editableText.toString().trim(),
                binding.inputInterests.editableText.toString(),
                binding.inputFrequency.editableText.toString(),
                binding.inputRecurringAmount.editableText.toString(),
                binding.inputRecurringFrequency.editableText.toString(),
                binding.switchInclude.isChecked
            )
        }
    }

    /**
     * True only when every validator passed; a validator for another platform type returns true,
     * so it never blocks.
     */
    private fun isLoginValid(
        p2pValidation: Boolean,
        savingsValidation: Boolean,
        gamblingValidation: Boolean,
        cashValidation: Boolean
    ): Boolean {
        return p2pValidation && savingsValidation && gamblingValidation && cashValidation
    }

    /**
     * For P2P platforms both username and password must be non-blank, and whitespace alone counts
     * as blank. Both fields are checked even when the first fails, so both hints can show at once.
     * Other types return true without touching the hints.
     */
    private fun validateP2P(): Boolean {
        val platformType = PlatformEnum.valueOf(params.platform).platformTypeEnum
        if (platformType != PlatformTypeEnum.P2P) return true
        var isValid = true

        val username = binding.inputEmail.text.toString()
        val password = binding.inputPassword.text.toString()

        if (username.isBlank()) {
            binding.tilEmail.error = "Required"
            isValid = false
        } else {
            binding.tilEmail.error = null
        }
        if (password.isBlank()) {
            binding.tilPassword.error = "Required"
            isValid = false
        } else {
            binding.tilPassword.error = null
        }
        return isValid
    }

    /**
     * Each of the five savings fields is required. A blank one gets the required_field hint and a
     * filled one has its hint cleared. Example: with only the interest field left empty,
     * tilInterests shows the hint, the other four hints are cleared, and the result is false.
     */
    private fun validateSavings(): Boolean {
        val platformType = PlatformEnum.valueOf(params.platform).platformTypeEnum
        if (platformType != PlatformTypeEnum.SAVINGS) return true
        var isValid = true

        val totalValue = binding.inputSavings.text.toString()
        val interest = binding.inputInterests.text.toString()
        val frequency = binding.inputFrequency.text.toString()
        val recurringAmount = binding.inputRecurringAmount.text.toString()
        val recurringFrequency = binding.inputRecurringFrequency.text.toString()

        if (totalValue.isBlank()) {
            binding.tilSavings.error = getString(R.string.required_field)
            isValid = false
        } else {
            binding.tilSavings.error = null
        }
        if (interest.isBlank()) {
            binding.tilInterests.error = getString(R.string.required_field)
            isValid = false
        } else {
            binding.tilInterests.error = null
        }
        if (frequency.isBlank()) {
            binding.tilFrequency.error = getString(R.string.required_field)
            isValid = false
        } else {
            binding.tilFrequency.error = null
        }
        if (recurringAmount.isBlank()) {
            binding.tilRecurringAmount.error = getString(R.string.required_field)
            isValid = false
        } else {
            binding.tilRecurringAmount.error = null
        }
        if (recurringFrequency.isBlank()) {
            binding.tilRecurringFrequency.error = getString(R.string.required_field)
            isValid = false
        } else {
            binding.tilRecurringFrequency.error = null
        }
        return isValid
    }

    /**
     * Gambling-type platforms need only a non-blank total in inputSavings; the hint is set or
     * cleared to match.
     */
    private fun validateGambling(): Boolean {
        val platformType = PlatformEnum.valueOf(params.platform).platformTypeEnum
        if (platformType != PlatformTypeEnum.GAMBLING) return true
        var isValid = true

        val totalValue = binding.inputSavings.text.toString()

        if (totalValue.isBlank()) {
            binding.tilSavings.error = getString(R.string.required_field)
            isValid = false
        } else {
            binding.tilSavings.error = null
        }
        return isValid
    }

    /**
     * Cash-type platforms, like gambling ones, need only a non-blank total in inputSavings.
     */
    private fun validateCash(): Boolean {
        val platformType = PlatformEnum.valueOf(params.platform).platformTypeEnum
        if (platformType != PlatformTypeEnum.CASH) return true
        var isValid = true

        val totalValue = binding.inputSavings.text.toString()

        if (totalValue.isBlank()) {
            binding.tilSavings.error = getString(R.string.required_field)
            isValid = false
        } else {
            binding.tilSavings.error = null
        }
        return isValid
    }

    /**
     * Hides the form, error text and no-internet layout and plays the loading animation at 0.9
     * speed. INFINITE repeat means it has no natural end, so it runs until another state sets a
     * new animation on the same view.
     */
    private fun showLoading() {
        binding.body.visibility = View.GONE
        binding.tvError.visibility = View.GONE
        binding.layoutNoInternet.visibility = View.GONE
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.setAnimation(R.raw.loading)
        binding.animationView.speed = 0.9f
        binding.animationView.repeatCount = ValueAnimator.INFINITE
        binding.animationView.playAnimation()
    }

    /**
     * Plays the success animation once at 0.75 speed, and its end callback navigates up, leaving
     * this screen. Earlier listeners are removed first so an error listener from a previous
     * attempt cannot also run and restore the form.
     */
    private fun showSuccess() {
        binding.body.visibility = View.GONE
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.setAnimation(R.raw.success)
        binding.animationView.speed = 0.75f
        binding.animationView.repeatCount = 0
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                findNavController().navigateUp()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })

        binding.animationView.playAnimation()
    }

    /**
     * Plays the error animation once while body keeps its current visibility, which is GONE after
     * loading. When it ends, the animation is hidden and the form shown. A non-null message is put
     * into tvError, and a null message leaves tvError as it was.
     */
    private fun showError(message: String?) {
        binding.animationView.setAnimation(R.raw.error)
        binding.animationView.speed = 1.0f
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.repeatCount = 0
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                binding.animationView.visibility = View.GONE
                binding.body.visibility = View.VISIBLE
                message?.let {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = it
                }
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        binding.animationView.playAnimation()
    }

    override fun loadInfo(webViewData: WebViewData) {}

    /**
     * Only the view changes are posted to the main looper, so they run on the UI thread whatever
     * thread calls this; the view model call below runs on the caller's thread. Results are
     * forwarded only for BONDORA, MINTOS, GRUPEER and CROWDESTOR, with false as the sixth
     * argument. For other platforms the WebView is hidden and nothing else happens.
     */
    override fun onLoginResult(
        loginStatus: Int,
        username: String,
        password: String,
        frequentUpdates: Boolean,
        token: String?
    ) {
        Handler(Looper.getMainLooper()).post(Runnable {
            binding.animationView.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
        })
        when (platformEnum) {
            PlatformEnum.BONDORA, PlatformEnum.MINTOS, PlatformEnum.GRUPEER, PlatformEnum.CROWDESTOR -> {
                loginViewModel.onWebViewResult(
                    loginStatus,
                    platformEnum,
                    username,
                    password,
                    token,
                    false,
                    frequentUpdates
                )
            }
            else -> {
            }
        }
    }

    override fun onError(platformEnum: PlatformEnum, errorCode: Int) {}

    /**
     * Builds the platform's client with BaseWebViewClient.getClient, passing this fragment as its
     * navigator, so it must run after platformEnum is assigned. The loading animation is made
     * INVISIBLE, so it keeps its space in the layout. The WebView then loads the client's
     * initialUrl with JavaScript and DOM storage on and a fixed user-agent string.
     */
    private fun loadWebView(login: Login, frequentUpdates: Boolean) {
        val webViewClient =
            BaseWebViewClient.getClient(
                requireContext(),
                layoutInflater,
                platformEnum,
                login,
                this,
                true,
                frequentUpdates
            )
        binding.animationView.visibility = View.INVISIBLE
        binding.webView.apply {
            this.visibility = View.VISIBLE
            this.webViewClient = webViewClient
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.userAgentString =
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36"
            loadUrl(webViewClient.initialUrl)
        }
    }

    /**
     * Passes the platform and the credentials from the tfaRequired payload to the dialog helper,
     * together with this fragment and the frequent-updates flag.
     */
    private fun loadAuthDialog(
        platformEnum: PlatformEnum,
        login: Login,
        frequentUpdates: Boolean
    ) {
        AuthDialogUtils.showAuthDialogFragment(
            platformEnum,
            login.username,
            login.password,
            this,
            frequentUpdates
        )
    }

    /**
     * Only resultCode is checked and requestCode is ignored. 7788 and 7791 show the wrong username
     * or password message, and 7789 shows the generic error. 7790 forwards the username, password,
     * token and frequent_updates extras with status 0 for the stored platformEnum. Any other code
     * does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            7788 -> showError(getString(R.string.wrong_username_password))
            // The !! operators require the intent and its three string extras to be present; a
            // missing one throws NullPointerException.
            7790 -> loginViewModel.onWebViewResult(
                0,
                platformEnum,
                data?.getStringExtra("username")!!,
                data.getStringExtra("password")!!,
                data.getStringExtra("token")!!,
                false,
                data.getBooleanExtra("frequent_updates", false)
            )
            7791 -> showError(getString(R.string.wrong_username_password))
            7789 -> showError(getString(R.string.generic_error_message))
        }
    }

    /**
     * Clears every field hint and hides and empties tvError, including messages from showError and
     * handleNetworkError. Every text watcher in setupUI calls this.
     */
    private fun cleanErrors() {
        binding.tilEmail.error = null
        binding.tilPassword.error = null
        binding.tilSavings.error = null
        binding.tilFrequency.error = null
        binding.tilInterests.error = null
        binding.tilRecurringAmount.error = null
        binding.tilRecurringFrequency.error = null
        binding.tvError.visibility = View.GONE
        binding.tvError.text = ""
    }

}
