/*
 * Wraps one Error object under the property errors, so a nested error body maps directly.
 */
package pt.cyrilio.p2p.services.model.peerberry

data class Errors(val errors: Error)
