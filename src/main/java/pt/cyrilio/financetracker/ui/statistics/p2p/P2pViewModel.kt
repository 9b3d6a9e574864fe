/*
 * Loads peer-to-peer statistics from the repository on the I/O scheduler and publishes them on the
 * UI scheduler. The whole object goes out through the statistics LiveData, and three counts go out
 * as text through ObservableFields for data binding. The load state is written to both status and
 * statusObservable.
 */
package pt.cyrilio.financetracker.ui.statistics.p2p

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import pt.cyrilio.financetracker.model.P2pStatistics
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

class P2pViewModel @Inject
constructor(private val platformDetailsRepository: PlatformDetailsRepository,
            private val schedulerProvider: SchedulerProvider,
            private val logger: Logger) : BaseViewModel() {

    // These hold counts as strings starting at "0", so bound text views can show them directly. A
    // successful load overwrites each one with toString() of the matching statistics field.
    var totalPlatform = ObservableField("0")
    var ongoingLoans = ObservableField("0")
    var totalStatements = ObservableField("0")
    var statusObservable = ObservableField<Status>()
    var status = MutableLiveData<Status>()
    val statistics = MutableLiveData<P2pStatistics>()

    fun loadP2pStatistics() {
        // Status becomes LOADING on subscription, then SUCCESS or ERROR. On error, the three
        // counts and statistics keep their previous values. status is posted, so it reaches
        // observers after statusObservable, which is set synchronously.
        compositeDisposable.add(platformDetailsRepository.loadP2pStatistics()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnNext {
                }
                .doOnSubscribe { disposable ->
                    status.postValue(Status.LOADING)
                    statusObservable.set(Status.LOADING)
                }
                .subscribe({ statistics ->
                    status.postValue(Status.SUCCESS)
                    statusObservable.set(Status.SUCCESS)
                    this.statistics.postValue(statistics)
                    totalPlatform.set(statistics.total.toString())
                    ongoingLoans.set(statistics.ongoingInvestments.toString())
                    totalStatements.set(statistics.totalStatements.toString())
                }) { throwable ->
                    logger.log(throwable)
                    status.postValue(Status.ERROR)
                    statusObservable.set(Status.ERROR)
                })
    }

}
