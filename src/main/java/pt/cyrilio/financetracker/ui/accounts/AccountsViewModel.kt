/*
 * Drives the accounts screen: it loads account details through the use case and pushes the result,
 * loading status, error text and a cash-drag alert count into observable fields and LiveData. A
 * load starts at loadRefreshNeeded, which either loads at once or first asks which platforms need
 * two-factor sign-in. Those platforms are handed out one at a time through tfaRequired, and the UI
 * must call loadNextAuth after each one so the collected web-view data reaches the final load. All
 * Rx work is added to compositeDisposable.
 */
package pt.cyrilio.financetracker.ui.accounts

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import java.util.EnumMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent

class AccountsViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val accountsUseCase: AccountsUseCase
) :
    BaseViewModel() {

    /**
     * Carries the force flag of a two-factor round from onAuthAccounts until loadNextAuth makes
     * the final load with it.
     */
    private var forceLiveData = false

    var info: ObservableField<AccountsInfo> = ObservableField(AccountsInfo())
    var error: ObservableField<String> = ObservableField()
    var status: MutableLiveData<Status> = MutableLiveData()
    val accounts = MutableLiveData<List<AccountItem>>()

    var tfaRequired: MutableLiveData<Platform> = MutableLiveData()
    val cashDragAlerts = MutableLiveData<Int>()
    val showFloatActionButton = MutableLiveData(true)
    val showErrorDialog = SingleLiveEvent<Boolean>()

    /**
     * Queue of platforms still waiting for two-factor sign-in; the head is removed as soon as it
     * is posted to tfaRequired.
     */
    private var requiredPlatforms = mutableListOf<Platform>()
    /**
     * Web-view data gathered during a two-factor round, one entry per platform; later data for the
     * same platform replaces earlier data.
     */
    private var loadedData = EnumMap<PlatformEnum, WebViewData>(PlatformEnum::class.java)

    fun handleFloatActionButton() {
        compositeDisposable.add(
            accountsUseCase.hasMaxPlatforms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess {
                    // Only a false answer posts, and it posts true; a true answer leaves the
                    // button at its current value, which starts as true.
                    if (!it) {
                        showFloatActionButton.postValue(!it)
                    }
                }.subscribe({}, { it.printStackTrace() })
        )
    }

    fun loadRefreshNeeded(force: Boolean) {
        compositeDisposable.add(
            accountsUseCase.isRefreshDetailsNeeded(force)
                .delay(1, TimeUnit.SECONDS)
                .doOnSuccess {
                    if (it) {
                        loadTwoFactorAccounts(force)
                    } else {
                        loadAccounts(force, loadedData)
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { status.postValue(Status.LOADING) }
                .subscribe({}, { onLoadError(it) })
        )
    }

    /**
     * The use case returns a Maybe: an empty list and completion without a value both fall back to
     * a direct load, skipping the two-factor step.
     */
    private fun loadTwoFactorAccounts(force: Boolean) {
        compositeDisposable.add(
            accountsUseCase.getTwoFactorPlatforms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { platforms ->
                        if (platforms.isNotEmpty()) {
                            loadAuth(platforms, force)
                        } else {
                            loadAccounts(force, loadedData)
                        }
                    },
                    { throwable ->
                        onLoadError(throwable)
                    },
                    {
                        loadAccounts(force, loadedData)
                    }
                )
        )
    }

    /**
     * With queued platforms A and B, onAuthAccounts posts A; the call with A's data stores it and
     * posts B; the call with B's data finds the queue empty, posts null and loads with both
     * entries.
     */
    fun loadNextAuth(webViewData: WebViewData?) {
        webViewData?.let {
            loadedData[it.platform] = it
        }

        if (requiredPlatforms.size > 0) {
            tfaRequired.postValue(requiredPlatforms.first())
            requiredPlatforms.removeAt(0)
        } else {
            // all two-factor platforms handled: load with the collected data and reset state
            requiredPlatforms = mutableListOf()
            tfaRequired.postValue(null)
            loadAccounts(forceLiveData, loadedData)
            // A new map replaces the field instead of clearing it, so the map just passed to
            // loadAccounts keeps its entries.
            loadedData = EnumMap(PlatformEnum::class.java)
        }
    }

    /**
     * Waits two seconds, then starts the queue on the UI thread, where onAuthAccounts sets
     * tfaRequired directly.
     */
    private fun loadAuth(accounts: List<Platform>, force: Boolean) {
        compositeDisposable.add(
            Observable.timer(2, TimeUnit.SECONDS)
                .doOnSubscribe { status.postValue(Status.LOADING) }
                .observeOn(schedulerProvider.ui())
                .subscribe({ onAuthAccounts(accounts, force) }, { it.printStackTrace() })
        )
    }

    fun loadAccounts(
        shouldFetch: Boolean,
        loadedData: Map<PlatformEnum, WebViewData?>
    ) {
        compositeDisposable.add(
            accountsUseCase.loadDetails(shouldFetch, loadedData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { status.postValue(Status.LOADING) }
                .doOnSuccess { accountInfo ->
                    onReceiveAccounts(accountInfo)
                }
                .subscribe({}, { onLoadError(it) })
        )
    }

    private fun onLoadError(throwable: Throwable) {
        throwable.printStackTrace()
        // The message is set first, so it is already in place when ERROR reaches observers.
        error.set(throwable.message ?: "Unknown error")
        status.postValue(Status.ERROR)
    }

    private fun onReceiveAccounts(accountInfo: AccountsInfo) {
        handleAlerts()
        updateUi(accountInfo)

        if (accountInfo.status == Status.ERROR) {
            error.set(accountInfo.error ?: "Unknown error")
        }
    }

    private fun updateUi(accountInfo: AccountsInfo) {
        status.postValue(accountInfo.status)

        // An empty result leaves the previous summary in info, while accounts below still receives
        // the empty list.
        if (accountInfo.itemList.isNotEmpty()) {
            info.set(accountInfo)
        }

        // Set directly rather than posted, which relies on loadAccounts delivering on the UI
        // thread.
        accounts.value = accountInfo.itemList
    }

    private fun handleAlerts() {
        compositeDisposable.add(
            accountsUseCase.getPlatformWithCashDrag()
                .doOnSuccess { cashDragAlerts.postValue(it) }
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe({}, { it.printStackTrace() })
        )
    }

    private fun onAuthAccounts(accounts: List<Platform>, force: Boolean) {
        forceLiveData = force
        requiredPlatforms = accounts.toMutableList()

        // Expects a non-empty list, since first() throws otherwise; loadTwoFactorAccounts takes
        // this path only for a non-empty one.
        tfaRequired.value = requiredPlatforms.first()
        requiredPlatforms.removeAt(0)
    }

    fun showErrorDialog() {
        showErrorDialog.value = true
    }
}
