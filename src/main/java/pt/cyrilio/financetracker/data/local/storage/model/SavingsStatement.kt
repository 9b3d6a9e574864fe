package pt.cyrilio.financetracker.data.local.storage.model

import java.util.Date

import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.utils.toStringPattern

data class SavingsStatement constructor(

    val id: Long? = null,

    var name: String,

    var amount: Double,

    var date: Date,

    var type: StatementType
) {
    /**
     * Only amount, date and type go in the line, so id and name are dropped.
     */
    fun toStringCSV(): String {
        // amount is a Double, so it prints as Kotlin shows it, e.g. 12.5 gives "12.5".
        return "$amount,${date.toStringPattern()},${type}"
    }
}
