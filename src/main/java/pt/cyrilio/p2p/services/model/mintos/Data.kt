/*
 * Holds investment figures as count and sum pairs for each status bucket, with sums kept as
 * BigDecimal; it has no SerializedName annotations, so Gson matches its JSON keys to the property
 * names exactly as written.
 */
package pt.cyrilio.p2p.services.model.mintos

import java.math.BigDecimal

data class Data(
    val activeCount: Int,
    val activeSum: BigDecimal,
    val late115Count: Int,
    val late115Sum: BigDecimal,
    val late1630Count: Int,
    val late1630Sum: BigDecimal,
    val late3160Count: Int,
    val late3160Sum: BigDecimal,
    val defaultCount: Int,
    val defaultSum: BigDecimal,
    val badDebtSum: BigDecimal,
    val badDebtCount: Int,
    val recoveryCount: Int,
    val recoverySum: BigDecimal,
    val totalCount: Int,
    val totalSum: BigDecimal,
    val delayedWithinGracePeriodSum: BigDecimal,
    val delayedWithinGracePeriodCount: Int
)
