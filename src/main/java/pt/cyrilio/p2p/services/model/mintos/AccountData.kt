/*
 * Holds the account summary under a single field named summary.
 */
package pt.cyrilio.p2p.services.model.mintos

data class AccountData(val summary: Summary)
