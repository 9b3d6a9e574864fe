/*
 * Carries the accounts screen state: shown items, load status, optional error text and total
 * balance.
 */
package pt.cyrilio.financetracker.ui.accounts

import java.math.BigDecimal
import pt.cyrilio.financetracker.model.Status

data class AccountsInfo(
        val itemList: List<AccountItem>,
        val status: Status,
        val error: String?,
        val balance: BigDecimal
) {
    /**
     * Initial state before any load: loading, no items, no error, zero balance.
     */
    constructor() : this(
            emptyList(),
            Status.LOADING,
            null,
            BigDecimal.ZERO
    )
}
