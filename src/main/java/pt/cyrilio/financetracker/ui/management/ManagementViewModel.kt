/*
 * Holds the state of the management screen and answers clicks on items. load fills accounts from
 * the repository. showLogin, showPopUp and showPlatformsDialog publish one-off events on login,
 * popup and platforms. handleMaxPlatforms checks canLogin and then publishes either login or
 * popupPremium. Every Rx subscription goes into compositeDisposable.
 */
package pt.cyrilio.financetracker.ui.management

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import pt.cyrilio.financetracker.model.ManagementItem
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.repository.PlatformRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.utils.log.Logger

class ManagementViewModel @Inject constructor(
    private val platformRepository: PlatformRepository,
    private val schedulerProvider: SchedulerProvider,
    private val logger: Logger
) : BaseViewModel(), ManagementListener {

    val platforms = SingleLiveEvent<List<String>>()
    val login = SingleLiveEvent<Pair<String, String>>()
    val popup = SingleLiveEvent<String>()
    val popupPremium = SingleLiveEvent<Boolean>()
    val status = MutableLiveData<Resource<String>>()
    /**
     * The rows that the management list shows, set by load.
     */
    val accounts = MutableLiveData<List<ManagementItem>>()

    /**
     * Fetches the items on the IO thread and posts them to accounts. An error is only logged, and
     * accounts keeps its previous value.
     */
    fun load() {
        compositeDisposable.add(
            platformRepository
                .getManagementPlatforms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        accounts.postValue(it)
                    },
                    {
                        logger.log(it)
                    },
                )
        )
    }

    override fun showLogin(name: String) {
        compositeDisposable.add(
            platformRepository.getPlatformByName(name)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess {
                    // observeOn(ui) puts this step on the main thread, so the value can be set
                    // directly. Both slots of the pair hold the clicked name.
                    login.value = Pair(name, name)
                }
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    {},
                    { handleMaxPlatforms(name, name) }
                )
        )
    }

    override fun showPopUp(name: String) {
        // This is reached from the click listener on the main thread, so the value is set
        // directly.
        popup.value = name
    }

    fun showPlatformsDialog(platformEnum: PlatformEnum) {
        compositeDisposable.add(
            platformRepository.getPlatformsNamesByTypeAsSingle(platformEnum)
                .doOnSuccess {
                    // This chain has no observeOn and runs on the IO thread, so postValue is used.
                    platforms.postValue(it)
                }.subscribeOn(schedulerProvider.io())
                .subscribe(
                    {},
                    { logger.log(it) }
                )
        )
    }

    /**
     * When canLogin emits true, login is emitted as (name, platformType); when it emits false,
     * popupPremium is raised instead.
     */
    fun handleMaxPlatforms(name: String, platformType: String) {
        // Suppose handleMaxPlatforms("X", "X") is called. If canLogin emits true, login becomes
        // ("X", "X"). If it emits false, popupPremium becomes true. Both outcomes are set on the
        // UI thread.
        compositeDisposable.add(
            platformRepository
                .canLogin()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess {
                    if (it) {
                        login.value = Pair(name, platformType)
                    } else {
                        popupPremium.value = true
                    }
                }
                .subscribe()
        )
    }
}
