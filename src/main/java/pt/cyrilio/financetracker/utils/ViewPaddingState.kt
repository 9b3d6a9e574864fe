/*
 * Holds a view's padding on all four absolute sides plus the relative start and end.
 */
package pt.cyrilio.financetracker.utils

data class ViewPaddingState(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val start: Int,
    val end: Int
)
