/*
 * Hosts a bottom-sheet filter for accounts whose layout is data-bound to AccountsFilterViewModel.
 * Once the activity exists, it sets up the sheet behavior: peek height and margin that track
 * insets, sort chips that pass the checked id to the view model, and a slide callback that turns
 * the sheet offset into list alpha through updateFilterContentsAlpha. Initial alpha is applied now
 * or after the first layout, then the sheet is hidden and preferences are loaded.
 */
package pt.cyrilio.financetracker.ui.accounts.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import dagger.hilt.android.AndroidEntryPoint
import pt.cyrilio.financetracker.databinding.FragmentAccountsFilterBinding
import pt.cyrilio.financetracker.utils.doOnApplyWindowInsets
import pt.cyrilio.financetracker.utils.lerp
import pt.cyrilio.financetracker.widget.BottomSheetBehavior

@AndroidEntryPoint
class AccountsFilterFragment : Hilt_AccountsFilterFragment() {

    private val accountsFilterViewModel: AccountsFilterViewModel by viewModels()

    private lateinit var binding: FragmentAccountsFilterBinding

    private lateinit var behavior: BottomSheetBehavior<*>

    /**
     * Shapes the linear slide offset before it becomes an alpha, so the list brightens quickly
     * early in the slide and eases off near the end.
     */
    private val contentFadeInterpolator = LinearOutSlowInInterpolator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAccountsFilterBinding.inflate(inflater, container, false).apply {
            viewModel = accountsFilterViewModel
            // The view lifecycle owner lets bound observable values update the views only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        // Adds the bottom system inset to the padding value passed in, so the list's last items
        // can scroll clear of the bottom system bar.
        binding.recyclerviewFilter.doOnApplyWindowInsets { view, insets, padding ->
            view.updatePaddingRelative(bottom = padding.bottom + insets.systemWindowInsetBottom)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        behavior = BottomSheetBehavior.from(binding.filterSheet)

        // Attach window insets
        val ogBehaviorPeekHeight = behavior.peekHeight
        // Captured once, outside the inset listener, so each inset dispatch starts from the
        // original margin instead of adding to the previous result.
        val ogBottomMargin =
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        binding.root.doOnApplyWindowInsets { v, insets, _ ->
            // The 'ogBehavior...' code prevents continually increasing the peekHeight
            behavior.peekHeight = insets.systemGestureInsets.bottom + ogBehaviorPeekHeight
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = ogBottomMargin + insets.systemWindowInsetTop
            }
        }

        // Checking a chip updates the sort order
        binding.sortChips.setOnCheckedChangeListener { _, checkedId ->
            accountsFilterViewModel.updateSortOrderId(checkedId)
        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateFilterContentsAlpha(slideOffset)
            }
        })

        // 5 = hidden, 4 = collapsed
        binding.collapseArrow.setOnClickListener {
            // A sheet that skips its collapsed state is hidden instead of collapsed.
            behavior.state = if (behavior.skipCollapsed) 5 else 4
        }

        // 4 = collapsed, 3 = expanded
        val filterSheet = binding.filterSheet
        // A sheet that is already laid out gets its alpha at once; otherwise the same
        // state-to-alpha mapping runs on the next layout.
        if (ViewCompat.isLaidOut(filterSheet) && !filterSheet.isLayoutRequested) {
            updateFilterContentsAlpha(
                when (behavior.state) {
                    4 -> 0f
                    3 -> 1f
                    else -> -1f
                }
            )
        } else {
            filterSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed before doing anything else, so the listener acts on one layout pass
                    // only.
                    view.removeOnLayoutChangeListener(this)
                    updateFilterContentsAlpha(
                        when (behavior.state) {
                            4 -> 0f
                            3 -> 1f
                            else -> -1f
                        }
                    )
                }
            })
        }

        // Start hidden
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        accountsFilterViewModel.loadPreferences()
    }

    private fun updateFilterContentsAlpha(slideOffset: Float) {
        // Only the list fades, and the header stays fully opaque at every offset.
        accountsFilterViewModel.headerAlpha.set(1f)
        val remapped = contentFadeInterpolator.getInterpolation(slideOffset)
        // Offset 0 blends to the start constant 0.2 and offset 1 to the end constant 1.0, because
        // the interpolator returns 0 and 1 at its ends.
        accountsFilterViewModel.recyclerviewAlpha.set(
            lerp(ALPHA_CONTENT_START_ALPHA, ALPHA_CONTENT_END_ALPHA, remapped)
        )
    }

    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        // This fragment handles no toolbar item, so it returns false for all of them.
        return false
    }

    companion object {
        /**
         * With this as the lowest list alpha, the list is never fully transparent while the sheet
         * slides between collapsed and expanded.
         */
        private const val ALPHA_CONTENT_START_ALPHA = 0.2f
        private const val ALPHA_CONTENT_END_ALPHA = 1.0f
    }
}
