/*
 * Labels axis values with their integer part as text, so 2.7 becomes "2" and -1.5 becomes "-1".
 */
package pt.cyrilio.financetracker.utils.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class StringValueFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return value.toInt().toString()
    }
}
