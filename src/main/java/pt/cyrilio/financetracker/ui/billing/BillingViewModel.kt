/*
 * Exposes billing state to the UI: it opens the repository's data source connections on creation,
 * passes the repository's premium, in-app SKU and error LiveData straight through, and closes the
 * connections in onCleared, which pairs with that start.
 */
package pt.cyrilio.financetracker.ui.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import javax.inject.Inject
import pt.cyrilio.financetracker.billing.localdb.AugmentedSkuDetails
import pt.cyrilio.financetracker.billing.localdb.Premium
import pt.cyrilio.financetracker.billing.repository.BillingRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import timber.log.Timber

class BillingViewModel @Inject constructor(
    application: Application
) : BaseViewModel() {

    private val mRepository = BillingRepository.getInstance(application)
    val premiumLiveData: LiveData<Premium>
    val inappSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>>
    val errorEvent: LiveData<String>

    override fun onCleared() {
        super.onCleared()
        Timber.d("onCleared")
        mRepository.endDataSourceConnections()
    }

    /**
     * This runs after mRepository is set, because initializers and init blocks execute in source
     * order. The three LiveData fields are assigned only here.
     */
    init {
        mRepository.startDataSourceConnections()

        premiumLiveData = mRepository.premiumLiveData
        inappSkuDetailsListLiveData = mRepository.inappSkuDetailsListLiveData
        errorEvent = mRepository.errorEvent
    }

    fun makePurchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        mRepository.launchBillingFlow(activity, augmentedSkuDetails)
    }
}
