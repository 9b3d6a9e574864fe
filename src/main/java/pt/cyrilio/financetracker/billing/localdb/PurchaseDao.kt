/*
 * Keeps the purchases whose entitlement is not granted yet, keyed by token, so a repeated token
 * replaces its row.
 */
package pt.cyrilio.financetracker.billing.localdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.Purchase

@Dao
interface PurchaseDao {
    @Query("SELECT * FROM purchase_table")
    fun getPurchases(): List<CachedPurchase>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: CachedPurchase)

    @Query("DELETE FROM purchase_table WHERE purchaseToken = :purchaseToken")
    fun delete(purchaseToken: String)

    @Transaction
    fun insert(purchases: List<@JvmSuppressWildcards Purchase>) = purchases.forEach { insert(CachedPurchase(it.purchaseToken, it.sku)) }

    fun delete(purchase: Purchase) = delete(purchase.purchaseToken)
}
