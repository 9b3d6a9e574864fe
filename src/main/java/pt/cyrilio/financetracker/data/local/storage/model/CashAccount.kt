/*
 * Room entity for the cash_account table, whose only column, name, is also its primary key.
 */
package pt.cyrilio.financetracker.data.local.storage.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "cash_account", indices = [Index("name")])
data class CashAccount(
    @PrimaryKey val name: String
)
