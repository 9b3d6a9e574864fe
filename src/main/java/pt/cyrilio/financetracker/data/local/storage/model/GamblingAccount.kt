/*
 * Room entity for the gambling_account table, whose only column, name, is also its primary key.
 */
package pt.cyrilio.financetracker.data.local.storage.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "gambling_account", indices = [Index("name")])
data class GamblingAccount(
    @PrimaryKey val name: String
)
