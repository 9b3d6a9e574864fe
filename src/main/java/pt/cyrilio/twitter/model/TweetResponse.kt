package pt.cyrilio.twitter.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One tweet in extended mode, so fullText holds the whole text. createdAt is parsed with the
 * service's Gson date format.
 */
data class TweetResponse(@SerializedName("id_str") val id: String,
                         @SerializedName("created_at") val createdAt: Date,
                         @SerializedName("full_text") val fullText: String,
                         val user: UserResponse,
                         val entities: EntitiesResponse?)

data class EntitiesResponse(val media: List<MediaResponse>?)

data class MediaResponse(@SerializedName("media_url_https") val mediaUrlHttps: String)
