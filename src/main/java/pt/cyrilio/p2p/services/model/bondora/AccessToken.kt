package pt.cyrilio.p2p.services.model.bondora

import com.google.gson.annotations.SerializedName

/**
 * Answer of the OAuth token request; accessToken is null when the answer carries none.
 */
data class AccessToken(@SerializedName("access_token") val accessToken: String?)
