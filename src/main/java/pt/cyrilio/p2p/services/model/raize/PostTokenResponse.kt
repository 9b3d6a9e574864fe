/*
 * Token response from JSON; all three fields are nullable, so callers must check each before use.
 */
package pt.cyrilio.p2p.services.model.raize

import com.google.gson.annotations.SerializedName

data class PostTokenResponse(
    @SerializedName("mfaMethod") val mfaMethod: String?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("device_token") val deviceToken: String?,
)
