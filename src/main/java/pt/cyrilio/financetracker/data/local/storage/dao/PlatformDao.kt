/*
 * Declares Room access to the platform table, keyed by name in every by-name read, the update and
 * the delete. One by-name query comes blocking, as a Single, a Maybe and an Observable, each
 * reporting a missing name differently; the Rx results run only when subscribed.
 */
package pt.cyrilio.financetracker.data.local.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.model.PlatformEnum

@Dao
interface PlatformDao {
    @Insert
    fun insert(platform: Platform)

    /**
     * Matches the stored row by name, so a platform cannot be renamed here.
     */
    @Update
    fun update(platform: Platform)

    /** Deleting the platform row also deletes its details and statements (foreign key cascade). */
    @Query("DELETE FROM platform WHERE name = :name")
    fun deleteByName(name: String): Completable

    @Query("SELECT * FROM platform WHERE name = :name")
    fun getPlatformByName(name: String): Platform?

    /** Fails with EmptyResultSetException when no platform has that name. */
    @Query("SELECT * FROM platform WHERE name = :name")
    fun getPlatformByNameAsSingle(name: String): Single<Platform>

    /**
     * Completes empty, without an error, when no platform has that name.
     */
    @Query("SELECT * FROM platform WHERE name = :name")
    fun getPlatformByNameAsMaybe(name: String): Maybe<Platform>

    /**
     * Emits again after each change to the platform table; a run that finds no row emits nothing.
     */
    @Query("SELECT * FROM platform WHERE name = :name")
    fun getPlatformByNameAsObservable(name: String): Observable<Platform>

    @Query("SELECT * FROM platform")
    fun getPlatforms(): List<Platform>

    @Query("SELECT * FROM platform WHERE type IN (:types)")
    fun getPlatformsByTypeIn(types: List<PlatformEnum>): Single<List<Platform>>

    @Query("SELECT name FROM platform WHERE type = :type")
    fun getPlatformsNamesByTypeAsSingle(type: PlatformEnum): Single<List<String>>

    @Query("SELECT COUNT(*) FROM platform")
    fun countAccounts(): Single<Int>
}
