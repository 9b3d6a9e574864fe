/*
 * Formats a BigDecimal change into a TextView, either as a euro amount or as a number followed by
 * a percent sign, and colours the text by the value's sign.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.model.DisplayMode
import pt.cyrilio.financetracker.utils.isDayMode

@BindingAdapter("lastChange", "displayMode")
fun showHide(view: TextView, value: BigDecimal, displayMode: DisplayMode) {

    val color = when {
        value > BigDecimal.ZERO -> R.color.inwallet_green_500
        // Uses compareTo rather than equals, so a zero of any scale, such as 0.00, still counts as
        // zero and gets grey.
        value.compareTo(BigDecimal.ZERO) == 0 -> if (view.context.isDayMode()) R.color.inwallet_grey_500 else R.color.inwallet_grey_200
        else -> R.color.inwallet_red_500
    }

    if (displayMode == DisplayMode.ABSOLUTE) {
        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
        formatter.currency = Currency.getInstance("EUR")
        view.text = formatter.format(value.toDouble())
    } else {
        val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
        view.text = "${formatter.format(value.toDouble())} %"
    }
    view.setTextColor(view.resources.getColor(color))
}
