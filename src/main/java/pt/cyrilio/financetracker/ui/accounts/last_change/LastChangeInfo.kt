/*
 * Snapshot of the last-session summary: the per-account rows, the daily and last-session amounts,
 * and the display mode used to show them.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change

import java.math.BigDecimal
import pt.cyrilio.financetracker.model.DisplayMode

data class LastChangeInfo(val items: List<LastChangeItem>,
                          val dailyChange: BigDecimal,
                          val lastSession: BigDecimal,
                          val displayMode: DisplayMode) {
    /**
     * Empty default with no rows, zero amounts and ABSOLUTE mode; LastChangeViewModel starts its
     * observable with it before any load.
     */
    constructor() : this(listOf(), BigDecimal.ZERO, BigDecimal.ZERO, DisplayMode.ABSOLUTE)
}
