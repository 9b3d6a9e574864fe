/*
 * Pairs a list of fetched statements with a list of issue strings returned alongside them.
 */
package pt.cyrilio.p2p.api.model

data class ThirdPartyStatementModel(val statements: List<ThirdPartyStatement>, val issues: List<String>)
