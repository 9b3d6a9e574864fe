/*
 * Turns a Retrofit Response or a thrown error into one of three sealed outcomes: success with a
 * body, empty, or error with a message. A successful response counts as empty when its body is
 * null or its status is 204. A throwable without a message yields "unknown error".
 */
package pt.cyrilio.p2p.api.model

import okhttp3.ResponseBody
import retrofit2.Response

@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {

    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.code() == 204) { // HTTP 204 Response has an empty body
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                // OkHttp's string() consumes the error body, so it is read once and the text is
                // kept in msg.
                val msg = response.errorBody()?.string()
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg ?: "unknown error")
            }
        }
    }
}
