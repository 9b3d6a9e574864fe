package pt.cyrilio.financetracker.billing.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Something a purchase grants. Each kind keeps a single row (id 1), replaced by the latest
 * purchase.
 */
abstract class Entitlement {
    @PrimaryKey
    var id: Int = 1

    /** Whether the matching product may still be bought. */
    abstract fun mayPurchase(): Boolean
}

/**
 * The premium entitlement; level grows with the product bought (1 to 3, see BillingRepository).
 */
@Entity(tableName = "premium")
data class Premium(val entitled: Boolean, val level: Int, val sku: String?) : Entitlement() {
    override fun mayPurchase() = !entitled
}
