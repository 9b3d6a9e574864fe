/*
 * Backs the cash platform details screen: it loads the details and statements for a named account,
 * and it removes statements, imports or exports CSV files and resets all statements. Each job is
 * an Rx chain that subscribes on the io scheduler, observes on the ui scheduler and is added to
 * compositeDisposable. Progress is reported twice and kept in step: through status with postValue
 * and through statusObservable with set. A successful remove, import or reset ends by calling
 * loadInfo, so details and info are refreshed after the change.
 */
package pt.cyrilio.financetracker.ui.details.cash

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.CashRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.CsvUtils
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.utils.log.Logger

class CashViewModel
@Inject
constructor(
        private val schedulerProvider: SchedulerProvider,
        private val cashRepository: CashRepository,
        private val statementsRepository: StatementsRepository,
        private val preferencesHelper: PreferencesHelper,
        private val context: Context,
        private val logger: Logger,
        private val cashUseCase: CashUseCase
) : BaseViewModel() {

    // Holds the same value as statusObservable; every helper below updates both of them.
    var status: MutableLiveData<Status> = MutableLiveData()

    // Set to true only by onImportError and set back to false by clearInvalidFormatError.
    var invalidFormat: MutableLiveData<Boolean> = MutableLiveData()

    val info: MutableLiveData<List<PlatformStatement>> = MutableLiveData()

    val navigate = SingleLiveEvent<Boolean>()

    // Starts as an empty CASH details object until loadInfo replaces it with loaded data.
    val details = ObservableField(PlatformDetails(PlatformEnum.CASH))

    var statusObservable: ObservableField<Status> =
            ObservableField()

    // Loads the details first and then the statements for the same name, and pairs them so that
    // both reach the subscriber together. The delay holds a successful result for one second
    // before it is shown. An error is passed on without that delay.
    fun loadInfo(shouldFetch: Boolean, name: String) {
        compositeDisposable.add(
                cashRepository.loadDetails(shouldFetch, name)
                        .flatMap { platformDetails ->
                            cashRepository.loadStatements(shouldFetch, name)
                                    .map { Pair(platformDetails, it) }
                        }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSubscribe {
                            status.postValue(Status.LOADING)
                            statusObservable.set(
                                    Status.LOADING
                            )
                        }
                        .delay(1L, TimeUnit.SECONDS)
                        .subscribe({ response ->
                            details.set(response.first.data)

                            status.postValue(Status.SUCCESS)
                            statusObservable
                                .set(
                                    Status.SUCCESS
                                )

                            info.postValue(response.second)
                        }, { throwable ->
                            status.postValue(Status.ERROR)
                            statusObservable
                                .set(
                                    Status.ERROR
                                )

                            logger.log(throwable)
                        })
        )
    }

    fun removeStatement(name: String, id: String) {
        compositeDisposable.add(
                Completable.fromAction {
                    // The repository takes the id first and then the name, which is the reverse of
                    // this method's parameters.
                    cashRepository.removeStatement(
                            id, name)
                }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        // Reloads with shouldFetch set to true so that the removed statement no
                        // longer shows in info.
                        loadInfo(
                                true,
                                name
                        )
                    }, {
                        logger.log(it)
                    })
        )
    }

    // Parsing and storing are left to cashUseCase. Failures go to onImportError, so a badly formed
    // file can also raise invalidFormat.
    fun importCsv(uri: Uri, name: String) {
        compositeDisposable.add(
                cashUseCase.importCsv(
                        uri, name)
                    .subscribeOn(
                            schedulerProvider.io()
                    )
                    .observeOn(
                            schedulerProvider.ui()
                    )
                    .doOnSubscribe {
                        onSubscribe()
                    }
                    .subscribe({
                        loadInfo(
                                true,
                                name
                        )
                    }, {
                        onImportError(it)
                    })
        )
    }

    fun exportCsv(uri: Uri, name: String) {
        compositeDisposable.add(
                Completable.fromAction {
                    // This runs synchronously inside fromAction, so the read happens on the io
                    // thread. Each statement becomes one CSV line.
                    val statements = cashRepository.loadStatementsSync(name)
                    val list = statements.map { it.toStringCSV() }
                    CsvUtils.writeToCsv(
                            uri, list, context)
                }
                    .subscribeOn(
                            schedulerProvider.io()
                    )
                        .observeOn(
                                schedulerProvider.ui()
                        )
                        .doOnSubscribe { onSubscribe() }
                        .subscribe(
                                {
                                    // Export only reports SUCCESS. It does not reload, because no
                                    // stored data has changed.
                                    onSuccess()
                                }, {
                            onError(it)
                        })
        )
    }

    fun addTransactions() {
        // setValue is LiveData's main-thread setter, so this must be called from the main thread.
        navigate.setValue(true)
    }

    fun clearInvalidFormatError() {
        invalidFormat.value = false
    }

    private fun onSuccess() {
        status.postValue(Status.SUCCESS)
        statusObservable.set(Status.SUCCESS)
    }

    private fun onError(throwable: Throwable) {
        logger.log(throwable)

        status.postValue(Status.ERROR)
        statusObservable.set(Status.ERROR)
    }

    private fun onImportError(throwable: Throwable) {
        logger.log(throwable)

        // A file that can't be read or a line that isn't "amount,date,type" raises the
        // invalid-format flag. Any other failure only sets ERROR.
        if (CsvUtils.isInvalidFormat(throwable)) {
            // setValue needs the main thread. This holds here because onImportError runs in the
            // subscriber, which observes on the ui scheduler.
            invalidFormat.value = true
        }

        status.postValue(Status.ERROR)
        statusObservable.set(Status.ERROR)
    }

    private fun onSubscribe() {
        status.postValue(Status.LOADING)
        statusObservable.set(Status.LOADING)
    }

    // First deletes the stored statements, then the two preference entries for this name. After a
    // one-second delay it reloads with shouldFetch set to false, whereas remove and import reload
    // with true.
    fun resetStatements(name: String) {
        compositeDisposable.add(
                statementsRepository.deleteStatements(name)
                    .andThen(deleteStatementsPreferences(name))
                    .delay(1L, TimeUnit.SECONDS)
                    .doOnSubscribe { subscriber ->
                        status.postValue(Status.LOADING)
                        statusObservable.set(Status.LOADING)
                    }
                    .subscribeOn(
                            schedulerProvider.io()
                    )
                    .observeOn(
                            schedulerProvider.ui()
                    )
                    .subscribe({
                        // When either deletion fails, the chain skips this reload and goes to the
                        // error branch.
                        loadInfo(false, name)
                    }, { throwable ->
                        status.postValue(Status.ERROR)
                        statusObservable.set(Status.ERROR)

                        logger.log(throwable)
                    })
        )
    }

    // The call inside andThen builds this Completable when the chain is assembled. Because of
    // fromAction, the deletes run only after deleteStatements completes.
    private fun deleteStatementsPreferences(name: String): Completable {
        return Completable.fromAction {
            // Each key is the CASH prefix followed by the name, so every account name has its own
            // pair of entries.
            preferencesHelper.delete(PlatformEnum.CASH.prefLastUpdateStatement + name)
            preferencesHelper.delete(PlatformEnum.CASH.prefLastFullStatementScan + name)
       }
    }
}
