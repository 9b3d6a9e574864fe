/*
 * Parses the sixteen chart colours into colour ints once, on first use of the object, in the order
 * the list gives them.
 */
package pt.cyrilio.financetracker.utils

import android.graphics.Color

object Constants {
    /** Chart colours: the Material palette at shade 500. */
    val MATERIAL_COLORS_500 = listOf(
        "#F44336", "#2196F3", "#4CAF50", "#FF9800", "#9C27B0", "#00BCD4", "#FFEB3B", "#795548",
        "#E91E63", "#3F51B5", "#8BC34A", "#FF5722", "#673AB7", "#009688", "#CDDC39", "#607D8B"
    ).map { Color.parseColor(it) }
}
