/*
 * Room entity for the gambling_statement table, where each row must name an existing platform row
 * and is deleted along with it when that platform is removed.
 */
package pt.cyrilio.financetracker.data.local.storage.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.utils.toStringPattern

@Entity(
    tableName = "gambling_statement",
    foreignKeys = [ForeignKey(entity = Platform::class, parentColumns = ["name"], childColumns = ["name"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("id"), Index("name"), Index("date")]
)
data class GamblingStatement(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    val name: String,
    var amount: Double,
    var date: Date,
    var type: StatementType
) {
    /**
     * Yields amount, formatted date and type separated by commas, leaving out the id and name.
     */
    fun toStringCSV() = "$amount,${date.toStringPattern()},$type"
}
