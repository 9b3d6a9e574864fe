/*
 * Reads and writes the stored product rows, keyed by sku. The two insertOrUpdate methods merge new
 * data into an existing row, so store details and the purchasable flag can arrive separately
 * without overwriting each other.
 */
package pt.cyrilio.financetracker.billing.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails

@Dao
interface AugmentedSkuDetailsDao {
    @Query("SELECT * FROM AugmentedSkuDetails WHERE type = :type")
    fun getSkuDetails(type: String): LiveData<List<AugmentedSkuDetails>>

    fun getSubscriptionSkuDetails() = getSkuDetails(BillingClient.SkuType.SUBS)

    fun getInappSkuDetails() = getSkuDetails(BillingClient.SkuType.INAPP)

    @Query("SELECT * FROM AugmentedSkuDetails WHERE sku = :sku")
    fun getById(sku: String): AugmentedSkuDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(augmentedSkuDetails: AugmentedSkuDetails)

    /** Stores the store's description of a product and keeps whether it may be bought. */
    @Transaction
    fun insertOrUpdate(skuDetails: SkuDetails) = with(skuDetails) {
        // A known sku keeps its stored flag and a new one starts as buyable: if the row holds
        // false, fresh details replace price and title but the flag stays false.
        insert(AugmentedSkuDetails(getById(sku)?.canPurchase ?: true, sku, type, price, title, description, originalJson))
    }

    /**
     * On an existing row only the flag changes. An unknown sku gets a row with nulls in every
     * other column, and the type queries skip it until details fill in type.
     */
    @Transaction
    fun insertOrUpdate(sku: String, canPurchase: Boolean) =
        insert(getById(sku)?.copy(canPurchase = canPurchase) ?: AugmentedSkuDetails(canPurchase, sku, null, null, null, null, null))
}
