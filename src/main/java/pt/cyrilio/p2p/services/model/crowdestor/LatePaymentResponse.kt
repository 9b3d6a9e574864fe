/*
 * Wraps a list of LatePayment entries under one data property.
 */
package pt.cyrilio.p2p.services.model.crowdestor

internal data class LatePaymentResponse(val data: List<LatePayment>)
