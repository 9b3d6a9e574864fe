/*
 * Holds the P2P details screen's state. Balance and status are data-binding fields the layout
 * reads, the lists are LiveData, and login and error prompts are one-shot events. loadInfo reads
 * the platform and then either loads directly or asks the fragment to log in. The login result
 * returns through loadWithData. Both loading paths go through load, which runs the use case on the
 * io scheduler, sets LOADING, and copies each result into the outputs on the ui scheduler. Every
 * subscription is added to compositeDisposable. Every error is logged and sets the status to
 * ERROR.
 */
package pt.cyrilio.financetracker.ui.details.p2p

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.DataItem
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.PlatformRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.utils.log.Logger

class P2PDetailsViewModel @Inject constructor(
    private val platformRepository: PlatformRepository,
    private val statementsRepository: StatementsRepository,
    private val preferencesHelper: PreferencesHelper,
    private val schedulerProvider: SchedulerProvider,
    private val logger: Logger,
    private val p2pDetailsUseCase: P2pDetailsUseCase
) : BaseViewModel() {

    /**
     * Read by the layout through data binding, not observed from the fragment.
     */
    val balance = ObservableField<BigDecimal>()
    val statusObservable = ObservableField<Status>()
    val data = MutableLiveData<List<DataItem>>()
    val dailyStatements = MutableLiveData<List<PlatformStatement>>()
    val showDailyChange = MutableLiveData<Boolean>()
    /**
     * Setting this event makes the fragment start a dialog or web view login for the platform.
     */
    val tfaRequired = SingleLiveEvent<Platform>()
    val showErrorDialog = SingleLiveEvent<Boolean>()

    /**
     * A platform that logs in through a dialog or a web page is fetched only after that login
     * (loadWithData); until a refresh is asked or due, its stored figures are shown.
     */
    fun loadInfo(shouldFetch: Boolean, name: String) {
        compositeDisposable.add(platformRepository.getPlatformByName(name)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ platform ->
                when {
                    !platform.twofactor -> load { p2pDetailsUseCase.loadDetails(shouldFetch, name) }
                    shouldFetch || p2pDetailsUseCase.shouldRefreshDailyStatements(name) -> tfaRequired.value = platform
                    else -> load { p2pDetailsUseCase.loadDetailsOffline(platform.type) }
                }
            }, { onError(it) }))
    }

    /**
     * Fetches with the token or cookies of the login made for loadInfo; without them (login
     * cancelled) the stored figures are shown.
     */
    fun loadWithData(name: String, data: String?) {
        // valueOf throws if the name is not a PlatformEnum constant. The throw happens inside the
        // deferred source, so it reaches onError.
        if (data == null) load { p2pDetailsUseCase.loadDetailsOffline(PlatformEnum.valueOf(name)) }
        else load { p2pDetailsUseCase.loadDetails(true, name, data) }
    }

    private fun load(source: () -> Observable<P2pDetails>) {
        // defer builds the source only at subscription time, so the use-case call itself runs on
        // the io scheduler instead of the caller's thread.
        compositeDisposable.add(Observable.defer(source)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { statusObservable.set(Status.LOADING) }
            .subscribe({
                // Each emitted P2pDetails overwrites all five outputs, so an observable that emits
                // more than once updates the screen each time.
                balance.set(it.balance)
                data.value = it.data
                dailyStatements.value = it.dailyStatements
                showDailyChange.value = it.showDailyChange
                statusObservable.set(it.status)
            }, { onError(it) }))
    }

    /**
     * Clears the stored statements and their sync times, so the next load scans them again.
     */
    fun resetStatements(name: String) {
        // Statements are deleted first. Only after that are the two preference keys removed, and
        // then a non-forced loadInfo reloads the screen.
        compositeDisposable.add(statementsRepository.deleteStatements(name)
            .andThen(Completable.fromAction {
                val platform = PlatformEnum.valueOf(name)
                preferencesHelper.delete(platform.prefLastUpdateStatement)
                preferencesHelper.delete(platform.prefLastFullStatementScan)
            })
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { statusObservable.set(Status.LOADING) }
            .subscribe({ loadInfo(false, name) }, { onError(it) }))
    }

    /**
     * Sets showErrorDialog to true. onError does not raise this event.
     */
    fun showErrorDialog() {
        showErrorDialog.value = true
    }

    /**
     * Failures are logged, and only the status changes. The loaded figures are left as they were.
     */
    private fun onError(throwable: Throwable) {
        logger.log(throwable)
        statusObservable.set(Status.ERROR)
    }
}
