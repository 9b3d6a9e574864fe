/*
 * Loads the last-session balance summary and exposes it to the UI through binding fields and
 * LiveData. handleLastSessionChange fetches only once a preferences flag marks the accounts ready,
 * then subscribes to the use case on the io scheduler. A success stores the result, posts its rows
 * and sets the status to SUCCESS.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.ui.accounts.AccountsUseCase
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider

class LastChangeViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val accountsUseCase: AccountsUseCase,
    private val preferencesHelper: PreferencesHelper
) : BaseViewModel() {

    var recyclerviewAlpha = ObservableFloat(1f)
    var lastChangeStatus = ObservableField(Status.LOADING)
    val lastChangeItems = MutableLiveData<List<LastChangeItem>>()
    val lastChangeInfo = ObservableField(LastChangeInfo())

    fun handleLastSessionChange() {
        // Only load once the accounts have been marked as ready
        if (preferencesHelper.get("pt.cyrilio.financetracker.accounts.ready", false)) {
            // The subscription goes into the base class's compositeDisposable; doOnSubscribe
            // resets the status to LOADING each time a load starts.
            compositeDisposable.add(accountsUseCase.getAndUpdateLastSessionBalance()
                .doOnSubscribe { lastChangeStatus.set(Status.LOADING) }
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    lastChangeInfo.set(it)
                    // postValue rather than setValue, since with subscribeOn(io) and no observeOn
                    // this callback may run off the main thread.
                    lastChangeItems.postValue(it.items)
                    lastChangeStatus.set(Status.SUCCESS)
                }
                .doOnError {
                    it.printStackTrace()
                }
                .subscribe({}, {}))
        } else {
            // Accounts not ready, so nothing is fetched and the view keeps showing loading.
            lastChangeStatus.set(Status.LOADING)
        }
    }
}
