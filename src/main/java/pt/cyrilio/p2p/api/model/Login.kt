/*
 * Immutable data class that holds a username and password pair.
 */
package pt.cyrilio.p2p.api.model

data class Login(val username: String, val password: String)
