/*
 * Maps each month between its zero-based Calendar.MONTH number and the name shown for it.
 */
package pt.cyrilio.financetracker.utils

/**
 * calendarValue is the zero-based Calendar.MONTH of the month.
 */
enum class MonthEnum(val calendarValue: Int, val displayName: String) {
    JANUARY(0, "January"),
    FEBRUARY(1, "February"),
    MARCH(2, "March"),
    APRIL(3, "April"),
    MAY(4, "May"),
    JUNE(5, "June"),
    JULY(6, "July"),
    AUGUST(7, "August"),
    SEPTEMBER(8, "September"),
    OCTOBER(9, "October"),
    NOVEMBER(10, "November"),
    DECEMBER(11, "December");

    companion object {
        /**
         * A value outside 0 to 11 matches no entry, so first throws NoSuchElementException.
         */
        fun valueOfByCalendarValue(value: Int) = values().first { it.calendarValue == value }
    }
}
