/*
 * Success outcome of ApiResponse, built only for a non-null body from a non-204 response.
 */
package pt.cyrilio.p2p.api.model

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
