package pt.cyrilio.p2p.services.retrofit

import io.reactivex.Single

import pt.cyrilio.p2p.services.model.peerberry.LoginResponse
import pt.cyrilio.p2p.services.model.peerberry.OverviewResponse
import pt.cyrilio.p2p.services.model.peerberry.PeerberryGenericList
import pt.cyrilio.p2p.services.model.peerberry.PeerberryTransaction
import pt.cyrilio.p2p.services.model.peerberry.TfaRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The token goes in the Authorization header exactly as given, so callers add the "Bearer "
 * scheme. The login calls are for the Rx client of the app module, the others for
 * PeerberryRetrofitInterface.
 */
interface PeerberryApi {

    @FormUrlEncoded
    @POST("v1/investor/login")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String
    ): Single<LoginResponse>

    @POST("v1/investor/login/2fa")
    fun loginTfa(@Body tfaRequest: TfaRequest): Single<LoginResponse>

    /**
     * Refreshes the session of the token; the answer is not read.
     */
    @GET("v1/investor/token")
    fun getToken(@Header("Authorization") token: String): Call<Void>

    @GET("v1/investor/overview")
    fun getOverview(@Header("Authorization") token: String): Call<OverviewResponse>

    /**
     * One page of transactions; empty strings leave a filter out.
     */
    @GET("v1/investor/transactions")
    fun getTransactions(
        @Header("Authorization") token: String,
        @Query("startDate") from: String,
        @Query("endDate") to: String,
        @Query("transactionType") type: String,
        @Query("page") page: Int
    ): Call<PeerberryGenericList<PeerberryTransaction>>
}
