/*
 * Room entity for one dated, typed amount in the savings_statement table, tied by name to a
 * Platform row, with a helper that renders it as a CSV line.
 */
package pt.cyrilio.financetracker.data.local.storage.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.utils.toStringPattern

/**
 * The name column must match an existing Platform name, and deleting that Platform deletes its
 * statements through the cascade.
 */
@Entity(
    tableName = "savings_statement",
    foreignKeys = [ForeignKey(entity = Platform::class, parentColumns = ["name"], childColumns = ["name"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("id"), Index("name"), Index("date")]
)
data class SavingsStatement constructor(

    @PrimaryKey(autoGenerate = true) val id: Long? = null,

    var name: String,

    var amount: Double,

    var date: Date,

    var type: StatementType
) {
    /**
     * Joins amount, the date formatted by toStringPattern and the type's toString with commas; id
     * and name are left out.
     */
    fun toStringCSV(): String {
        return "$amount,${date.toStringPattern()},${type}"
    }
}
