/*
 * Lazily builds one Retrofit client for the Bondora host, and retrofitInstance hands it out. The
 * first read of retrofit configures Gson for UpperCamelCase JSON names and zone-less timestamps.
 * It also builds an OkHttp client that passes each call through RateLimitInterceptor and then
 * BASIC logging. Later reads reuse the stored client.
 */
package pt.cyrilio.p2p.services.retrofit

import pt.cyrilio.p2p.services.Hosts

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BondoraRetrofitInterface {
    /**
     * This is a getter, so Hosts.bondoraApi is read only when the client is first built. Changes
     * to it after that point have no effect.
     */
    private val BASE_URL get() = Hosts.bondoraApi
    const val REDIRECT_URI = "https://redirect.example:8080/test"
    const val GRANT_TYPE = "authorization_code"

    private var retrofit: Retrofit? = null
        get() {
            if (field == null) {
                val gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                        .create()

                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.BASIC
                val httpClient = OkHttpClient.Builder().connectTimeout(1, TimeUnit.MINUTES).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(RateLimitInterceptor())
                        .addInterceptor(interceptor).build()

                field = Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(httpClient)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
            }
            return field
        }

    /**
     * The !! cannot fail here because the retrofit getter assigns field before returning it.
     */
    val retrofitInstance: Retrofit
        get() = retrofit!!
}
