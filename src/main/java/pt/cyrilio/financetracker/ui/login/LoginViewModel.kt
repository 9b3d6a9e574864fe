/*
 * Drives the screen for adding, editing and removing an account. setup looks up a stored platform
 * by name and fills either the edit fields or the new-account fields. login branches on the
 * platform: a direct credential login, a two-step handoff through tfaRequired and onWebViewResult,
 * or a local save for cash, bets and savings. Every outcome ends in onSuccess or onError, which
 * post to status or networkError. delete and resetStatements read the platform field, so setup
 * must have set it first. Repository work runs on the io scheduler, and each subscription is kept
 * in compositeDisposable.
 */
package pt.cyrilio.financetracker.ui.login

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.model.DuplicatedAccountException
import pt.cyrilio.financetracker.model.Frequency
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.repository.PlatformRepository
import pt.cyrilio.financetracker.repository.RefreshRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.utils.isNoNetworkException
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.api.model.AuthenticationFailedException
import pt.cyrilio.p2p.api.model.Login

class LoginViewModel @Inject constructor(
        internal val platformRepository: PlatformRepository,
        private val schedulerProvider: SchedulerProvider,
        private val logger: Logger,
        private val context: Context,
        private val platformDetailsRepository: PlatformDetailsRepository,
        private val statementsRepository: StatementsRepository,
        private val preferencesHelper: PreferencesHelper,
        private val refreshRepository: RefreshRepository
) : BaseViewModel() {

    /**
     * Carries loading, success or error for the current operation; error messages are already
     * resolved from string resources.
     */
    val status = MutableLiveData<Resource<Any?>>()
    /**
     * Holds the platform, the entered credentials and the frequent-updates choice for platforms
     * that need a second step; that flow continues in onWebViewResult.
     */
    var tfaRequired = MutableLiveData<Triple<PlatformEnum, Login, Boolean>>()
    /**
     * Posted only when an existing savings, cash or bets account is opened for editing.
     */
    var editPlatform = MutableLiveData<Platform>()
    val networkError = SingleLiveEvent<Boolean>()
    val signUp = SingleLiveEvent<String>()
    val login = SingleLiveEvent<Boolean>()

    /**
     * Set by setup; getName, delete and resetStatements dereference it with !!, so calling them
     * before it is set throws.
     */
    val platform = ObservableField<PlatformEnum>()
    val email = ObservableField<String>()
    val password = ObservableField<String>()
    /**
     * Holds the account name for non-P2P platforms, which getName uses as the storage key.
     */
    val savings = ObservableField<String>()
    val interests = ObservableField<String>()
    /**
     * Defaults to "0" so a new savings account starts with a parseable recurring amount.
     */
    val recurringAmount = ObservableField<String>("0")
    val frequentUpdates = ObservableBoolean(true)
    /**
     * Holds a string resource id, switched between the login and save labels by the setup helpers.
     */
    val button = ObservableInt(R.string.login_button)
    var edit = ObservableBoolean(false)

    /**
     * If the lookup by name errors, the error is swallowed and the screen is set up as a new
     * account of the platform type in platform.
     */
    fun setup(name: String, platform: String) {
        compositeDisposable.add(platformRepository.getPlatformByName(name)
                .flatMapCompletable { setupEditUi(it) }
                .onErrorResumeNext { setupNewUi(platform) }
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe()
        )
    }

    fun login(platform: String, email: String, password: String, name: String, interests: String,
              frequency: String, recurringAmount: String,
              recurringFrequency: String, frequentUpdates: Boolean) {
        // Loading is posted before dispatch, so a platform that reaches the else branch leaves
        // status on loading.
        status.value = Resource.loading()
        val edit = edit.get()
        // valueOf throws IllegalArgumentException if the string matches no enum constant.
        when (PlatformEnum.valueOf(platform)) {
            PlatformEnum.IUVO -> generalLogin(PlatformEnum.IUVO, email, password, edit, frequentUpdates)
            PlatformEnum.ESTATEGURU -> generalLogin(PlatformEnum.ESTATEGURU, email, password, edit, frequentUpdates)
            PlatformEnum.LENDERMARKET -> generalLogin(PlatformEnum.LENDERMARKET, email, password, edit, frequentUpdates)
            // Two-step platforms drop the edit flag here; onWebViewResult receives it again as a
            // parameter.
            PlatformEnum.MINTOS -> loginTwoStep(PlatformEnum.MINTOS, email, password, frequentUpdates)
            PlatformEnum.RAIZE -> loginTwoStep(PlatformEnum.RAIZE, email, password, frequentUpdates)
            PlatformEnum.GRUPEER -> loginTwoStep(PlatformEnum.GRUPEER, email, password, frequentUpdates)
            PlatformEnum.PEERBERRY -> loginTwoStep(PlatformEnum.PEERBERRY, email, password, frequentUpdates)
            PlatformEnum.CROWDESTOR -> loginTwoStep(PlatformEnum.CROWDESTOR, email, password, frequentUpdates)
            PlatformEnum.TWINO -> loginTwoStep(PlatformEnum.TWINO, email, password, frequentUpdates)
            PlatformEnum.ROBOCASH -> loginTwoStep(PlatformEnum.ROBOCASH, email, password, frequentUpdates)
            PlatformEnum.BONDORA -> loginTwoStep(PlatformEnum.BONDORA, email, password, frequentUpdates)
            PlatformEnum.CASH -> loginLocal(PlatformEnum.CASH, name, edit)
            PlatformEnum.BETS -> loginLocal(PlatformEnum.BETS, name, edit)
            PlatformEnum.SAVINGS -> loginSavings(name, interests, frequency, recurringAmount, recurringFrequency, edit)
            else -> {
            }
        }
    }

    fun openSignUp(tag: Any) {
        signUp.value = (tag as String)
    }

    fun login() {
        login.value = true
    }

    /**
     * Removes statements, then details, then the platform row, then its preference keys, strictly
     * in that order; a failure in any step skips the remaining steps and goes to onError.
     */
    fun delete() {
        val name = getName()
        compositeDisposable.add(statementsRepository.deleteStatements(name)
                .andThen(platformDetailsRepository.deleteDetails(name))
                .andThen(platformRepository.deletePlatform(name))
                .andThen(platform.get()!!.let { deletePreferences(it, name) })
                .delay(1, TimeUnit.SECONDS)
                .doOnSubscribe { status.postValue(Resource.loading()) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onSuccess() }, { onError(it) }))
    }

    /**
     * Clears the statements and their preference markers but keeps the account and its details.
     */
    fun resetStatements() {
        val name = getName()
        compositeDisposable.add(statementsRepository.deleteStatements(name)
                .andThen(platform.get()!!.let { deleteStatementsPreferences(it, name) })
                .doOnSubscribe { status.postValue(Resource.loading()) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onSuccess() }, { onError(it) }))
    }

    /**
     * A P2P account is keyed by its enum name, so there is one per platform; other types use the
     * user-entered name from savings.
     */
    private fun getName() = if (platform.get()!!.platformTypeEnum == PlatformTypeEnum.P2P) {
        platform.get()!!.name
    } else {
        savings.get() ?: throw IllegalStateException("Invalid Name")
    }

    private fun generalLogin(platformEnum: PlatformEnum, email: String, password: String, edit: Boolean, frequentUpdates: Boolean) {
        // Single.just plus observeOn(io) moves the repository login call onto the io scheduler
        // before flatMap runs it.
        compositeDisposable.add(Single.just(true)
                .observeOn(schedulerProvider.io())
                .flatMap { refreshRepository.login(platformEnum, email, password) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        {
                            // A successful login returns PlatformDetails, which onNextP2P stores
                            // together with the credentials.
                            onNextP2P(email, password, platformEnum, edit, frequentUpdates, it)
                        },
                        { onError(it) })
        )
    }

    /**
     * Same as generalLogin, but it passes the cookies or token that the two-step flow obtained.
     */
    private fun generalLogin2Step(platformEnum: PlatformEnum, email: String, password: String, cookies: String, edit: Boolean, frequentUpdates: Boolean) {
        compositeDisposable.add(Single.just(true)
                .observeOn(schedulerProvider.io())
                .flatMap { refreshRepository.login(platformEnum, email, password, cookies) }
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        {
                            onNextP2P(email, password, platformEnum, edit, frequentUpdates, it)
                        },
                        { onError(it) })
        )
    }

    // An existing platform with this name is updated when editing, otherwise it completes the
    // chain and is reported as a duplicate; a missing one is created and reported through onSuccess.
    private fun loginLocal(platformEnum: PlatformEnum, name: String, edit: Boolean) {
        // The lambda after andThen acts as a CompletableSource that posts success but never
        // signals completion. The save path therefore never reaches the subscriber's completion
        // callback, which reports the duplicate.
        val save = Completable.fromAction {
            if (platformEnum == PlatformEnum.CASH) {
                platformRepository.addOrUpdateCash(platformEnum, name, edit)
            } else {
                platformRepository.addOrUpdateGambling(platformEnum, name, edit)
            }
        }
                .andThen { onSuccess() }
        // A lookup error, for example when no platform has this name, is turned into a save with
        // the given edit flag.
        compositeDisposable.add(platformRepository.getPlatformByName(name)
                .flatMapCompletable { if (edit) save else Completable.complete() }
                .onErrorResumeNext { save }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .delay(1, TimeUnit.SECONDS)
                .subscribe({ onError(DuplicatedAccountException()) }, { onError(it) })
        )
    }

    /**
     * Parses interests and both amounts with BigDecimal and the frequencies with
     * Frequency.valueOf. A value such as "2.5" parses, while an empty string throws
     * NumberFormatException inside the action and ends in onError.
     */
    private fun loginSavings(name: String, interests: String, frequency: String, recurringAmount: String, recurringFrequency: String, edit: Boolean) {
        compositeDisposable.add(platformRepository.getPlatformByName(name)
                .flatMapCompletable {
                    if (edit) {
                        Completable.fromAction {
                            platformRepository.addOrUpdateSavings(
                                    PlatformEnum.SAVINGS, name, BigDecimal(interests),
                                    Frequency.valueOf(frequency), BigDecimal(recurringAmount),
                                    Frequency.valueOf(recurringFrequency), edit)
                        }
                                .andThen { onSuccess() }
                    } else {
                        // When the name already exists and the form is not in edit mode, the
                        // duplicate error is reported and the chain then completes quietly.
                        Completable.fromAction { onError(DuplicatedAccountException()) }
                    }
                }
                .onErrorResumeNext {
                    Completable.fromAction {
                        platformRepository.addOrUpdateSavings(
                                PlatformEnum.SAVINGS, name, BigDecimal(interests),
                                Frequency.valueOf(frequency), BigDecimal(recurringAmount),
                                Frequency.valueOf(recurringFrequency), edit)
                    }
                            .andThen { onSuccess() }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .delay(1, TimeUnit.SECONDS)
                .subscribe({ }, { onError(it) })
        )
    }

    private fun loginTwoStep(platformEnum: PlatformEnum, email: String, password: String, frequentUpdates: Boolean) {
        // Performs no network call; it only tells the observer that a second step is needed.
        tfaRequired.value = Triple(platformEnum, Login(email, password), frequentUpdates)
    }

    /**
     * A status of 0 means success and needs a non-null token, 1 means rejected credentials and 2
     * means a connection failure; any other value posts nothing, so status stays on loading.
     */
    fun onWebViewResult(loginStatus: Int, platformEnum: PlatformEnum, username: String, password: String, token: String?, edit: Boolean, frequentUpdates: Boolean) {
        when (loginStatus) {
            0 -> generalLogin2Step(platformEnum, username, password, token!!, edit, frequentUpdates)
            1 -> onError(AuthenticationFailedException())
            2 -> onError(IOException())
        }
    }

    private fun onNextP2P(email: String, password: String, platformEnum: PlatformEnum, edit: Boolean, frequentUpdates: Boolean, it: PlatformDetails) {
        compositeDisposable.add(Completable.fromAction {
            // Stores the credentials, the frequent-updates flag and the fetched details, creating
            // the account or updating it depending on edit.
            platformRepository.addOrUpdateP2p(
                    platformEnum, email, password, edit,
                    frequentUpdates, it)
        }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onSuccess() }, { onError(it) }))
    }

    /**
     * A null throwable does nothing. The no-network check comes first, so such errors go to
     * networkError instead of status, whatever their type.
     */
    internal fun onError(throwable: Throwable? = null) {
        throwable?.let {
            it.printStackTrace()
            when {
                it.isNoNetworkException() -> {
                    networkError.postValue(true)
                }
                it is DuplicatedAccountException -> {
                    status.postValue(Resource.error(context.getString(R.string.error_name_unique)))
                }
                it is AuthenticationFailedException -> {
                    status.postValue(Resource.error(context.getString(R.string.wrong_username_password)))
                }
                else -> {
                    // Only unexpected errors are passed to the logger; the known cases above just
                    // show a message.
                    status.postValue(Resource.error(context.getString(R.string.generic_error_message)))
                    logger.log(it)
                }
            }
        }
    }

    /**
     * postValue lets this be called from the io and computation threads that the local and savings
     * saves run on.
     */
    internal fun onSuccess() {
        status.postValue(Resource.success(null))
    }

    /**
     * Local account types fill the name, interest and recurring amount, while P2P types restore
     * the stored credentials. Both paths then switch to edit mode with the save label.
     */
    private fun setupEditUi(platform: Platform) = Completable.fromAction {
        when (platform.type) {
            PlatformEnum.SAVINGS, PlatformEnum.CASH, PlatformEnum.BETS -> {
                savings.set(platform.name)
                interests.set(platform.interest.toString())
                recurringAmount.set(platform.recurringAmount.toString())
                editPlatform.postValue(platform)
            }
            else -> {
                email.set(platform.username)
                password.set(platform.password)
                frequentUpdates.set(platform.frequentUpdates)
            }
        }
        edit.set(true)
        button.set(R.string.save_button)
        this.platform.set(platform.type)
    }

    /**
     * The name parameter holds a PlatformEnum constant name, not an account name.
     */
    private fun setupNewUi(name: String) = Completable.fromAction {
        this.platform.set(PlatformEnum.valueOf(name))
        edit.set(false)
        button.set(R.string.login_button)
    }

    /**
     * P2P preference keys are fixed per platform. Other types add the account name to each key,
     * for example prefLastUpdateDetails + name, so deleting one savings account leaves the keys of
     * the others alone.
     */
    private fun deletePreferences(platformEnum: PlatformEnum, name: String) = Completable.fromAction {
        if (platformEnum.platformTypeEnum == PlatformTypeEnum.P2P) {
            preferencesHelper.delete(platformEnum.prefLastUpdateDetails)
            preferencesHelper.delete(platformEnum.prefLastUpdateStatement)
            preferencesHelper.delete(platformEnum.prefLastFullStatementScan)
        } else {
            preferencesHelper.delete(platformEnum.prefLastUpdateDetails + name)
            preferencesHelper.delete(platformEnum.prefLastUpdateStatement + name)
            preferencesHelper.delete(platformEnum.prefLastFullStatementScan + name)
        }
    }

    /**
     * prefLastUpdateDetails is kept here because resetStatements leaves the platform details in
     * place.
     */
    private fun deleteStatementsPreferences(platformEnum: PlatformEnum, name: String) = Completable.fromAction {
        if (platformEnum.platformTypeEnum == PlatformTypeEnum.P2P) {
            preferencesHelper.delete(platformEnum.prefLastUpdateStatement)
            preferencesHelper.delete(platformEnum.prefLastFullStatementScan)
        } else {
            preferencesHelper.delete(platformEnum.prefLastUpdateStatement + name)
            preferencesHelper.delete(platformEnum.prefLastFullStatementScan + name)
        }
    }
}
