/*
 * Room entity for the platform table, keyed by name; the statement tables point at this name and
 * lose their rows when a platform is deleted.
 */
package pt.cyrilio.financetracker.data.local.storage.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.math.BigDecimal

import pt.cyrilio.financetracker.model.Frequency
import pt.cyrilio.financetracker.model.PlatformEnum

@Entity(tableName = "platform", indices = [Index("name"), Index("type")])
data class Platform(
    @PrimaryKey var name: String,
    var type: PlatformEnum,
    val username: String?,
    val password: String?,
    var twofactor: Boolean,
    var frequentUpdates: Boolean,
    val interest: BigDecimal?,
    var interestsFrequency: Frequency?,
    val recurringAmount: BigDecimal = BigDecimal.ZERO,
    val recurringFrequency: Frequency?
)
