/*
 * Room entity storing a Twitter account under its unique name, with a flag for whether it is
 * active.
 */
package pt.cyrilio.financetracker.data.local.storage.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "twitter_account", indices = [Index("name")])
data class TwitterAccount constructor(

    @PrimaryKey var name: String,

    val active: Boolean
)
