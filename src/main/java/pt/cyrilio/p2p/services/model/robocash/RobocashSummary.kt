/*
 * Seven BigDecimal account figures: funds added and withdrawn, loans bought and returned, interest
 * earned, and opening and closing values.
 */
package pt.cyrilio.p2p.services.model.robocash

import java.math.BigDecimal

data class RobocashSummary(
    val addedFunds: BigDecimal,
    val withdrawnFunds: BigDecimal,
    val boughtLoans: BigDecimal,
    val returnedLoans: BigDecimal,
    val earnedInterests: BigDecimal,
    val openingAccountValue: BigDecimal,
    val closingAccountValue: BigDecimal)
