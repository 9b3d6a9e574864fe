/*
 * Holds a draw value, record counts, and rows as string lists, possibly null.
 */
package pt.cyrilio.p2p.services.model.crowdestor

internal data class StatementPage(
    val draw: String,
    val recordsTotal: Int,
    val recordsFiltered: Int,
    val data: List<List<String>>?
)
