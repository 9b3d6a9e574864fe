package pt.cyrilio.financetracker.data.local.storage.dao

import androidx.room.Dao

/**
 * The twitter_account table (accounts whose tweets are shown, seeded when the database is
 * created). No query is used by the present code.
 */
@Dao
interface TwitterAccountDao
