/*
 * Holds a snapshot of the account filter options as saved and loaded by PreferencesRepository.
 */
package pt.cyrilio.financetracker.ui.accounts.filter

data class Filter(
        val withBalance: Boolean,
        val withVariation: Boolean,
        val withPositiveVariation: Boolean,
        val sortOrderId: Int,
        val filterArray: Set<String>
)
