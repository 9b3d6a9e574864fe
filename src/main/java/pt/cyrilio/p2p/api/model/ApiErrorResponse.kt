/*
 * Failure outcome of ApiResponse, holding the message text that create builds.
 */
package pt.cyrilio.p2p.api.model

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
