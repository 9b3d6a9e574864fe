package pt.cyrilio.financetracker.billing.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A product as the store describes it (originalJson rebuilds the store's SkuDetails), plus
 * whether the user may still buy it.
 */
@Entity
data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    @PrimaryKey val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?
)
