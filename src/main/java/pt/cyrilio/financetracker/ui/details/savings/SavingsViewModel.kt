/*
 * Drives a savings detail screen: it loads a named savings account's details and statements,
 * removes single statements, imports and exports statements as CSV, and resets stored statements.
 * Each operation is an Rx chain subscribed on the io scheduler, observed on the ui scheduler and
 * added to the inherited compositeDisposable. Progress is written to both the status LiveData and
 * the statusObservable field at every point where either is set. Removing, importing and resetting
 * all end by calling loadInfo, so the screen re-reads details and statements after the change.
 */
package pt.cyrilio.financetracker.ui.details.savings

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.SavingsRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.CsvUtils
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.utils.log.Logger

class SavingsViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val savingsRepository: SavingsRepository,
    private val statementsRepository: StatementsRepository,
    private val preferencesHelper: PreferencesHelper,
    private val context: Context,
    private val logger: Logger,
    private val savingsUseCase: SavingsUseCase
) : BaseViewModel() {

    /**
     * status and statusObservable carry the same values, but status is posted asynchronously
     * through postValue while statusObservable is set at once, so the two can briefly differ.
     */
    var status: MutableLiveData<Status> = MutableLiveData()
    var invalidFormat: MutableLiveData<Boolean> = MutableLiveData()
    val info = MutableLiveData<List<PlatformStatement>>()
    val navigate = SingleLiveEvent<Boolean>()
    /**
     * Holds a PlatformDetails built for SAVINGS from construction, so bindings have a value before
     * the first load completes.
     */
    val details = ObservableField(PlatformDetails(PlatformEnum.SAVINGS))
    var statusObservable: ObservableField<Status> = ObservableField()

    /**
     * Details load first, then statements; the flatMap pairs them so one emission carries both,
     * with the details result first and the statement list second. shouldFetch is passed unchanged
     * to both repository calls.
     */
    fun loadInfo(shouldFetch: Boolean, name: String) {
        compositeDisposable.add(
            savingsRepository.loadDetails(shouldFetch, name)
                .flatMap { pair ->
                    savingsRepository.loadStatements(shouldFetch, name)
                        .map { Pair(pair, it) }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    status.postValue(Status.LOADING)
                    statusObservable.set(Status.LOADING)
                }
                .delay(1,TimeUnit.SECONDS)
                .subscribe(
                    {
                        // it.first is the details result and its data is the payload bound to the
                        // screen.
                        details.set(it.first.data)
                        status.postValue(Status.SUCCESS)
                        statusObservable.set(Status.SUCCESS)
                        info.postValue(it.second)
                    },
                    {
                        status.postValue(Status.ERROR)
                        statusObservable.set(Status.ERROR)
                        logger.log(it)
                    }
                )
        )
    }

    fun removeStatement(name: String, id: String) {
        compositeDisposable.add(
            Completable.fromAction {
                // The repository takes id before name, the reverse of this method's parameters.
                savingsRepository.removeStatement(id, name)
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Reloads with shouldFetch true so the list reflects the removal.
                    loadInfo(true, name)
                }, {
                    logger.log(it)
                }))
    }

    fun importCsv(uri: Uri, name: String) {
        compositeDisposable.add(
            savingsUseCase.importCsv(uri, name)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { onSubscribe() }
                .subscribe(
                    {
                        loadInfo(true, name)
                    },
                    {
                        // Import failures go to onImportError rather than onError, so a bad file
                        // can also raise invalidFormat.
                        onImportError(it)
                    }
                )
        )
    }

    fun exportCsv(uri: Uri, name: String) {
        compositeDisposable.add(
            Completable.fromAction {
                // The statements are read synchronously inside the action, which is why the whole
                // Completable runs on io. Each statement becomes one CSV line through toStringCSV,
                // and the lines are written to uri using context.
                val statements = savingsRepository.loadStatementsSync(name)
                CsvUtils.writeToCsv(uri, statements.map { it.toStringCSV() }, context)
            }

                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { onSubscribe() }
                .subscribe(
                    {
                        // Export changes no stored data, so it only sets SUCCESS and does not
                        // reload.
                        onSuccess()
                    },
                    {
                        onError(it)
                    }
                )
        )
    }

    fun addTransactions() {
        // Setting value directly must happen on the main thread, unlike the postValue calls
        // elsewhere.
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

    /**
     * A file that can't be read or a line that isn't "amount,date,type" sets invalidFormat; every
     * other failure just sets ERROR. The flag stays true until clearInvalidFormatError is called.
     */
    private fun onImportError(it: Throwable) {
        logger.log(it)
        if (CsvUtils.isInvalidFormat(it)) {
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

        // andThen starts the preference deletion only after deleteStatements completes; if that
        // fails, the preferences are left untouched and the error handler runs.
        compositeDisposable.add(
            statementsRepository.deleteStatements(name)
                .andThen(deleteStatementsPreferences(name))
                .delay(1,TimeUnit.SECONDS)
            .doOnSubscribe {
                status.postValue(Status.LOADING)
                statusObservable.set(Status.LOADING)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // Reloads with shouldFetch false after the reset.
                loadInfo(false, name)
            }, {
                status.postValue(Status.ERROR)
                statusObservable.set(Status.ERROR)
                logger.log(it)
            })
        )
    }

    private fun deleteStatementsPreferences(name: String): Completable =
        Completable.fromAction {
            // Each key is a SAVINGS prefix joined with name. For name "Main" the key is
            // prefLastUpdateStatement + "Main", so only this account's stored markers are removed.
            preferencesHelper.delete(PlatformEnum.SAVINGS.prefLastUpdateStatement + name)
            preferencesHelper.delete(PlatformEnum.SAVINGS.prefLastFullStatementScan + name)
        }

}
