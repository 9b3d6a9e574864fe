/*
 * Item decoration that pads every item on its left by a share of the RecyclerView width left over
 * after two 100 dp widths.
 */
package pt.cyrilio.financetracker.widget

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between columns
 */
class SpacingItemDecoration(context: Context, spacingId: Int) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    val parentWidth = parent.measuredWidth.toFloat()
    val parentWidthSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, parentWidth, parent.context.resources.displayMetrics).toInt()
    val circleWidthDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100F, parent.context.resources.displayMetrics).toInt()
    // Example: a 1080 px parent at density 3 makes 100 dp equal 300 px, so the left offset is
    // (1080 - 600) / 7 = 68 px; the PX conversion leaves the width unchanged.
    outRect.left = (parentWidthSp - 2 * circleWidthDp) / 7
  }
}
