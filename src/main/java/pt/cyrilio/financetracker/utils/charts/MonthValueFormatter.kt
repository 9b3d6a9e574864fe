/*
 * Turns x-axis values into fixed English month names, treating each value as a zero-based month
 * index over half-open ranges.
 */
package pt.cyrilio.financetracker.utils.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class MonthValueFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // For example, 0 and 0.9 both give January, 11.5 gives December, and anything below 0 or
        // at 12 and above gives an empty label. The names are literal strings and are not
        // localised.
        return if (value >= 0 && value < 1) {
            "January"
        } else if (value >= 1 && value < 2) {
            "February"
        } else if (value >= 2 && value < 3) {
            "March"
        } else if (value >= 3 && value < 4) {
            "April"
        } else if (value >= 4 && value < 5) {
            "May"
        } else if (value >= 5 && value < 6) {
            "June"
        } else if (value >= 6 && value < 7) {
            "July"
        } else if (value >= 7 && value < 8) {
            "August"
        } else if (value >= 8 && value < 9) {
            "September"
        } else if (value >= 9 && value < 10) {
            "October"
        } else if (value >= 10 && value < 11) {
            "November"
        } else if (value >= 11 && value < 12) {
            "December"
        } else {
            ""
        }
    }
}
