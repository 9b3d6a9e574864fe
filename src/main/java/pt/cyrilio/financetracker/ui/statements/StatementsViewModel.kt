/*
 * Drives the statements screen through LiveData. It either loads the stored statements or, when a
 * refresh is due, asks for two-factor input for each platform that needs it and then refreshes
 * with the data it has collected. loadRefreshNeeded is the entry point, tfaRequired emits one
 * platform at a time, and loadNextAuth moves the queue on. Every failure goes through onError,
 * which sets ERROR and sets errorType to 0 for no network or 1 otherwise.
 */
package pt.cyrilio.financetracker.ui.statements

import androidx.lifecycle.MutableLiveData

import java.util.EnumMap

import javax.inject.Inject

import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementsStatus
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.repository.AccountsRepository
import pt.cyrilio.financetracker.repository.RefreshRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.isNoNetworkException
import pt.cyrilio.financetracker.utils.log.Logger

class StatementsViewModel
@Inject
constructor(
        private val statementsRepository: StatementsRepository,
        private val accountsRepository: AccountsRepository,
        private val refreshRepository: RefreshRepository,
        private val schedulerProvider: SchedulerProvider,
        private val logger: Logger
) : BaseViewModel() {

    val statements: MutableLiveData<List<StatementsStatus>> = MutableLiveData()

    var status = MutableLiveData<Status>()

    var errorType = MutableLiveData<Int>()

    var tfaRequired = MutableLiveData<Platform>()

    // Platforms still waiting for two-factor input; the head is removed as soon as it is posted to
    // tfaRequired.
    private var requiredPlatforms = mutableListOf<Platform>();

    // Authentication results keyed by platform, so a second result for the same platform replaces
    // the first.
    private var loadedData = EnumMap<PlatformEnum, WebViewData>(PlatformEnum::class.java);

    fun loadRefreshNeeded() {
        compositeDisposable.add(refreshRepository.isRefreshStatementsNeeded()
                .doOnSuccess {
                    if (it) {
                        loadTwoFactorPlatforms()
                    } else {
                        loadStatements()
                    }
                }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    status.postValue(Status.LOADING)
                }
                .subscribe({

                }, {
                    onError(it)
                }))
    }

    fun loadNextAuth(webViewData: WebViewData?) {
        webViewData?.let {
            loadedData.put(it.platform, it)
        }
        // Example: with the queue [A, B], loadTwoFactorPlatforms posts A and leaves [B].
        // loadNextAuth(dataA) stores A and posts B, leaving []. loadNextAuth(dataB) stores B,
        // finds the queue empty and refreshes with both.
        if (requiredPlatforms.isNotEmpty()) {
            tfaRequired.postValue(requiredPlatforms.first())
            requiredPlatforms.removeAt(0)
        } else {
            refreshStatements()
        }
    }

    fun loadStatements() {
        compositeDisposable.add(statementsRepository.loadStatements()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    status.postValue(Status.LOADING)
                }
                .subscribe({
                    status.postValue(Status.SUCCESS)
                    statements.postValue(it)
                }, {
                    onError(it)
                }))
    }

    private fun onError(throwable: Throwable) {
        status.postValue(Status.ERROR)
        if(throwable.isNoNetworkException()) {
            errorType.postValue(0)
        } else {
            logger.log(throwable)
            errorType.postValue(1)
        }
    }

    private fun loadTwoFactorPlatforms() {
        compositeDisposable.add(accountsRepository.getTwoFactorPlatforms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    status.postValue(Status.LOADING)
                }.subscribe({
                    // An empty list and a completion with no value (the third callback) both skip
                    // authentication and go straight to the refresh.
                    if(it.isNotEmpty()) {
                        requiredPlatforms = it.toMutableList()
                        // This callback runs on the ui scheduler, so the value is set directly
                        // rather than posted.
                        tfaRequired.value = requiredPlatforms.first()
                        requiredPlatforms.removeAt(0)
                    } else {
                        refreshStatements()
                    }
                }, {
                    onError(it)
                }, {
                    refreshStatements()
                }))
    }


    private fun refreshStatements() {
        // There is no observeOn here. Once the refresh completes, loadStatements reads the stored
        // statements again and publishes them with SUCCESS.
        compositeDisposable.add(refreshRepository.refreshFullStatements(loadedData)
                .subscribeOn(schedulerProvider.io())
                .doOnComplete {
                    loadStatements()
                }.subscribe({

                }, {
                    onError(it)
                }))
    }

}
