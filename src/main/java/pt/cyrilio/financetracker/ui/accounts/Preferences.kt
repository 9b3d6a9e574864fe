package pt.cyrilio.financetracker.ui.accounts

import pt.cyrilio.financetracker.model.DisplayMode

/**
 * Display settings for the accounts list: visibility, sorting, filtering and display mode.
 */
data class Preferences(
    val balance: Boolean,
    val variation: Boolean,
    val positiveVariation: Boolean,
    val sortOrderId: Int,
    val platformType: Set<String>,
    val display: DisplayMode
)
