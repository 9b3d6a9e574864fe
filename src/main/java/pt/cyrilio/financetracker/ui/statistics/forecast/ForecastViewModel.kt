/*
 * Loads forecast figures from the platform repository on the I/O scheduler and publishes them on
 * the UI scheduler. They go out twice: as LiveData for observers and as ObservableFields for data
 * binding. Each load moves through LOADING, then SUCCESS or ERROR, and that state is written to
 * both status and statusObservable. Two one-shot events let the view ask to show the figures by
 * year or by month.
 */
package pt.cyrilio.financetracker.ui.statistics.forecast

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import java.math.BigDecimal

import javax.inject.Inject

import pt.cyrilio.financetracker.model.ForecastStatistics
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.utils.log.Logger

class ForecastViewModel @Inject
constructor(private val platformDetailsRepository: PlatformDetailsRepository,
            private val schedulerProvider: SchedulerProvider,
            private val logger: Logger) : BaseViewModel() {

    // These start at zero, so bound views show a number before the first load finishes; only a
    // successful load replaces them.
    var yearly = ObservableField(BigDecimal.ZERO)
    var monthly = ObservableField(BigDecimal.ZERO)
    var daily = ObservableField(BigDecimal.ZERO)
    var secondly = ObservableField(BigDecimal.ZERO)
    var statusObservable = ObservableField<Status>()
    var status = MutableLiveData<Status>()
    val statistics = MutableLiveData<ForecastStatistics>()
    val byYear = SingleLiveEvent<Boolean>()
    val byMonth = SingleLiveEvent<Boolean>()

    fun loadForecastStatistics() {
        // Each call adds a new subscription to compositeDisposable, and earlier ones keep running.
        // status changes through postValue, so its observers see the change after a main-thread
        // hop, while statusObservable is set at once.
        compositeDisposable.add(platformDetailsRepository.loadForecastStatistics()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { disposable ->
                    status.postValue(Status.LOADING)
                    statusObservable.set(Status.LOADING)
                }
                .subscribe({ statistics ->
                    status.postValue(Status.SUCCESS)
                    statusObservable.set(Status.SUCCESS)
                    this.statistics.postValue(statistics)
                    yearly.set(statistics.yearly)
                    monthly.set(statistics.monthly)
                    daily.set(statistics.daily)
                    secondly.set(statistics.secondly)
                }) { throwable ->
                    logger.log(throwable)
                    status.postValue(Status.ERROR)
                    statusObservable.set(Status.ERROR)
                })
    }

    fun setShowByYear() {
        // Only ever sets true, so the event firing is the signal and its value carries nothing.
        byYear.value = true
    }

    fun setShowByMonth() {
        byMonth.value = true
    }
}
