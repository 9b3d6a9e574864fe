/*
 * Formats chart values as euro amounts, with one or two decimal places, in the device locale's
 * currency layout.
 */
package pt.cyrilio.financetracker.utils.charts

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyValueFormatter : ValueFormatter() {
    private val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())

    init {
        numberFormat.minimumFractionDigits = 1
        numberFormat.maximumFractionDigits = 2
        // Forcing EUR changes only the symbol; separators and symbol placement still follow the
        // locale.
        numberFormat.currency = Currency.getInstance("EUR")
    }

    override fun getFormattedValue(value: Float): String {
        return numberFormat.format(value)
    }
}
