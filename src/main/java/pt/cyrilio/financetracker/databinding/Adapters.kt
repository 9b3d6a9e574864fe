package pt.cyrilio.financetracker.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/** Sets a platform logo (a drawable resource id); 0 clears the image. */
@BindingAdapter("logo")
fun setImageResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}
