package pt.cyrilio.financetracker.data.local.storage.model

/**
 * Only name takes part in equality, so equal names mean equal accounts.
 */
data class GamblingAccount(
    val name: String
)
