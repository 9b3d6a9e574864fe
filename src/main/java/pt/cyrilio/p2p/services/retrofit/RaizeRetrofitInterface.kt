/*
 * Lazily creates one Retrofit client for Hosts.raizeApi on first access and returns it from
 * retrofitInstance on every later read.
 */
package pt.cyrilio.p2p.services.retrofit

import pt.cyrilio.p2p.services.Hosts

import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RaizeRetrofitInterface {
    private val BASE_URL get() = Hosts.raizeApi


    private var retrofit: Retrofit? = null
        get() {
            if (field == null) {
                val gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd")
                        .create()

                // No timeouts are set, so OkHttp's own defaults apply, and no interceptors are
                // added, so requests are neither delayed nor logged.
                val httpClient = OkHttpClient.Builder()
                        .build()

                field = Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(httpClient)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
            }
            return field
        }

    val retrofitInstance: Retrofit
        get() = retrofit!!
}
