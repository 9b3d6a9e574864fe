/*
 * Declares Room access to savings_statement, whose rows carry a numeric id, and serves as the
 * LocalStatementDao for savings statements. On top of that interface it adds a vararg insert, a
 * date-range read per account name and a delete by name and type. Only that delete returns a
 * Completable; the other methods run on the calling thread.
 */
package pt.cyrilio.financetracker.data.local.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import java.util.Date
import pt.cyrilio.financetracker.data.local.storage.model.SavingsStatement
import pt.cyrilio.financetracker.model.StatementType

@Dao
interface SavingsStatementDao : LocalStatementDao<SavingsStatement> {
    /** A statement with a null id gets the next id; one with a stored id replaces that row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg statements: SavingsStatement)

    /**
     * Every statement for one name; with no ORDER BY, the order of rows is not fixed.
     */
    @Query("SELECT * FROM savings_statement WHERE name = :name")
    override fun getAllByName(name: String): List<SavingsStatement>

    /** Statements dated from startDate (inclusive) to endDate (exclusive). */
    @Query("SELECT * FROM savings_statement WHERE name = :name AND date >= :startDate AND date < :endDate")
    fun getDailyStatementsByName(name: String, startDate: Date, endDate: Date): List<SavingsStatement>

    /**
     * Nothing is deleted until the Completable is subscribed.
     */
    @Query("DELETE FROM savings_statement WHERE name = :name AND type = :type")
    fun deleteByNameAndType(name: String, type: StatementType): Completable

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM savings_statement WHERE id = :id")
    override fun getById(id: Long): SavingsStatement?

    @Query("DELETE FROM savings_statement WHERE id = :id")
    override fun deleteById(id: Long)

    @Query("DELETE FROM savings_statement WHERE name = :name")
    override fun deleteByName(name: String)
}
