/*
 * The broad kind each PlatformEnum entry belongs to.
 */
package pt.cyrilio.financetracker.model

enum class PlatformTypeEnum {
    P2P,
    SAVINGS,
    GAMBLING,
    CASH
}
