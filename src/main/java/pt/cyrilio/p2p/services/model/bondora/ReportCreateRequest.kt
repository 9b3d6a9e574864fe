/*
 * Carries the type code and start-to-end period for which a report is requested.
 */
package pt.cyrilio.p2p.services.model.bondora

import java.util.Date

data class ReportCreateRequest(
        val reportType: Int,
        val periodStart: Date,
        val periodEnd: Date
)
