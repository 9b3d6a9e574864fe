/*
 * Binds the "alert" attribute on a TextView by formatting a BigDecimal as a euro amount in the
 * default locale's style and putting it into the alert_available_body string.
 */
package pt.cyrilio.financetracker.ui.alerts

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import pt.cyrilio.financetracker.R

@BindingAdapter("alert")
fun setAlertMessage(view: TextView, value: BigDecimal) {
    // A new formatter is built for each call. The BigDecimal is converted to Double before
    // formatting.
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    format.minimumFractionDigits = 1
    format.maximumFractionDigits = 2
    format.currency = Currency.getInstance("EUR")
    view.text = view.resources.getString(R.string.alert_available_body,
            format.format(value.toDouble()))
}
