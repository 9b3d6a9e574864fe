package pt.cyrilio.p2p.api.model

/**
 * Empty response for a successful call with no body or an HTTP 204 status code.
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
