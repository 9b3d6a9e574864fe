package pt.cyrilio.p2p.services.model.bondora

import com.google.gson.annotations.SerializedName

/**
 * Body of the OAuth token request; the standard OAuth field names are set here, so the client's
 * UpperCamelCase naming applies to oAuthAccessType only.
 */
data class AccessTokenRequest(
        @SerializedName("grant_type") val grantType: String,
        @SerializedName("client_id") val clientId: String,
        @SerializedName("client_secret") val clientSecretId: String,
        @SerializedName("code") val authorizationCode: String,
        @SerializedName("redirect_uri") val redirectUri: String,
        val oAuthAccessType: Boolean
)
