/*
 * Models one transaction record that Gson reads from JSON, with snake_case keys mapped to Kotlin
 * names.
 */
package pt.cyrilio.p2p.services.model.peerberry

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an absent JSON key leaves it null.
 */
data class PeerberryTransaction(
    @SerializedName("booking_date")
    var bookingDate: String? = null,
    @SerializedName("loanId")
    var loanId: Int? = null,
    @SerializedName("investor_id")
    var investorId: Int? = null,
    @SerializedName("currency_id")
    var currencyId: Int? = null,
    @SerializedName("currency_sign")
    var currencySign: String? = null,
    var id: String? = null,
    var details: String? = null,
    var type: String? = null,
    var amount: String? = null
)
