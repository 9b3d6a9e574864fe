/*
 * Carries nine BigDecimal amounts that Gson maps from JSON keys with the same names. The current,
 * extended, delayed and defaulted amounts each have a percent field beside them, and there is one
 * overall total.
 */
package pt.cyrilio.p2p.services.model.twino

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * BigDecimal keeps the decimal digits exactly as they were parsed.
 */
data class PaymentGuarantee(
    @SerializedName("current")
    val current: BigDecimal,
    @SerializedName("currentPercent")
    val currentPercent: BigDecimal,
    @SerializedName("extended")
    val extended: BigDecimal,
    @SerializedName("extendedPercent")
    val extendedPercent: BigDecimal,
    @SerializedName("delayed")
    val delayed: BigDecimal,
    @SerializedName("delayedPercent")
    val delayedPercent: BigDecimal,
    @SerializedName("defaulted")
    val defaulted: BigDecimal,
    @SerializedName("defaultedPercent")
    val defaultedPercent: BigDecimal,
    @SerializedName("total")
    val total: BigDecimal
) {
}
