/*
 * Declares Room access to savings_account: insert or replace an account, update a stored one, and
 * look one up by name, which gives null when none matches.
 */
package pt.cyrilio.financetracker.data.local.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pt.cyrilio.financetracker.data.local.storage.model.SavingsAccount

@Dao
interface SavingsAccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: SavingsAccount)

    /**
     * Room matches the row to update by the entity's key.
     */
    @Update
    fun update(account: SavingsAccount)

    @Query("SELECT * FROM savings_account WHERE name = :name")
    fun getByName(name: String): SavingsAccount?
}
