/*
 * Wraps the success flag of a login reply, matched to its JSON key by property name alone.
 */
package pt.cyrilio.p2p.services.model.twino

data class LoginResponse(val success: Boolean)
