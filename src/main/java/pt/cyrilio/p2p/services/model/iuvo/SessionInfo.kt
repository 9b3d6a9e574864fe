/*
 * Pairs an investor id with the session's expiry timestamp, kept as the received text.
 */
package pt.cyrilio.p2p.services.model.iuvo

import com.google.gson.annotations.SerializedName

data class SessionInfo(
    @SerializedName("investor_id")
    val investor_id: Int,
    @SerializedName("expiration_timestamp")
    val expiration_timestamp: String
)
