/*
 * Loads return statistics from the platform repository on the io scheduler. Progress goes to two
 * parallel status holders, a LiveData and a data-binding ObservableField, and the loaded
 * GainsStatistics go to their own LiveData. Each load adds its subscription to the inherited
 * compositeDisposable.
 */
package pt.cyrilio.financetracker.ui.statistics.returns

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import pt.cyrilio.financetracker.model.GainsStatistics
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

class ReturnsViewModel @Inject
constructor(private val platformDetailsRepository: PlatformDetailsRepository,
            private val schedulerProvider: SchedulerProvider,
            private val logger: Logger) : BaseViewModel() {

    var statusObservable = ObservableField<Status>()
    var status = MutableLiveData<Status>()
    val statistics = MutableLiveData<GainsStatistics>()

    fun loadReturnStatistics() {
        compositeDisposable.add(platformDetailsRepository.loadReturnsStatistics()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    // postValue queues the change for the main thread, while the ObservableField
                    // changes at once, so binding observers can see the new status before LiveData
                    // observers do.
                    status.postValue(Status.LOADING)
                    statusObservable.set(Status.LOADING)
                }
                .subscribe({
                    status.postValue(Status.SUCCESS)
                    statusObservable.set(Status.SUCCESS)
                    statistics.postValue(it)
                }) {
                    // A failure is logged and only the status changes; statistics keeps whatever
                    // value an earlier load left in it.
                    logger.log(it)
                    status.postValue(Status.ERROR)
                    statusObservable.set(Status.ERROR)
                })
    }
}
