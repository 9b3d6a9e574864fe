/*
 * Wraps one integer total in a data class with value equality.
 */
package pt.cyrilio.p2p.services.model.robocash

data class RobocashInvestmentGeneric(val total: Int)
