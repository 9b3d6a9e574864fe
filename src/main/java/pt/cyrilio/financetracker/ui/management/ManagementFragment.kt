/*
 * Shows the platform accounts the user can manage, with a filter bottom sheet, status animations
 * and navigation to a login screen. onViewCreated sets up the list and subscribes to the view
 * model's LiveData, and onResume asks the view model to load. Status events switch between the
 * loading, success and error animations. A popup event stores the chosen platform in the platform
 * field, and the later account list reads it to either continue straight away or show a picker
 * that leads to showLogin. The back press is routed through onBackPressed, which collapses an
 * expanded sheet before it leaves the screen.
 */
package pt.cyrilio.financetracker.ui.management

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.transition.TransitionInflater
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentManagementBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyDialogFragment
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.postponeEnterTransition
import pt.cyrilio.financetracker.widget.BottomSheetBehavior
import timber.log.Timber

@AndroidEntryPoint
class ManagementFragment : Hilt_ManagementFragment() {

    private lateinit var binding: FragmentManagementBinding

    private lateinit var managementAdapter: ManagementAdapter

    private val managementViewModel: ManagementViewModel by viewModels()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Holds the last platform picked from a popup event. It stays null until one arrives, and the
     * account-list overload of showPlatformsDialog reads it with !!.
     */
    private var platform: PlatformEnum? = null

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var appExecutors: AppExecutors

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as owner ties the callback to its lifecycle, so back
        // presses are intercepted only while it is started. The Boolean returned by onBackPressed
        // is discarded here.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentManagementBinding.inflate(inflater, container, false).apply {
            viewModel = managementViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        sharedElementReturnTransition =
            TransitionInflater.from(context).inflateTransition(R.transition.account_enter)
        postponeEnterTransition(500L)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        managementAdapter = ManagementAdapter(appExecutors, managementViewModel)

        binding.rvManagement.apply {
            addItemDecoration(
                DividerItemDecoration(
                    this@ManagementFragment.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = managementAdapter
            (itemAnimator as DefaultItemAnimator).apply {
                supportsChangeAnimations = false
                addDuration = 160L
                moveDuration = 160L
                changeDuration = 160L
                removeDuration = 120L
            }
        }

        registerToolbarWithNavigation(binding.toolbar)

        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.filter_sheet))
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.skipCollapsed = false

        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Emits account names for the stored platform and feeds the list overload of
        // showPlatformsDialog.
        managementViewModel.platforms.observe(viewLifecycleOwner) {
            showPlatformsDialog(it)
        }

        managementViewModel.accounts.observe(viewLifecycleOwner) {
            managementAdapter.submitList(it)
        }

        // Only the status field of the wrapper is read; any other value is ignored.
        managementViewModel.status.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> showSuccess()
                Status.ERROR -> showError()
                else -> {}
            }
        }

        // The pair carries the account name first and the platform type second, the same order
        // showLogin expects.
        managementViewModel.login.observe(viewLifecycleOwner) {
            showLogin(it.first, it.second)
        }

        managementViewModel.popupPremium.observe(viewLifecycleOwner) {
            showPopUpPremium()
        }

        managementViewModel.popup.observe(viewLifecycleOwner) {
            // valueOf needs the emitted string to match a PlatformEnum constant name exactly,
            // otherwise it throws IllegalArgumentException.
            showPlatformsDialog(PlatformEnum.valueOf(it))
        }

    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the list after returning from login or settings.
        managementViewModel.load()
    }

    /**
     * Looks only at rows the RecyclerView currently has attached, matching each row's
     * tag_platform_type tag by string equality. When no row matches, for example because it
     * scrolled off screen, it logs and returns the list itself, so that view becomes the shared
     * element instead.
     */
    private fun findSpeakerHeadshot(speakers: ViewGroup, speakerId: String): View {
        for (i in 0 until speakers.childCount) {
            val child = speakers.getChildAt(i)
            if (child.getTag(R.id.tag_platform_type) == speakerId) {
                return child.findViewById(R.id.platform_logo_headshot)
            }
        }
        Timber.e("Could not find view for speaker id $speakerId")
        return speakers // fallback.
    }

    /**
     * menu_info toggles the sheet between expanded and collapsed, and settings opens the global
     * settings destination. Both return true as handled, and other ids fall through to
     * onOptionsItemSelected.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_info -> {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                else
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            R.id.menu_settings -> {
                findNavController().navigate(
                    MainDirections.actionGlobalSettings()
                )
            }
            else -> return super.onOptionsItemSelected(menuItem)
        }

        return true
    }

    private fun showLogin(platform: String, platformType: String) {
        // The logo view found here is passed under its own transitionName, so the login screen's
        // matching view can animate from it.
        val headshot = findSpeakerHeadshot(binding.rvManagement, platformType)
        val extras: FragmentNavigator.Extras = FragmentNavigatorExtras(
            headshot to headshot.transitionName
        )
        val direction = ManagementFragmentDirections.showLogin(platform, platformType)
        findNavController().navigate(direction, extras)
    }

    private fun showPlatformsDialog(pf: PlatformEnum) {
        platform = pf
        managementViewModel.showPlatformsDialog(pf)
    }

    private fun showPopUpPremium() {
        val dialog = PremiumOnlyDialogFragment.newInstance(
            R.string.premium_title_add_account,
            R.string.premium_subtitle_add_account
        )
        dialog.show(requireActivity().supportFragmentManager, "dialog_only_premium")
    }

    /**
     * With no saved accounts, the platform name goes to handleMaxPlatforms as both arguments.
     * Otherwise a dialog lists the accounts: picking item i opens login with accounts[i], and the
     * New button passes "EMPTY" as the first argument.
     */
    private fun showPlatformsDialog(accounts: List<String>) {
        if (accounts.isEmpty())
            managementViewModel.handleMaxPlatforms(platform!!.name, platform!!.name)
        else {
            val builder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.select_account))
                .setPositiveButton(R.string.label_new) { dialog, _ ->
                    managementViewModel.handleMaxPlatforms("EMPTY", platform!!.name)
                    dialog.dismiss()
                }
                .setItems(
                    accounts.toTypedArray()
                ) { dialog, which ->
                    showLogin(accounts[which], platform!!.name)
                    dialog.dismiss()
                }

            builder.show()
        }
    }

    private fun showLoading() {
        // The list is hidden while the loading animation loops with INFINITE repeats until a later
        // status replaces it.
        binding.rvManagement.visibility = View.GONE
        binding.animationView.apply {
            visibility = View.VISIBLE
            setAnimation(R.raw.loading)
            speed = 0.9F
            repeatCount = LottieDrawable.INFINITE
        }
        binding.animationView.playAnimation()
    }

    private fun showSuccess() {
        binding.animationView.apply {
            visibility = View.VISIBLE
        }
        binding.rvManagement.visibility = View.VISIBLE

        binding.animationView.apply {
            setAnimation(R.raw.success)
            speed = 0.75F
            repeatCount = 0
        }
        // Clearing listeners first keeps a repeated status, or one left behind by showError, from
        // stacking callbacks on the shared animation view. Without it, one finished animation
        // could navigate up twice or restore the list after a success.
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // The screen closes only after the success animation finishes its single play.
                findNavController().navigateUp()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.animationView.playAnimation()
    }

    private fun showError() {
        binding.rvManagement.visibility = View.GONE
        binding.animationView.apply {
            setAnimation(R.raw.error)
            speed = 1F
            repeatCount = 0
            visibility = View.VISIBLE
        }
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // After the single error play, the animation is hidden and the list comes back so
                // the user can try again.
                binding.animationView.visibility = View.GONE
                binding.rvManagement.visibility = View.VISIBLE
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.animationView.playAnimation()
    }

    private fun onBackPressed(): Boolean {
        // The callback exists from onCreate, before onViewCreated creates the behavior, so a very
        // early back press must skip the sheet check.
        if (::bottomSheetBehavior.isInitialized &&
            (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
        ) {
            // With the flags set in onViewCreated (not hideable, no skipCollapsed), an expanded
            // sheet is collapsed rather than hidden.
            if (bottomSheetBehavior.isHideable && bottomSheetBehavior.skipCollapsed) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                return true
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        }
        // When the sheet is not expanded, the back press leaves the screen through the nav
        // controller.
        findNavController().navigateUp()
        return false
    }

}
