/*
 * Answer of the oauth2/token call; getTweets uses only accessToken, as bearer.
 */
package pt.cyrilio.twitter.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(@SerializedName("token_type") val tokenType: String,
                         @SerializedName("access_token") val accessToken: String)
