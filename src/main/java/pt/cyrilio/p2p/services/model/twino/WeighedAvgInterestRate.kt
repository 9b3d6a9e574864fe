/*
 * Gson fills these four BigDecimal fields from JSON keys that match the property names.
 * @SerializedName fixes those keys even if a field naming policy is set.
 */
package pt.cyrilio.p2p.services.model.twino

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class WeighedAvgInterestRate(
    @SerializedName("rateBuyback") val rateBuyback: BigDecimal,
    @SerializedName("rateBuybackInCurrency") val rateBuybackInCurrency: BigDecimal,
    @SerializedName("ratePaymentGuarantee") val ratePaymentGuarantee: BigDecimal,
    @SerializedName("total") val total: BigDecimal
)
