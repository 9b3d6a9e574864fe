/*
 * Throttles traffic by blocking the calling thread for two seconds before each request. The
 * request is then passed on unchanged, with its method and URL printed before and after the wait.
 */
package pt.cyrilio.p2p.services.retrofit

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class RateLimitInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        println("delaying " + originalRequest.method + " " + originalRequest.url)

        // Every request waits two seconds before it is sent
        try {
            Thread.sleep(TimeUnit.SECONDS.toMillis(2))
        } catch (ie: InterruptedException) {
            // If the sleep is interrupted, the request is sent immediately and the resumed message
            // is not printed.
            return chain.proceed(originalRequest)
        }

        println("resumed " + originalRequest.method + " " + originalRequest.url)

        return chain.proceed(originalRequest)
    }

}
