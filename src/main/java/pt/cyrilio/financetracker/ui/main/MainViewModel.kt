/*
 * Decides once, when created, whether ads may be shown, and passes ad load events on to analytics.
 * The init block subscribes to canShowAds on the IO scheduler and publishes the answer through
 * showAds; the subscription is held in the compositeDisposable that BaseViewModel provides. The
 * three ad callbacks only forward to the analytics logger.
 */
package pt.cyrilio.financetracker.ui.main

import javax.inject.Inject

import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger

class MainViewModel @Inject constructor(
    private val analyticsLogger: AnalyticsLogger,
    private val mainUseCase: MainUseCase,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    val showAds = SingleLiveEvent<Boolean>()

    init {
        handleShowAds()
    }

    private fun handleShowAds() {
        compositeDisposable.add(
            mainUseCase.canShowAds()
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    // The chain has no observeOn, so this runs on the IO thread; postValue is
                    // needed because LiveData's setValue must be called on the main thread.
                    showAds.postValue(it)
                }
                .subscribe()
        )
    }

    fun onAdNotNeeded() {
        analyticsLogger.logAdPremiumNotNeeded()
    }

    fun onAdSuccessToLoad() {
        analyticsLogger.logAdSuccessToLoad()
    }

    fun onAdFailedToLoad(errorCode: Int) {
        // The logger takes the numeric error code as text.
        analyticsLogger.logAdFailedToLoad(errorCode.toString())
    }
}
