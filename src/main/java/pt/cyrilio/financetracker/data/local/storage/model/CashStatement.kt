package pt.cyrilio.financetracker.data.local.storage.model

import java.util.Date

import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.utils.toStringPattern

/**
 * Equality includes id, so an unsaved copy with a null id differs from its stored row.
 */
data class CashStatement(
    val id: Long? = null,
    val name: String,
    var amount: Double,
    var date: Date,
    var type: StatementType
) {
    /**
     * Writes amount, formatted date and type in that order; id and name are left out.
     */
    fun toStringCSV() = "$amount,${date.toStringPattern()},$type"
}
