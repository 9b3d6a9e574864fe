/*
 * Lazily builds one Retrofit client for the Peerberry host on the first read of retrofitInstance
 * and reuses it afterwards. Its Gson parses date-only strings and keeps Gson's default field
 * naming. Unlike the Bondora client, it adds no rate limiting or logging, only a one-minute
 * connect timeout and sixty-second read and write timeouts.
 */
package pt.cyrilio.p2p.services.retrofit

import pt.cyrilio.p2p.services.Hosts

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PeerberryRetrofitInterface {
    private val BASE_URL get() = Hosts.peerberryApi

    private var retrofit: Retrofit? = null
        get() {
            if (field == null) {
                val gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd")
                        .create()

                val httpClient = OkHttpClient.Builder().connectTimeout(1, TimeUnit.MINUTES).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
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
