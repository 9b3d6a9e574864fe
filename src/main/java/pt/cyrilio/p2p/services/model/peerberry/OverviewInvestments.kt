/*
 * Splits investment amounts into current, late and total values, all kept as unparsed strings.
 */
package pt.cyrilio.p2p.services.model.peerberry

data class OverviewInvestments(val current: String,
                               val late15: String,
                               val late30: String,
                               val late60: String,
                               val total: String)
