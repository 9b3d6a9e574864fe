package pt.cyrilio.financetracker.billing.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A purchase whose entitlement has not been granted yet. */
@Entity(tableName = "purchase_table")
data class CachedPurchase(@PrimaryKey val purchaseToken: String, val sku: String?)
