/*
 * Holds an amount kept as text and an integer lateDays count.
 */
package pt.cyrilio.p2p.services.model.crowdestor

internal data class MyInvestments(val amount: String, val lateDays: Int)
