package pt.cyrilio.financetracker.data.local.storage.dao

import androidx.room.Dao
import androidx.room.Query
import pt.cyrilio.financetracker.data.local.storage.model.TwitterAccount

/**
 * The twitter_account table (accounts whose tweets are shown, seeded when the database is
 * created).
 */
@Dao
interface TwitterAccountDao {
    @Query("SELECT * FROM twitter_account")
    fun getAll(): List<TwitterAccount>
}
