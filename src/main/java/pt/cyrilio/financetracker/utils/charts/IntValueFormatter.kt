/*
 * Labels chart values by truncating them to integers, so 3.9 shows "3".
 */
package pt.cyrilio.financetracker.utils.charts

import com.github.mikephil.charting.formatter.ValueFormatter

class IntValueFormatter(private val hideZero: Boolean) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // With hideZero set, zero and negative values get an empty label.
        return if (hideZero) {
            if (value > 0) {
                value.toInt().toString()
            } else {
                ""
            }
        } else {
            value.toInt().toString()
        }
    }
}
