package pt.cyrilio.financetracker.model

/**
 * One account row of the statements screen.
 */
data class StatementsStatus(
    val name: String,
    val platform: PlatformEnum
)
