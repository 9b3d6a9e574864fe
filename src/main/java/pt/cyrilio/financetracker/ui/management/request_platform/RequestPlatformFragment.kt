/*
 * Drives a bottom-sheet form for requesting a platform, binding a view model and three observable
 * alpha values into the layout. onCreateView inflates the binding and hands it those values;
 * onActivityCreated then takes the sheet's behavior, adjusts peek height and margin for window
 * insets, and registers the slide and state callbacks, button listeners and view-model observers
 * before calling load. Sliding the sheet recomputes all three alphas from the offset. Reaching the
 * expanded state checks premium status to either enable the request button or show a premium-only
 * dialog, and collapsing clears the typed platform and hides the keyboard.
 */
package pt.cyrilio.financetracker.ui.management.request_platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import androidx.databinding.ObservableFloat
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentRequestPlatformBinding
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyDialogFragment
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.doOnApplyWindowInsets
import pt.cyrilio.financetracker.utils.lerp
import pt.cyrilio.financetracker.widget.BottomSheetBehavior

@AndroidEntryPoint
class RequestPlatformFragment : Hilt_RequestPlatformFragment() {

    /**
     * Changeover and maximum values are passed to Utils.slideOffsetToAlpha for the header and
     * description, and the start and end values bound the list's fade.
     */
    companion object {
        private const val ALPHA_CHANGEOVER = 0.33f
        private const val ALPHA_DESC_MAX = 0f
        private const val ALPHA_HEADER_MAX = 0.67f
        private const val ALPHA_CONTENT_START_ALPHA = 0.1f
        private const val ALPHA_CONTENT_END_ALPHA = 1f
    }

    private lateinit var binding: FragmentRequestPlatformBinding
    private val requestPlatformViewModel: RequestPlatformViewModel by viewModels()

    /**
     * Assigned in onActivityCreated; every listener that reads it is registered there afterwards.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    private val contentFadeInterpolator = LinearOutSlowInInterpolator()
    /**
     * Bound into the layout in onCreateView, so setting these floats updates the views through
     * data binding.
     */
    private val headerAlpha = ObservableFloat(1f)
    private val descriptionAlpha = ObservableFloat(1f)
    private val recyclerviewAlpha = ObservableFloat(1f)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRequestPlatformBinding.inflate(inflater, container, false)

        // Lets LiveData exposed by the bound view model refresh the layout while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = requestPlatformViewModel
        binding.headerAlpha = headerAlpha
        binding.descriptionAlpha = descriptionAlpha
        binding.recyclerviewAlpha = recyclerviewAlpha

        // Adds the bottom system window inset to the padding value supplied by
        // doOnApplyWindowInsets, so the list's last items can clear the navigation area.
        binding.recyclerviewFilter.doOnApplyWindowInsets { view, insets, padding ->
            view.updatePaddingRelative(bottom = padding.bottom + insets.systemWindowInsetBottom)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The behavior is attached to the parent of filterSheet, so that parent must carry this
        // BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(binding.filterSheet.parent as View)

        // Extend the peek height and bottom margin by the window insets
        val peekHeight = behavior.peekHeight
        // The base peek height and margin are captured once, outside the listener, so repeated
        // inset dispatches add insets to fixed values instead of accumulating.
        val windowInsetDefaultMargin =
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        binding.root.doOnApplyWindowInsets { view, insets, _ ->
            behavior.setPeekHeight(peekHeight + insets.systemGestureInsets.bottom)
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin =
                    windowInsetDefaultMargin + insets.systemWindowInsetTop
            }
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateFilterContentsAlpha(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                super.onStateChanged(bottomSheet, newState)
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // While premium is still null, neither the button is enabled nor the dialog
                    // shown, but the animation still plays.
                    if (requestPlatformViewModel.premium.value != null) {
                        if (requestPlatformViewModel.premium.value!!) {
                            binding.request.isEnabled = true
                        } else {
                            showPopUpPremium()
                        }
                    }
                    binding.animation.playAnimation()
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Collapsing, including through the back observer, discards the typed platform
                    // and closes the keyboard.
                    binding.inputPlatform.text?.clear()
                    Utils.hideKeyboard(requireContext(), binding.root)
                }
            }
        })
        binding.collapseArrow.setOnClickListener {
            // With skipCollapsed set, the arrow hides the sheet entirely instead of leaving it at
            // peek height.
            behavior.state = if (behavior.skipCollapsed) {
                BottomSheetBehavior.STATE_HIDDEN
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        binding.expand.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        requestPlatformViewModel.back.observe(viewLifecycleOwner) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        requestPlatformViewModel.navigateToBilling.observe(viewLifecycleOwner) {
            findNavController().navigate(
                MainDirections.actionGlobalBilling()
            )
        }

        // Initialize the correct alpha values on the different elements
        val view = binding.filterSheet
        // Alphas can only be set correctly once the sheet has a layout; otherwise the first layout
        // pass triggers the same update.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            updateFilterContentsAlpha(
                when (behavior.state) {
                    // Expanded maps to offset 1 and collapsed to 0; any other state, such as
                    // hidden, passes -1.
                    BottomSheetBehavior.STATE_EXPANDED -> 1f
                    BottomSheetBehavior.STATE_COLLAPSED -> 0f
                    else -> -1f
                }
            )
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the initialisation runs only on the first layout change.
                    view.removeOnLayoutChangeListener(this)

                    updateFilterContentsAlpha(
                        when (behavior.state) {
                            BottomSheetBehavior.STATE_EXPANDED -> 1f
                            BottomSheetBehavior.STATE_COLLAPSED -> 0f
                            else -> -1f
                        }
                    )
                }
            })
        }
        // Called after all observers are registered.
        requestPlatformViewModel.load()
    }

    /**
     * Shown on the activity's fragment manager under a fixed tag.
     */
    private fun showPopUpPremium() {
        PremiumOnlyDialogFragment
            .newInstance(
                R.string.premium_title_request_platforms,
                R.string.premium_subtitle_request_platforms
            )
            .show(requireActivity().supportFragmentManager, "dialog_only_premium")
    }

    private fun updateFilterContentsAlpha(slideOffset: Float) {
        headerAlpha.set(Utils.slideOffsetToAlpha(slideOffset, ALPHA_CHANGEOVER, ALPHA_HEADER_MAX))
        descriptionAlpha.set(
            Utils.slideOffsetToAlpha(
                slideOffset,
                ALPHA_CHANGEOVER,
                ALPHA_DESC_MAX
            )
        )
        // LinearOutSlowInInterpolator maps offset 0 to 0 and 1 to 1, and that fraction is passed
        // to lerp with 0.1 and 1 as the start and end values.
        recyclerviewAlpha.set(
            lerp(
                ALPHA_CONTENT_START_ALPHA,
                ALPHA_CONTENT_END_ALPHA,
                contentFadeInterpolator.getInterpolation(slideOffset)
            )
        )
    }

    /**
     * Handles no toolbar items, so it always reports the click as unconsumed.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        return false
    }
}
