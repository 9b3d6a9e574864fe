/*
 * Holds nine decimal figures read from JSON by Gson, each property bound to the key named in its
 * SerializedName annotation, so renaming a property does not change its JSON key.
 */
package pt.cyrilio.p2p.services.model.twino

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps these figures exact, with no binary floating-point rounding, and data class
 * equality compares all nine values.
 */
data class BuybackInCurrency(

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
)
