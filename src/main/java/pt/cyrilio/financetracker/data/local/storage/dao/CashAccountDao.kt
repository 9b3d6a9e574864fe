/*
 * Room DAO for cash_account rows. insert replaces a row whose key already exists, update changes
 * existing rows only, and getByName returns null when no row has that name.
 */
package pt.cyrilio.financetracker.data.local.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pt.cyrilio.financetracker.data.local.storage.model.CashAccount

@Dao
interface CashAccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg account: CashAccount)

    @Update
    fun update(vararg account: CashAccount)

    @Query("SELECT * FROM cash_account WHERE name = :name")
    fun getByName(name: String): CashAccount?
}
