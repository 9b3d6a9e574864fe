/*
 * Provides axis labels from one of two arrays: platform names, or platform type values. The
 * constructor used sets isPlatformEnum to mark which array was filled, and the other lateinit
 * array stays unset.
 */
package pt.cyrilio.financetracker.utils.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import pt.cyrilio.financetracker.model.PlatformTypeEnum

class PlatformValueFormatter : ValueFormatter {
    private var isPlatformEnum: Boolean = false
    private lateinit var platformEnums: Array<String?>
    private lateinit var platformTypeEnums: Array<PlatformTypeEnum?>

    constructor(values: Array<String?>) : super() {
        this.platformEnums = values
        this.isPlatformEnum = true
    }

    constructor(values: Array<PlatformTypeEnum?>) : super() {
        this.platformTypeEnums = values
        this.isPlatformEnum = false
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
        return if (isPlatformEnum) {
            // Axis values are 1-based: value 1 reads index 0. A null name shows "FAILED", while a
            // null type entry prints "null" through toString.
            platformEnums[value.toInt() - 1] ?: "FAILED"
        } else {
            platformTypeEnums[value.toInt() - 1].toString()
        }
    }
}
