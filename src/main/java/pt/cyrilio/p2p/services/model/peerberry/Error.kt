/*
 * Per-field error text for password and email; either may be null.
 */
package pt.cyrilio.p2p.services.model.peerberry

data class Error(val password: String?, val email: String?)
