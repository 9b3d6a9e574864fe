package pt.cyrilio.p2p.services.retrofit

import io.reactivex.Single

import pt.cyrilio.p2p.services.model.raize.PostTokenResponse
import pt.cyrilio.p2p.services.model.raize.RaizeCurrent
import pt.cyrilio.p2p.services.model.raize.RaizeGenericList
import pt.cyrilio.p2p.services.model.raize.RaizeTransaction
import pt.cyrilio.p2p.services.model.raize.SearchFilter

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * postToken is for the Rx client of the app module, the others for RaizeRetrofitInterface. The
 * authorization header is sent exactly as given.
 */
interface RaizeApi {

    /**
     * Null fields are left out of the form.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun postToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("mfa") mfa: Boolean?,
        @Field("code") code: String?,
        @Field("device_token") deviceToken: String?
    ): Single<PostTokenResponse>

    @GET("investor/current")
    fun getCurrent(@Header("Authorization") authorization: String): Call<RaizeCurrent>

    @POST("investor/transactions")
    fun getTransactions(
        @Header("Authorization") authorization: String,
        @Body filter: SearchFilter
    ): Call<RaizeGenericList<RaizeTransaction>>
}
