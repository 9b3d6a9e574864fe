/*
 * Runs a bottom sheet listing last-change items from LastChangeViewModel and fades its contents as
 * the sheet slides. onCreateView builds the binding, and onActivityCreated then uses it to set up
 * the sheet behaviour, insets, adapter and observers. Slide offsets become an alpha stored in the
 * view model's recyclerviewAlpha, and UI_READY preference updates call handleLastSessionChange.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.cyrilio.financetracker.databinding.FragmentDataBindingComponent
import pt.cyrilio.financetracker.databinding.FragmentLastChangeBinding
import pt.cyrilio.financetracker.ui.accounts.LiveSharedPreferences
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.doOnApplyWindowInsets
import pt.cyrilio.financetracker.utils.lerp
import pt.cyrilio.financetracker.widget.BottomSheetBehavior

@AndroidEntryPoint
class LastChangeFragment : Hilt_LastChangeFragment() {

    private val lastChangeViewModel: LastChangeViewModel by viewModels()

    private lateinit var binding: FragmentLastChangeBinding
    private lateinit var behavior: BottomSheetBehavior<*>
    private val contentFadeInterpolator = LinearOutSlowInInterpolator()
    /**
     * Built with this fragment and handed to the adapter for inflating rows.
     */
    private var dataBindingComponent: DataBindingComponent =
        FragmentDataBindingComponent(this)

    @Inject
    lateinit var appExecutors: AppExecutors
    @Inject
    lateinit var liveSharedPreferences: LiveSharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLastChangeBinding.inflate(inflater, container, false)
        binding.viewModel = lastChangeViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.lifecycleOwner = viewLifecycleOwner
        val list = binding.rvChanges
        // Bottom padding becomes the padding passed by doOnApplyWindowInsets plus the system
        // window bottom inset.
        list.doOnApplyWindowInsets { v, insets, padding ->
            v.updatePaddingRelative(bottom = padding.bottom + insets.systemWindowInsetBottom)
        }

        return binding.root
    }

    /**
     * Handles no toolbar items; returning false leaves the click unconsumed.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        behavior = BottomSheetBehavior.from(binding.dailyChangeSheet)
        // The base peek height and bottom margin are captured once, so each inset dispatch sets
        // values from these bases instead of stacking insets onto earlier results.
        val peekHeight = behavior.peekHeight
        val marginBottom = binding.root.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.bottomMargin
            } else {
                0
            }
        }

        // For example, a base peek of 100 px with a 48 px gesture inset gives 148 px, and the
        // root's bottom margin becomes its base plus the top window inset.
        binding.root.doOnApplyWindowInsets { v, insets, _ ->
            val systemGestureInsets = insets.systemGestureInsets
            behavior.peekHeight = systemGestureInsets.bottom + peekHeight

            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = marginBottom + insets.systemWindowInsetTop
            }
        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateFilterContentsAlpha(slideOffset)
            }
        })

        binding.dailyChangeSheet.run {
            // If the sheet is already laid out, the alpha is set now from its state; otherwise the
            // alpha waits for the next layout. State 3 maps to full alpha, state 4 to 0, and any
            // other state to -1.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                updateFilterContentsAlpha(
                    when (behavior.state) {
                        3 -> ALPHA_CONTENT_END_ALPHA
                        4 -> 0f
                        else -> -1f
                    }
                )
            } else {
                this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Removes itself first, so the alpha is initialised only on the first
                        // layout pass.
                        view.removeOnLayoutChangeListener(this)
                        val alpha = when (behavior.state) {
                            3 -> ALPHA_CONTENT_END_ALPHA
                            4 -> 0f
                            else -> -1f
                        }
                        updateFilterContentsAlpha(alpha)
                    }
                })
            }
        }

        // Starts the sheet hidden; when the alpha was deferred to a layout pass, that later pass
        // reads this state.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        val adapter: LastChangeAdapter = LastChangeAdapter(
            dataBindingComponent = dataBindingComponent,
            appExecutors = appExecutors,
            context = requireContext()
        )
        binding.rvChanges.adapter = adapter
        // Each list the view model emits goes to the adapter, which compares it with the current
        // rows using its diff callback.
        lastChangeViewModel.lastChangeItems.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data)
        }
        // Each emission for the UI_READY key calls handleLastSessionChange, for as long as the
        // view lifecycle is active.
        liveSharedPreferences.listenUpdatesOnly(listOf(UI_READY)).observe(viewLifecycleOwner) {
            lastChangeViewModel.handleLastSessionChange()
        }
    }

    companion object {
        const val UI_READY = "pt.cyrilio.financetracker.accounts.ready"
        private const val ALPHA_CONTENT_START_ALPHA = 0.2f
        private const val ALPHA_CONTENT_END_ALPHA = 1f
    }

    /**
     * Eases the offset with LinearOutSlowInInterpolator and passes it to lerp with bounds 0.2 and
     * 1, then stores the result in the view model's recyclerviewAlpha.
     */
    private fun updateFilterContentsAlpha(slideOffset: Float) {
        val lerp = lerp(
            ALPHA_CONTENT_START_ALPHA,
            ALPHA_CONTENT_END_ALPHA,
            contentFadeInterpolator.getInterpolation(slideOffset)
        )
        lastChangeViewModel.recyclerviewAlpha.set(lerp)
    }
}
