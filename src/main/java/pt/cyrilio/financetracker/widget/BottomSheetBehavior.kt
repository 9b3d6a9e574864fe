package pt.cyrilio.financetracker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior as MaterialBottomSheetBehavior

/**
 * The bottom sheet of the filter, daily-change and request-platform sheets (layout_behavior in
 * their layouts). Its callback is an interface whose methods both default to doing nothing.
 */
class BottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    MaterialBottomSheetBehavior<V>(context, attrs) {

    interface BottomSheetCallback {
        fun onStateChanged(bottomSheet: View, newState: Int) {}
        fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    fun addBottomSheetCallback(callback: BottomSheetCallback) =
        addBottomSheetCallback(object : MaterialBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = callback.onStateChanged(bottomSheet, newState)
            override fun onSlide(bottomSheet: View, slideOffset: Float) = callback.onSlide(bottomSheet, slideOffset)
        })

    companion object {
        const val STATE_EXPANDED = MaterialBottomSheetBehavior.STATE_EXPANDED
        const val STATE_COLLAPSED = MaterialBottomSheetBehavior.STATE_COLLAPSED
        const val STATE_HIDDEN = MaterialBottomSheetBehavior.STATE_HIDDEN

        /**
         * The behavior of a direct child of a CoordinatorLayout.
         */
        fun from(view: View): BottomSheetBehavior<*> =
            (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
    }
}
