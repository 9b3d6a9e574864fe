/*
 * Stores the premium entitlement. The vararg insert and update accept any Entitlement kinds, keep
 * only the Premium ones and apply them in one transaction.
 */
package pt.cyrilio.financetracker.billing.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface EntitlementsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entitlement: Premium)

    /**
     * Matches rows by the primary key id; when no row has that id, nothing changes.
     */
    @Update
    fun update(premium: Premium)

    @Delete
    fun delete(premium: Premium)

    /** Null while nothing was bought. */
    @get:Query("SELECT * FROM premium ORDER BY level ASC LIMIT 1")
    val premium: Premium?

    @Query("SELECT * FROM premium ORDER BY level ASC LIMIT 1")
    fun getPremiumLiveData(): LiveData<Premium>

    /**
     * Entitlements of other kinds are skipped, and several Premium values sharing an id each
     * replace the same row in turn.
     */
    @Transaction
    fun insert(vararg entitlements: Entitlement) = entitlements.forEach { if (it is Premium) insert(it) }

    @Transaction
    fun update(vararg entitlements: Entitlement) = entitlements.forEach { if (it is Premium) update(it) }
}
