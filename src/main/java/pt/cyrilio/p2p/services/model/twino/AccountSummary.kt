/*
 * Carries account totals parsed from JSON by Gson; each @SerializedName pins a property to its
 * JSON key, and BigDecimal keeps amounts exact instead of rounding them as Double would.
 */
package pt.cyrilio.p2p.services.model.twino

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The generated equals compares every field with BigDecimal equality, which counts scale, so 1.0
 * and 1.00 make two summaries unequal.
 */
data class AccountSummary(
    @SerializedName("deposits") val deposits: BigDecimal,
    @SerializedName("withdrawals") val withdrawals: BigDecimal,
    @SerializedName("xirr") val xirr: BigDecimal,
    @SerializedName("investmentBalance") val investmentBalance: BigDecimal,
    @SerializedName("lossOnWriteoff") val lossOnWriteoff: BigDecimal,
    @SerializedName("income") val income: BigDecimal,
    @SerializedName("interestWithoutCurrencyFluctuations")
    val interestWithoutCurrencyFluctuations: BigDecimal,
    @SerializedName("currencyFluctuations") val currencyFluctuations: BigDecimal,
    @SerializedName("accountValue") val accountValue: BigDecimal,
    @SerializedName("investments") val investments: BigDecimal,
    @SerializedName("penalties") val penalties: BigDecimal,
    @SerializedName("campaigns") val campaigns: BigDecimal,
    @SerializedName("corrections") val corrections: BigDecimal
)
