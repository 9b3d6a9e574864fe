/*
 * Loads tweets through TwitterUseCase on the io scheduler and publishes the list, a Status and, on
 * failure, an error code to LiveData on the ui scheduler. Each load logs an analytics event first
 * and adds its subscription to the inherited compositeDisposable.
 */
package pt.cyrilio.financetracker.ui.tweets

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.model.TweetItem
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.isNoNetworkException
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

class TweetsViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val logger: Logger,
    private val analyticsLogger: AnalyticsLogger,
    private val twitterUseCase: TwitterUseCase
) : BaseViewModel() {

    val tweets = MutableLiveData<List<TweetItem>>()
    val status = MutableLiveData<Status>()

    // 0 is no connection, 1 any other failure.
    val errorType = MutableLiveData<Int>()

    fun loadTweets() {
        analyticsLogger.logTwitter()
        compositeDisposable.add(twitterUseCase.getTweets()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { status.value = Status.LOADING }
            .subscribe({
                status.value = Status.SUCCESS
                tweets.value = it
            }, {
                // Status is set before errorType, so the fragment's errorType observer finds ERROR
                // already in place.
                status.value = Status.ERROR
                // Connection failures are not passed to the logger; every other error is, with
                // code 1.
                if (it.isNoNetworkException()) {
                    errorType.value = 0
                } else {
                    logger.log(it)
                    errorType.value = 1
                }
            }))
    }
}
