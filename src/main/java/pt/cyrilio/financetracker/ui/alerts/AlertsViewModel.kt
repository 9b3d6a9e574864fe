/*
 * Drives the alerts screen through a chain of steps. loadRefreshNeeded first asks whether details
 * need refreshing. If they do, it collects any two-factor platforms and emits them one at a time
 * through tfaRequired; each answer arrives through loadNextAuth. Once the queue is empty, it
 * refreshes details with the collected web view data and then loads the alert list into status.
 * All subscriptions go into compositeDisposable. Any failure ends the chain with an error
 * Resource.
 */
package pt.cyrilio.financetracker.ui.alerts

import androidx.lifecycle.MutableLiveData
import java.util.EnumMap
import javax.inject.Inject
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.model.AlertItem
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.isNoNetworkException
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

class AlertsViewModel @Inject constructor(private val schedulerProvider: SchedulerProvider,
                                          private val logger: Logger,
                                          private val alertsUseCase: AlertsUseCase) : BaseViewModel() {

    /**
     * Posts loading, success with the alert list, or an error whose message is "0" or "1".
     */
    var status = MutableLiveData<Resource<List<AlertItem>>>()

    /**
     * Holds the platform the UI must authenticate next, or null once none remain.
     */
    var tfaRequired = MutableLiveData<Platform>()

    /**
     * Platforms still waiting to be sent to tfaRequired. The head is removed as soon as it is
     * posted.
     */
    private var requiredPlatforms = mutableListOf<Platform>()

    /**
     * Web view results keyed by platform. A second result for the same platform replaces the
     * first.
     */
    private val loadedData: MutableMap<PlatformEnum, WebViewData> = EnumMap(PlatformEnum::class.java)

    /**
     * force is passed to the repository unchanged. The branch inside doOnSuccess runs on the io
     * thread, before observeOn, so every LiveData update in the chain uses postValue.
     */
    fun loadRefreshNeeded(force: Boolean) {
        compositeDisposable.add(
                alertsUseCase.isRefreshDetailsNeeded(force)
                        .doOnSuccess {
                            if (it) {
                                loadTwoFactorPlatforms()
                            } else {
                                loadAlerts()
                            }
                        }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSubscribe { status.postValue(Resource.loading()) }
                        .subscribe(
                                { },
                                { onError(it) }))

    }

    /**
     * Posts "0" for a no-network failure without logging it. Every other failure is logged and
     * posts "1".
     */
    private fun onError(throwable: Throwable) {
        if (throwable.isNoNetworkException()) {
            status.postValue(Resource.error("0"))
        } else {
            logger.log(throwable)
            status.postValue(Resource.error("1"))
        }
    }

    /**
     * Example: with queue [A, B], loadTwoFactorPlatforms posts A and leaves [B]. The call with A's
     * data stores it, posts B and leaves []. The call with B's data stores it, posts null and
     * refreshes with both entries. A null webViewData only advances the queue.
     */
    fun loadNextAuth(webViewData: WebViewData?) {
        webViewData?.let {
            loadedData[it.platform] = it
        }
        if (requiredPlatforms.size > 0) {
            tfaRequired.postValue(requiredPlatforms.first())
            requiredPlatforms.removeAt(0)
        } else {
            requiredPlatforms = mutableListOf()
            // Cleared, so a new observer is not handed the last platform again.
            tfaRequired.postValue(null)
            refreshDetails()
        }
    }

    /**
     * There is no observeOn, so these callbacks run on the io scheduler.
     */
    private fun loadTwoFactorPlatforms() {
        compositeDisposable.add(
                alertsUseCase.getTwoFactorPlatforms()
                        .subscribeOn(schedulerProvider.io())
                        .subscribe(
                                {
                                    // A non-empty list starts the queue by posting its first
                                    // platform. An empty list, or a Maybe that completes without a
                                    // value, goes straight to refreshing.
                                    if (it.isNotEmpty()) {
                                        requiredPlatforms = it.toMutableList()
                                        tfaRequired.postValue(requiredPlatforms.first())
                                        requiredPlatforms.removeAt(0)
                                    } else {
                                        refreshDetails()
                                    }
                                },
                                {
                                    onError(it)
                                },
                                {
                                    refreshDetails()
                                }))
    }

    /**
     * Only after the refresh completes are the alerts loaded, so the list reflects the refreshed
     * details.
     */
    private fun refreshDetails() {
        compositeDisposable.add(
                alertsUseCase
                        .refreshDetails(loadedData)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { loadAlerts() },
                                { onError(it) }))
    }

    /**
     * doOnSubscribe sits before subscribeOn, so loading is posted on the subscribing thread.
     * Success is posted inside doOnSuccess, which leaves the subscribe callback empty.
     */
    private fun loadAlerts() {
        compositeDisposable.add(
                alertsUseCase
                        .loadAlerts()
                        .doOnSubscribe { status.postValue(Resource.loading()) }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            status.postValue(Resource.success(it))
                        }
                        .subscribe(
                                { },
                                { onError(it) }))
    }

}
