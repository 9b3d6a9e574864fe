/*
 * Declares Room writes for GamblingAccount rows: insert replaces any stored row with the same
 * primary key, while update changes only rows that already exist and skips the rest.
 */
package pt.cyrilio.financetracker.data.local.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import pt.cyrilio.financetracker.data.local.storage.model.GamblingAccount

@Dao
interface GamblingAccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg gamblingAccounts: GamblingAccount)

    @Update
    fun update(vararg gamblingAccounts: GamblingAccount)
}
