/*
 * Account overview figures kept as strings, so callers must parse the numbers themselves;
 * investments holds the breakdown.
 */
package pt.cyrilio.p2p.services.model.peerberry

data class OverviewResponse(
        val availableMoney: String,
        val invested: String,
        val totalProfit: String,
        val totalBalance: String,
        val investments: OverviewInvestments,
        val netAnnualReturn: String,
        val totalActiveInvestments: String
)
