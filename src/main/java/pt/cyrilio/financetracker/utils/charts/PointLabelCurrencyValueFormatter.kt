/*
 * Labels line-chart points with euro amounts, but only at chosen x positions, to thin out the
 * labels on longer series.
 */
package pt.cyrilio.financetracker.utils.charts

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PointLabelCurrencyValueFormatter(private val count: Int) : ValueFormatter() {
    private val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())

    // Step between labelled points; at least 1 so short series label every point
    private val counter: Int = ((count - 2) / 4.0).toInt().coerceAtLeast(1)

    init {
        numberFormat.minimumFractionDigits = 1
        numberFormat.maximumFractionDigits = 2
        numberFormat.currency = Currency.getInstance("EUR")
    }

    override fun getPointLabel(entry: Entry?): String {
        val x = entry?.x?.toInt() ?: 0
        // The first (x 0) and last (x == count) points are always labelled, and other points only
        // at multiples of counter. With count 18, counter is 16/4.0 = 4, so x 0, 4, 8, 12, 16 and
        // 18 get labels. A null entry counts as x 0 and shows the amount 0.
        return if (x == 0 || x == count) {
            numberFormat.format(entry?.y ?: 0f)
        } else {
            if (x % counter == 0) {
                numberFormat.format(entry?.y ?: 0f)
            } else {
                ""
            }
        }
    }
}
