package pt.cyrilio.financetracker.data.local.storage.model

import java.util.Date

import pt.cyrilio.financetracker.model.StatementType

/**
 * With no id, statements whose fields all match are equal and collapse into one in sets or maps.
 */
data class PlatformStatement(
    var name: String,
    var amount: Double,
    var date: Date,
    var type: StatementType,
    var label: String
)
