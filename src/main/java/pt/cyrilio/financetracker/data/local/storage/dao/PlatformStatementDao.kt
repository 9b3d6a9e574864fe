/*
 * Declares the Room queries over platform_statement: a batch insert, reads filtered by platform
 * name, date and statement type, a row count, and deletes by name or by name and type. Where a
 * list of types is passed, it becomes an IN clause, so the list's size sets how many values are
 * bound. Completable and Observable results run only once subscribed, while the other methods
 * block the caller.
 */
package pt.cyrilio.financetracker.data.local.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.StatementType

@Dao
interface PlatformStatementDao {
    /** The label is the key, so a statement fetched again replaces its stored copy. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStatementsCompletable(statements: List<PlatformStatement>): Completable

    /** Statements dated from date on, newest first; emits again on every change of the table. */
    @Query("SELECT * FROM platform_statement WHERE name = :name AND date >= :date ORDER BY date DESC")
    fun getDailyStatementsByNameAsObservable(name: String, date: Date): Observable<List<PlatformStatement>>

    /**
     * Oldest first, the reverse of the daily query; a type list that matches no row gives an empty
     * list.
     */
    @Query("SELECT * FROM platform_statement WHERE name = :platformName AND type IN (:types) ORDER BY date ASC")
    fun getAllByNameAndTypeInOrderByDateAsc(platformName: String, types: List<StatementType>): List<PlatformStatement>

    /** Statements dated from the start of the year given on. */
    @Query("SELECT * FROM platform_statement WHERE date >= :year AND type IN (:types)")
    fun getByYear(year: Date, types: List<StatementType>): List<PlatformStatement>

    /**
     * Not limited to any platform: every row whose type is in the list is returned.
     */
    @Query("SELECT * FROM platform_statement WHERE type IN (:types)")
    fun getAllByTypes(types: List<StatementType>): List<PlatformStatement>

    @Query("SELECT * FROM platform_statement WHERE name = :name AND type = :type")
    fun getAllByNameAndType(name: String, type: StatementType): List<PlatformStatement>

    /**
     * Number of stored rows for one platform name, 0 when it has none.
     */
    @Query("SELECT COUNT(*) FROM platform_statement WHERE name = :name")
    fun getStatementsCount(name: String): Int

    /**
     * Same delete as deleteByNameCompletable, but it runs at once on the calling thread.
     */
    @Query("DELETE FROM platform_statement WHERE name = :name")
    fun deleteByName(name: String)

    @Query("DELETE FROM platform_statement WHERE name = :name")
    fun deleteByNameCompletable(name: String): Completable

    /**
     * Statements of this platform with other types stay in place.
     */
    @Query("DELETE FROM platform_statement WHERE name = :name AND type = :type")
    fun deleteByNameAndType(name: String, type: StatementType): Completable
}
