/*
 * Declares the Room queries over the platform_details table. Inserts replace a row whose key is
 * already stored, and rows can be deleted by name. Reads go by name, by platform type or over the
 * whole table. Methods that return Completable, Single or Observable do nothing until subscribed,
 * while the rest run on the calling thread.
 */
package pt.cyrilio.financetracker.data.local.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.model.PlatformTypeEnum

@Dao
interface PlatformDetailsDao {
    /**
     * Nothing is written until the Completable is subscribed; insert below does the same write at
     * once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCompletable(vararg platform: PlatformDetails): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg platform: PlatformDetails)

    @Query("DELETE FROM platform_details where name = :name")
    fun deleteByName(name: String): Completable

    /**
     * Room's Single ends with an error rather than a value when no row has this name.
     */
    @Query("SELECT * FROM platform_details WHERE name = :name")
    fun getDetailsByNameAsSingle(name: String): Single<PlatformDetails>

    @Query("SELECT * FROM platform_details WHERE name = :name")
    fun getDetailsByNameAsObservable(name: String): Observable<PlatformDetails>

    @get:Query("SELECT * FROM platform_details")
    val all: List<PlatformDetails>

    /**
     * Unlike all, this read is deferred until subscription.
     */
    @get:Query("SELECT * FROM platform_details")
    val allAsSingle: Single<List<PlatformDetails>>

    @Query("SELECT * FROM platform_details where platform_type = :platformTypeEnum")
    fun getAllByPlatformTypeEnum(platformTypeEnum: PlatformTypeEnum): List<PlatformDetails>
}
