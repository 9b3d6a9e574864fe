/*
 * Shows values as locale-formatted numbers with one or two decimals followed by " %", leaving
 * exactly zero blank.
 */
package pt.cyrilio.financetracker.utils.charts

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PercentageValueFormatter : ValueFormatter() {
    private val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

    init {
        numberFormat.minimumFractionDigits = 1
        numberFormat.maximumFractionDigits = 2
        numberFormat.currency = Currency.getInstance("EUR")
    }

    override fun getFormattedValue(value: Float): String {
        // The value is taken as a percentage already, so 12.5 shows as "12.5 %" in a dot-decimal
        // locale, not 1250.
        return if (value == 0f)
            ""
        else
            "${numberFormat.format(value)} %"
    }
}
