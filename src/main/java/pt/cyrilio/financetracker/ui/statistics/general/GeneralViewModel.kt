/*
 * Fetches general statistics from the repository on the I/O scheduler and delivers them on the UI
 * scheduler through the statistics LiveData. Load progress is held both in status, for LiveData
 * observers, and in statusObservable, for data binding.
 */
package pt.cyrilio.financetracker.ui.statistics.general

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import pt.cyrilio.financetracker.model.GeneralStatistics
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

class GeneralViewModel @Inject
constructor(private val platformDetailsRepository: PlatformDetailsRepository,
            private val schedulerProvider: SchedulerProvider,
            private val logger: Logger) : BaseViewModel() {

    var statusObservable = ObservableField<Status>()
    val statistics = MutableLiveData<GeneralStatistics>()
    var status = MutableLiveData<Status>()

    // On error, statistics keeps whatever it last held, and only status and statusObservable
    // report the failure. Repeated calls each add a new subscription to compositeDisposable
    // without cancelling earlier ones.
    fun loadGeneralStatistics() {
        compositeDisposable.add(platformDetailsRepository.loadGeneralStatistics()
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
                }) { throwable ->
                    status.postValue(Status.ERROR)
                    statusObservable.set(Status.ERROR)
                    logger.log(throwable)
                })
    }
}
