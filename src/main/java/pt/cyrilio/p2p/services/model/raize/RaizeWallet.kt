/*
 * Holds wallet amounts read from JSON by Gson, one nullable BigDecimal per key, with no logic of
 * its own.
 */
package pt.cyrilio.p2p.services.model.raize

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RaizeWallet (
        @SerializedName("balance") var balance : BigDecimal? = null,
        @SerializedName("hold") var hold: BigDecimal? = null,
        @SerializedName("capital") var capital: BigDecimal? = null,
        @SerializedName("interest") var interest: BigDecimal? = null,
        @SerializedName("taxes") var taxes: BigDecimal? = null,
        @SerializedName("referrals") var referrals: BigDecimal? = null,
        @SerializedName("bonus") var bonus: BigDecimal? = null,
        @SerializedName("extras") var extras: BigDecimal? = null,
        @SerializedName("defaults") var defaults: BigDecimal? = null,
        @SerializedName("financed") var financed: BigDecimal? = null,
        @SerializedName("bought") var bought: BigDecimal? = null,
        @SerializedName("sold") var sold: BigDecimal? = null,
        @SerializedName("gains") var gains: BigDecimal? = null,
        @SerializedName("charged") var charged: BigDecimal? = null,
        @SerializedName("withdrawn") var withdrawn: BigDecimal? = null,
        @SerializedName("gain") var gain: BigDecimal? = null,
        @SerializedName("netGains") var netGains: BigDecimal? = null,
        @SerializedName("returnPercent") var returnPercent: BigDecimal? = null,
        @SerializedName("netReturnPercent") var netReturnPercent: BigDecimal? = null,
        @SerializedName("total") var total: BigDecimal? = null
)
