/*
 * Maps a login reply onto JSON keys named in SerializedName; every parameter has a default, so
 * keys absent from the reply keep that default.
 */
package pt.cyrilio.p2p.services.model.peerberry

import com.google.gson.annotations.SerializedName

data class LoginResponse(
        @SerializedName("access_token") val accessToken: String? = null,
        @SerializedName("status") val status: String? = null,

        @SerializedName("mfaMethod") val mfaMethod: String? = null,

        @SerializedName("mfa") val mfa: Boolean? = null,

        @SerializedName("tfa_is_active") val tfaIsActive: Boolean? = null,
        @SerializedName("tfa_token") val tfaToken: String? = null,

        val unknownError: Boolean? = null,
        val passwordError: Boolean? = null,
        val invalidCode: Boolean? = false
)
