/*
 * Holds the accounts-list display settings as one value, with the SharedPreferences key strings
 * for them kept in the companion.
 */
package pt.cyrilio.financetracker.ui.accounts

import pt.cyrilio.financetracker.model.DisplayMode

data class Preferences(
    val balance: Boolean,
    val variation: Boolean,
    val positiveVariation: Boolean,
    val sortOrderId: Int,
    val platformType: Set<String>,
    val display: DisplayMode
) {
    /**
     * The key strings are fixed constants, so every reader and writer of these settings must use
     * the same names; the list below gathers all six.
     */
    companion object {
        const val BALANCE = "pt.cyrilio.financetracker.accounts.balance"
        const val VARIATION = "pt.cyrilio.financetracker.accounts.variation"
        const val POSITIVE_VARIATION = "pt.cyrilio.financetracker.accounts.positive.variation"
        const val SORT_ORDER = "pt.cyrilio.financetracker.accounts.sort.order"
        const val FILTER_TYPE = "pt.cyrilio.financetracker.accounts.filter.type"
        const val DISPLAY_MODE = "pt.cyrilio.financetracker.display.mode"

        /** The keys these settings are stored under; the accounts list reloads when one changes. */
        val preferences = listOf(BALANCE, VARIATION, POSITIVE_VARIATION, SORT_ORDER, FILTER_TYPE, DISPLAY_MODE)
    }
}
