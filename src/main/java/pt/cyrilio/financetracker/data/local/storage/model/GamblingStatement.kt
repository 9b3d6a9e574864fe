package pt.cyrilio.financetracker.data.local.storage.model

import java.util.Date

import pt.cyrilio.financetracker.model.StatementType

/**
 * id is mutable and may stay null until it is assigned.
 */
data class GamblingStatement(
    var id: Long? = null,
    val name: String,
    var amount: Double,
    var date: Date,
    var type: StatementType
) {
    /**
     * Columns are amount, date and type; id and name are not written.
     */
    fun toStringCSV() = "$amount,$date,$type"
}
