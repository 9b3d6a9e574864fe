/*
 * Pairs a name with an integer quantity for one late-payment entry.
 */
package pt.cyrilio.p2p.services.model.crowdestor

internal data class LatePayment(val name: String, val quantity: Int)
