package pt.cyrilio.financetracker.databinding

import android.view.View
import androidx.databinding.BindingAdapter

/** Shows the view, or hides it while it keeps its space (INVISIBLE). */
@BindingAdapter("visibleInvisible")
fun visibleInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
