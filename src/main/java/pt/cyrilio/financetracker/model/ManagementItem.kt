/*
 * Pairs a platform with a mutable ownership flag and a nullable integer total.
 */
package pt.cyrilio.financetracker.model

data class ManagementItem(
    val platform: PlatformEnum,
    var owned: Boolean,
    var total: Int?,
)
