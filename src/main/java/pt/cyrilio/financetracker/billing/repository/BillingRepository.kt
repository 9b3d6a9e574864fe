/*
 * Connects to the Play billing service and mirrors its SKU details, purchases and premium
 * entitlement into a local Room-backed database exposed as LiveData. After
 * startDataSourceConnections builds the client, a successful setup fetches SKU details and current
 * purchases. Purchases from that query or from the purchase flow are filtered to the PURCHASED
 * state, stored, acknowledged if needed, then turned into a Premium entitlement and deleted from
 * the purchase table. Failures at each stage are posted to errorEvent, and dropped connections are
 * retried with exponential backoff.
 */
package pt.cyrilio.financetracker.billing.repository

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.billing.localdb.AugmentedSkuDetails
import pt.cyrilio.financetracker.billing.localdb.Entitlement
import pt.cyrilio.financetracker.billing.localdb.LocalBillingDb
import pt.cyrilio.financetracker.billing.localdb.Premium
import timber.log.Timber
import kotlin.math.pow
import kotlin.math.roundToLong

class BillingRepository(private val applicationContext: Context) {

    /**
     * Each lazy LiveData opens the database itself if startDataSourceConnections has not yet set
     * localCacheBillingClient, so UI code may observe before the billing connection starts.
     */
    val subsSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDb.getInstance(applicationContext)
        }
        localCacheBillingClient.skuDetailsDao().getSubscriptionSkuDetails()
    }
    val inappSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDb.getInstance(applicationContext)
        }
        localCacheBillingClient.skuDetailsDao().getInappSkuDetails()
    }
    val premiumLiveData: LiveData<Premium> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDb.getInstance(applicationContext)
        }
        localCacheBillingClient.entitlementsDao().getPremiumLiveData()
    }
    /**
     * Fed through postValue, so the billing callbacks and IO coroutines can all report errors
     * without switching threads.
     */
    val errorEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Counts consecutive service disconnects for the backoff delay; any setup result resets it to
     * zero.
     */
    private var disconnectCount: Int = 0
    private lateinit var localCacheBillingClient: LocalBillingDb
    private lateinit var playStoreBillingClient: BillingClient

    fun startDataSourceConnections() {
        Timber.d("startDataSourceConnections")
        // The database must be set before connecting, because setup success leads straight into
        // purchase processing, which writes to it.
        localCacheBillingClient = LocalBillingDb.getInstance(applicationContext)
        instantiateAndConnectToPlayBillingService()
    }

    /**
     * Must follow startDataSourceConnections, since playStoreBillingClient is lateinit and unset
     * before it.
     */
    fun endDataSourceConnections() {
        playStoreBillingClient.endConnection()
        Timber.d("endDataSourceConnections")
    }

    private fun instantiateAndConnectToPlayBillingService() {
        playStoreBillingClient = BillingClient
            .newBuilder(applicationContext)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
        connectToPlayBillingService()
    }

    /**
     * Returns true when a connection attempt was started and false when the client was already
     * ready; the outcome arrives later in billingClientStateListener.
     */
    internal fun connectToPlayBillingService(): Boolean {
        Timber.d("connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(billingClientStateListener)
            return true
        }
        return false
    }

    /**
     * Receives the result of every launchBillingFlow call as well as purchase updates the client
     * reports on its own.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // An OK result with a null list is ignored.
                    if (purchases != null) {
                        processPurchases(purchases.toSet())
                    }
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Timber.d(billingResult.debugMessage)
                    // Re-reads all owned purchases so the item the user already has still reaches
                    // the entitlement step.
                    queryPurchasesAsync()
                }
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    // Handle an error caused by a user cancelling the purchase flow.
                    Timber.i("onPurchasesUpdated: User canceled the purchase.")
                }
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    connectToPlayBillingService()
                }
                else -> {
                    val message =
                        "onPurchasesUpdated failed. ${billingResult.responseCode}: " +
                            "${billingResult.debugMessage}"
                    Timber.e(message)
                    errorEvent.postValue(message)
                }
            }
        }

    /**
     * Drives the startup order: setup success triggers the SKU query and then the purchase query.
     */
    private val billingClientStateListener: BillingClientStateListener =
        object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                disconnectCount = 0
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        Timber.d("onBillingSetupFinished successfully")
                        querySkuDetailsAsync()
                        queryPurchasesAsync()
                    }
                    else -> {
                        Timber.d(billingResult.debugMessage)
                        errorEvent.postValue(
                            "${billingResult.responseCode}: ${billingResult.debugMessage}"
                        )
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.d("onBillingServiceDisconnected")
                // Gives up once four reconnects have been scheduled without a setup callback in
                // between.
                if (disconnectCount > 3) {
                    Timber.e("Billing service reconnection failed.")
                    errorEvent.postValue("Billing service reconnection failed.")
                    return
                }

                disconnectCount++

                CoroutineScope(Job() + Dispatchers.Default).launch {
                    delay((2.0.pow(disconnectCount.toDouble()) * 1000).roundToLong())
                    // Start a reconnection attempt after the backoff delay.
                    connectToPlayBillingService()
                }
            }
        }

    /**
     * Both lookups run synchronously on the caller's thread; only the later processing moves to
     * IO.
     */
    fun queryPurchasesAsync() {
        Timber.d("queryPurchasesAsync called")
        val purchasesResult = HashSet<Purchase>()
        var result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP)
        Timber.d("queryPurchasesAsync INAPP results: ${result?.purchasesList?.size}")
        result?.purchasesList?.apply { purchasesResult.addAll(this) }
        // If the service reports itself disconnected here, subscriptions are skipped for this pass
        // and a reconnect is started.
        if (isSubscriptionSupported()) {
            result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
            result?.purchasesList?.apply { purchasesResult.addAll(this) }
            Timber.d("queryPurchasesAsync SUBS results: ${result?.purchasesList?.size}")
        }
        // An empty set still runs processPurchases, which then stores and acknowledges nothing.
        processPurchases(purchasesResult)
    }

    /**
     * Returns the launched Job; callers here ignore it.
     */
    private fun processPurchases(purchasesResult: Set<Purchase>) =
        CoroutineScope(Job() + Dispatchers.IO).launch {
            Timber.d("processPurchases called")

            val validPurchases = HashSet<Purchase>(purchasesResult.size)
            Timber.d("processPurchases newBatch content $purchasesResult")
            purchasesResult.forEach { purchase ->
                when (purchase.purchaseState) {
                    // Any other state, such as pending, is left out of validPurchases.
                    Purchase.PurchaseState.PURCHASED -> {
                        if (isSignatureValid(purchase)) {
                            validPurchases.add(purchase)
                        }
                    }
                }
            }
            Timber.d("processPurchases valid purchases ${validPurchases.toList()}")

            Timber.d("processPurchases purchases in the db ${
                localCacheBillingClient.purchaseDao().getPurchases().size
            }")
            // Stored before acknowledgement so a purchase whose acknowledgement fails stays in the
            // table; only disburseEntitlement removes rows.
            localCacheBillingClient.purchaseDao().insert(validPurchases.toList())

            acknowledgeNonConsumablePurchasesAsync(validPurchases.toList())
        }

    /**
     * Already acknowledged purchases go straight to disburseEntitlement; others are acknowledged
     * first and disbursed only if the service answers OK.
     */
    private fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>) {
        nonConsumables.forEach { purchase ->
            if (purchase.isAcknowledged) {
                disburseEntitlement(purchase)
                return@forEach
            }
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            // Each acknowledgement is independent, so callbacks and entitlement coroutines for
            // several purchases may finish in any order.
            playStoreBillingClient.acknowledgePurchase(
                params.build(),
                object : AcknowledgePurchaseResponseListener {
                    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> disburseEntitlement(
                                purchase
                            )
                            else -> {
                                val message =
                                    "acknowledgeNonConsumablePurchasesAsync failed. " +
                                        "${billingResult.responseCode}: " +
                                        "${billingResult.debugMessage}"
                                Timber.e(message)
                                errorEvent.postValue(message)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Recognized SKUs become a Premium with a level from getLevelFromSku, and the cached SKU row
     * is updated with premium.mayPurchase(); the purchase row is then deleted.
     */
    private fun disburseEntitlement(purchase: Purchase) =
        CoroutineScope(Job() + Dispatchers.IO).launch {
            val sku = purchase.sku
            when (sku) {
                InWalletSku.PREMIUM_ALL, InWalletSku.PREMIUM_SPONSOR, InWalletSku.PREMIUM_SUPPORTER,
                InWalletSku.OLD_REQUESTER, InWalletSku.OLD_SUP_ONE, InWalletSku.OLD_SUP_TWO,
                InWalletSku.OLD_SUP_THREE -> {
                    val premium = Premium(
                        entitled = true,
                        level = getLevelFromSku(sku),
                        sku = sku
                    )
                    insert(premium)
                    localCacheBillingClient.skuDetailsDao().insertOrUpdate(sku, premium.mayPurchase())
                }
                // Deletes the purchase and returns early so the shared delete below does not run a
                // second time; no entitlement is written.
                InWalletSku.PREMIUM_DEV -> {
                    localCacheBillingClient.purchaseDao().delete(purchase)
                    return@launch
                }
                else -> {
                    // An unknown SKU grants nothing, but its purchase row is still deleted below.
                    Timber.e("Sku $sku not recognized.")
                }
            }
            localCacheBillingClient.purchaseDao().delete(purchase)
        }

    /**
     * Shares the entitlement write for any Entitlement, with the dispatcher switch inside so
     * callers need not pick one.
     */
    private suspend fun insert(entitlement: Entitlement) {
        withContext(Dispatchers.IO) {
            localCacheBillingClient.entitlementsDao().insert(entitlement)
        }
    }

    private fun isSignatureValid(purchase: Purchase): Boolean {
        // No signature verification is done; every purchase is accepted.
        return true
    }

    /**
     * Queries only in-app details for the three INAPP_SKUS; INAPP_SKUS_DEV is never requested.
     */
    internal fun querySkuDetailsAsync() {
        val skuType = BillingClient.SkuType.INAPP
        val skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(getSkus()).setType(skuType)
        Timber.d("querySkuDetailsAsync for $skuType")
        playStoreBillingClient.querySkuDetailsAsync(skuDetailsParams.build()) { billingResult, skuDetailsList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // A null list from the service is treated as empty.
                    for (skuDetails in skuDetailsList ?: emptyList()) {
                        // Each SKU is written in its own coroutine, so rows may land in any order.
                        CoroutineScope(Job() + Dispatchers.IO).launch {
                            localCacheBillingClient.skuDetailsDao().insertOrUpdate(skuDetails)
                        }
                    }
                }
                else -> {
                    val message =
                        "querySkuDetailsAsync failed. ${billingResult.responseCode}: " +
                            "${billingResult.debugMessage}"
                    Timber.e(message)
                    errorEvent.postValue(message)
                }
            }
        }
    }

    /**
     * Rebuilds SkuDetails from the cached JSON; a row without originalJson throws a
     * NullPointerException here. The outcome comes back through purchasesUpdatedListener.
     */
    fun launchBillingFlow(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        val params =
            BillingFlowParams.newBuilder().setSkuDetails(SkuDetails(augmentedSkuDetails.originalJson!!))
        playStoreBillingClient.launchBillingFlow(activity, params.build())
    }

    /**
     * Returns true only for an OK response; a disconnect starts a reconnect and any other code
     * posts an error, both returning false.
     */
    private fun isSubscriptionSupported(): Boolean {
        val billingResult =
            playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        var succeeded = false
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                connectToPlayBillingService()
            BillingClient.BillingResponseCode.OK -> succeeded = true
            else -> {
                val message =
                    "isSubscriptionSupported failed. ${billingResult.responseCode}: " +
                        "${billingResult.debugMessage}"
                Timber.e(message)
                errorEvent.postValue(message)
            }
        }
        return succeeded
    }

    /**
     * Holds both the SKUs queried for sale and older SKU names that still grant premium when found
     * among purchases.
     */
    private object InWalletSku {
        const val PREMIUM_SUPPORTER = "premium_supporter"
        const val PREMIUM_ALL = "premium_all"
        const val PREMIUM_SPONSOR = "premium_sponsor"
        const val PREMIUM_DEV = "android.test.purchased"

        const val OLD_SUP_ONE = "inwallet_sup_one"
        const val OLD_SUP_TWO = "inwallet_sup_two"
        const val OLD_SUP_THREE = "inwallet_sup_three"
        const val OLD_REQUESTER = "inwallet_requester"

        val INAPP_SKUS = listOf(PREMIUM_ALL, PREMIUM_SPONSOR, PREMIUM_SUPPORTER)
        /**
         * Not referenced by getSkus or disburseEntitlement.
         */
        val INAPP_SKUS_DEV = listOf(PREMIUM_DEV)
    }

    private fun getSkus(): List<String> = InWalletSku.INAPP_SKUS

    /**
     * For example, premium_supporter maps to 2 and inwallet_sup_three to 3; every SKU
     * disburseEntitlement passes gets 1 to 3, so 4 is only reached by other strings.
     */
    private fun getLevelFromSku(sku: String): Int = when (sku) {
        InWalletSku.PREMIUM_ALL -> 1
        InWalletSku.OLD_REQUESTER, InWalletSku.OLD_SUP_ONE -> 1
        InWalletSku.PREMIUM_SUPPORTER, InWalletSku.OLD_SUP_TWO -> 2
        InWalletSku.OLD_SUP_THREE, InWalletSku.PREMIUM_SPONSOR -> 3
        else -> 4
    }

    companion object {
        @Volatile private var instance: BillingRepository? = null

        @JvmStatic
        fun getInstance(context: Context): BillingRepository =
            instance ?: synchronized(this) {
                instance
                    ?: BillingRepository(context.applicationContext)
                        .also { instance = it }
            }
    }
}
