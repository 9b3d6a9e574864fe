/*
 * Holds a draw value alongside total and filtered record counts.
 */
package pt.cyrilio.p2p.services.model.crowdestor

internal data class InvestmentPage(val draw: String, val recordsTotal: Int, val recordsFiltered: Int)
