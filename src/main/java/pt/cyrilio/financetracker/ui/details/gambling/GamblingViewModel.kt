/*
 * Drives a gambling platform's details screen. It loads the platform's details and statements,
 * removes single statements, imports and exports CSV files, and resets all statements for a name.
 * Each Rx chain is added to compositeDisposable. Every change to status is paired with the same
 * value in statusObservable. Remove, import and reset all finish by calling loadInfo again, so the
 * screen re-reads the data they changed.
 */
package pt.cyrilio.financetracker.ui.details.gambling

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.GamblingRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.CsvUtils
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.utils.log.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GamblingViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val gamblingRepository: GamblingRepository,
    private val statementsRepository: StatementsRepository,
    private val preferencesHelper: PreferencesHelper,
    private val context: Context,
    private val logger: Logger,
    private val gamblingUseCase: GamblingUseCase
) : BaseViewModel() {

    var status = MutableLiveData<Status>()
    var invalidFormat = MutableLiveData<Boolean>()
    val info = MutableLiveData<List<PlatformStatement>>()
    val navigate = SingleLiveEvent<Boolean>()

    val details: ObservableField<PlatformDetails> =
        ObservableField(PlatformDetails(PlatformEnum.BETS))

    var statusObservable = ObservableField<Status>()

    /**
     * Statements are requested only after details emit, and both are paired into one result. The
     * one-second delay sits after observeOn. RxJava's delay without a scheduler emits on its
     * computation scheduler, so the callbacks here use postValue rather than setting values
     * directly.
     */
    fun loadInfo(shouldFetch: Boolean, name: String) {
        compositeDisposable.add(gamblingRepository.loadDetails(shouldFetch, name)
            .flatMap { details ->
                gamblingRepository.loadStatements(shouldFetch, name)
                    .map { details to it }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                status.postValue(Status.LOADING)
                statusObservable.set(Status.LOADING)
            }
            .delay(1, TimeUnit.SECONDS)
            .subscribe({
                // The details result is unwrapped through data. Statements are posted after the
                // status, so SUCCESS is queued before the new list.
                details.set(it.first.data)
                status.postValue(Status.SUCCESS)
                statusObservable.set(Status.SUCCESS)
                info.postValue(it.second)
            }, {
                status.postValue(Status.ERROR)
                statusObservable.set(Status.ERROR)
                logger.log(it)
            })
        )
    }

    /**
     * No LOADING status is set here, and a failure is only logged, so status keeps its last value.
     * On success the info is reloaded with shouldFetch true.
     */
    fun removeStatement(name: String, id: String) {
        compositeDisposable.add(
            Completable.fromAction { gamblingRepository.removeStatement(id, name) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    loadInfo(true, name)
                }, {
                    logger.log(it)
                })
        )
    }

    /**
     * LOADING is set on subscribe. Success reloads with shouldFetch true. Every failure goes
     * through onImportError, which may also flag a format problem.
     */
    fun importCsv(uri: Uri, name: String) {
        compositeDisposable.add(
            gamblingUseCase.importCsv(uri, name)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { onSubscribe() }
                .subscribe(
                    {
                        loadInfo(true, name)
                    },
                    { onImportError(it) }
                )
        )
    }

    fun exportCsv(uri: Uri, name: String) {
        compositeDisposable.add(
            Completable.fromAction {
                // Both the synchronous repository read and the file write run inside fromAction,
                // so both happen on the io scheduler. Each statement becomes one CSV line.
                val statements = gamblingRepository.loadStatementsSync(name).map { it.toStringCSV() }
                CsvUtils.writeToCsv(uri, statements, context)
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { onSubscribe() }
                .subscribe({ onSuccess() }, { onError(it) })
        )
    }

    fun addTransactions() {
        // This assigns value directly, and LiveData only allows that on the main thread.
        navigate.value = true
    }

    fun clearInvalidFormatError() {
        invalidFormat.value = false
    }

    private fun onSuccess() {
        status.postValue(Status.SUCCESS)
        statusObservable.set(Status.SUCCESS)
    }

    private fun onError(it: Throwable) {
        logger.log(it)
        status.postValue(Status.ERROR)
        statusObservable.set(Status.ERROR)
    }

    private fun onImportError(it: Throwable) {
        logger.log(it)
        // A file that can't be read or a line that isn't "amount,date,type" sets invalidFormat; any
        // other failure only sets the ERROR status.
        if (CsvUtils.isInvalidFormat(it)) {
            // Setting value directly works here because import errors arrive through observeOn on
            // the ui scheduler, with no delay in that chain.
            invalidFormat.value = true
        }
        status.postValue(Status.ERROR)
        statusObservable.set(Status.ERROR)
    }

    private fun onSubscribe() {
        status.postValue(Status.LOADING)
        statusObservable.set(Status.LOADING)
    }

    fun resetStatements(name: String) {
        // The preference keys are deleted only after the statements are deleted. If statement
        // deletion fails, the preferences are left in place and the error path runs.
        compositeDisposable.add(statementsRepository.deleteStatements(name)
            .andThen(deleteStatementsPreferences(name))
            .delay(1, TimeUnit.SECONDS)
            .doOnSubscribe {
                status.postValue(Status.LOADING)
                statusObservable.set(Status.LOADING)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The reload uses shouldFetch false after the one-second delay.
                loadInfo(false, name)
            }, {
                status.postValue(Status.ERROR)
                statusObservable.set(Status.ERROR)
                logger.log(it)
            }))
    }

    private fun deleteStatementsPreferences(statementsName: String): Completable {
        // fromAction defers the deletion until the chain subscribes. Each key is the BETS prefix
        // followed by the statements name, so only that name's two keys are removed.
        return Completable.fromAction {
            preferencesHelper.delete(PlatformEnum.BETS.prefLastUpdateStatement + statementsName)
            preferencesHelper.delete(PlatformEnum.BETS.prefLastFullStatementScan + statementsName)
        }
    }
}
