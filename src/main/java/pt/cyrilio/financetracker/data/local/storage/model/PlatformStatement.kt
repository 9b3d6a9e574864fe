/*
 * Room entity for the platform_statement table, where each row must name an existing platform and
 * is removed when that platform is deleted.
 */
package pt.cyrilio.financetracker.data.local.storage.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

import pt.cyrilio.financetracker.model.StatementType

@Entity(
    tableName = "platform_statement",
    foreignKeys = [ForeignKey(entity = Platform::class, parentColumns = ["name"], childColumns = ["name"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("name"), Index("label"), Index("date")]
)
data class PlatformStatement(
    var name: String,
    var amount: Double,
    var date: Date,
    var type: StatementType,
    @PrimaryKey var label: String
)
