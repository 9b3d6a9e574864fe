/*
 * Twino calls return RxJava Singles. checkTfa yields a Boolean for an email, and loginTfa posts
 * the credentials with an optional code. The leading slashes resolve both paths from the host
 * root, ignoring any path in the base URL.
 */
package pt.cyrilio.p2p.services.retrofit

import io.reactivex.Single

import pt.cyrilio.p2p.services.model.twino.LoginResponse
import pt.cyrilio.p2p.services.model.twino.TwinoLoginTfa

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TwinoApi {

    @POST("/ws/public/login2fa")
    fun loginTfa(@Body twinoLoginTfa: TwinoLoginTfa): Single<Response<LoginResponse>>

    @GET("/ws/public/check2fa")
    fun checkTfa(@Query("email") username: String): Single<Boolean>

}
