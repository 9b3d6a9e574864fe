package pt.cyrilio.financetracker.data.local.storage.model

/**
 * Equality and hashing depend only on name, so same-named accounts compare equal.
 */
data class CashAccount(
    val name: String
)
