/*
 * Describes one report's id, timestamps, period and type without its lines; generatedOn may be
 * null here, unlike in Report.
 */
package pt.cyrilio.p2p.services.model.bondora

import java.util.Date

data class ReportItem(
        val reportId: String,
        val createdOn: Date,
        val generatedOn: Date?,
        val periodStart: Date,
        val periodEnd: Date,
        val reportType: Int
)
