/*
 * Declares the Room SQL for the gambling_statement table. It extends LocalStatementDao, so
 * repositories can read by name or id and delete by id or name through that shared interface,
 * while insert, the date-range read and the name-and-type delete are used through this type. Reads
 * and plain deletes block the calling thread; deleteByNameAndType returns a Completable that
 * deletes only on subscription.
 */
package pt.cyrilio.financetracker.data.local.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import java.util.Date
import pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement
import pt.cyrilio.financetracker.model.StatementType

@Dao
interface GamblingStatementDao : LocalStatementDao<GamblingStatement> {
    /** A statement with a null id gets the next id; one with a stored id replaces that row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg statements: GamblingStatement)

    /**
     * No ORDER BY, so rows come in no guaranteed order.
     */
    @Query("SELECT * FROM gambling_statement WHERE name = :name")
    override fun getAllByName(name: String): List<GamblingStatement>

    /** Statements dated from startDate (inclusive) to endDate (exclusive). */
    @Query("SELECT * FROM gambling_statement WHERE name = :name AND date >= :startDate AND date < :endDate")
    fun getDailyStatementsByName(name: String, startDate: Date, endDate: Date): List<GamblingStatement>

    @Query("DELETE FROM gambling_statement WHERE name = :name AND type = :type")
    fun deleteByNameAndType(name: String, type: StatementType): Completable

    @Query("SELECT * FROM gambling_statement WHERE id = :id")
    override fun getById(id: Long): GamblingStatement?

    @Query("DELETE FROM gambling_statement WHERE id = :id")
    override fun deleteById(id: Long)

    @Query("DELETE FROM gambling_statement WHERE name = :name")
    override fun deleteByName(name: String)
}
