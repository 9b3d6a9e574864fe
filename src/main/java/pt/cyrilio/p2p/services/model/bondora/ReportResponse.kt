/*
 * Holds a single report identifier as a plain string, with no other fields.
 */
package pt.cyrilio.p2p.services.model.bondora

internal data class ReportResponse(
    val reportId: String
)
