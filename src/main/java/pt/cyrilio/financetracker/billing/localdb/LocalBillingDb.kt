/*
 * A Room database of three tables with one DAO each. It is opened through a single process-wide
 * instance that is built on first use.
 */
package pt.cyrilio.financetracker.billing.localdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The purchases, products and entitlements known on this device, kept apart from the app's
 * accounts database.
 */
@Database(entities = [AugmentedSkuDetails::class, CachedPurchase::class, Premium::class], version = 1, exportSchema = false)
abstract class LocalBillingDb : RoomDatabase() {
    abstract fun purchaseDao(): PurchaseDao
    abstract fun entitlementsDao(): EntitlementsDao
    abstract fun skuDetailsDao(): AugmentedSkuDetailsDao

    companion object {
        /**
         * Volatile, so a thread reading instance outside the lock sees a fully published database.
         */
        @Volatile
        private var instance: LocalBillingDb? = null

        @JvmStatic
        fun getInstance(context: Context): LocalBillingDb = instance ?: synchronized(this) {
            // Using the application context keeps the database from holding on to whatever context
            // the caller passed.
            instance ?: Room.databaseBuilder(context.applicationContext, LocalBillingDb::class.java, "purchase_db")
                .build().also { instance = it }
        }
    }
}
