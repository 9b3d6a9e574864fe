package pt.cyrilio.twitter.services

import io.reactivex.Single
import pt.cyrilio.twitter.model.SearchResponse
import pt.cyrilio.twitter.model.TokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Twitter API (v1.1) with application-only authentication: a bearer token is obtained with
 * the app's key and secret, then sent with every search.
 */
interface TwitterService {

    @FormUrlEncoded
    @POST("/oauth2/token")
    fun getToken(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String
    ): Single<TokenResponse>

    @GET("/1.1/search/tweets.json")
    fun search(
        @Header("Authorization") authorization: String,
        @Query("q") query: String,
        @Query("count") count: Int,
        @Query("tweet_mode") tweetMode: String
    ): Single<SearchResponse>

    companion object {
        /** The API host the service is built with; a run can point it at another server. */
        var host = "https://api.twitter.com"
    }
}
