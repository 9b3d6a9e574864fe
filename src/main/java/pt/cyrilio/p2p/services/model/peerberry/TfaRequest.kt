/*
 * Request body that pairs a two-factor code with its token.
 */
package pt.cyrilio.p2p.services.model.peerberry

import com.google.gson.annotations.SerializedName

data class TfaRequest(
    @SerializedName("code") val code: String,
    @SerializedName("tfa_token") val tfaToken: String,
)
