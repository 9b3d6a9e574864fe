/*
 * Holds the state of a screen for adding or editing one transaction, backed by the savings,
 * gambling or cash repository depending on the platform. For an edit, the screen first calls
 * loadInfoForEdit to fill type, amount and date from the stored statement. Button presses only
 * fire the selectDate and save events, and the screen then calls addOrUpdate with explicit values,
 * which picks the repository and chooses add or edit. Each write posts LOADING, then SUCCESS or
 * ERROR to status, and a success also zeroes three per-name preference values. Every subscription
 * is added to the inherited compositeDisposable.
 */
package pt.cyrilio.financetracker.ui.new_transaction

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.model.CashStatement
import pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement
import pt.cyrilio.financetracker.data.local.storage.model.SavingsStatement
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.CashRepository
import pt.cyrilio.financetracker.repository.GamblingRepository
import pt.cyrilio.financetracker.repository.SavingsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.services.utils.Utils

class AddTransactionViewModel @Inject constructor(private val schedulerProvider: SchedulerProvider,
                                                  private val savingsRepository: SavingsRepository,
                                                  private val gamblingRepository: GamblingRepository,
                                                  private val cashRepository: CashRepository,
                                                  private val logger: Logger,
                                                  private val preferencesHelper: PreferencesHelper) : BaseViewModel() {

  //STATUS
  val status: MutableLiveData<Status> = MutableLiveData()

  //ACTION
  val selectDate = SingleLiveEvent<Boolean>()
  /**
   * Carries only a signal; saving happens when the screen calls addOrUpdate with its own
   * arguments, because this class never reads date or amount when writing.
   */
  val save = SingleLiveEvent<Boolean>()

  //DATA
  val date = ObservableField<String>("")
  /**
   * Kept as text; the edit prefill fills it with statement.amount.toString().
   */
  val amount = ObservableField<String>("")
  /**
   * Unlike date and amount, this is LiveData and is updated with postValue.
   */
  val type = MutableLiveData<String>()


  /**
   * A null id means add and a non-null id means edit; other platforms do nothing. The arguments
   * are parsed before any subscription, so a non-numeric amount, a null date part or a type that
   * is not a StatementType name in any case throws to the caller without reaching onError or
   * changing status.
   */
  fun addOrUpdate(name: String, platformEnum: PlatformEnum, id: String?, amount: String, mYear: Int?, mMonth: Int?, mDay: Int?, type: String) {
    when (platformEnum) {
      PlatformEnum.SAVINGS -> addOrUpdateSavings(name, id, amount, mYear, mMonth, mDay, type)
      PlatformEnum.BETS -> addOrUpdateBets(name, id, amount, mYear, mMonth, mDay, type)
      PlatformEnum.CASH -> addOrUpdateCash(name, id, amount, mYear, mMonth, mDay, type)
      else -> {}
    }
  }


  fun addDate() {
    selectDate.value = true
  }

  fun save() {
    save.value = true
  }


  private fun addOrUpdateCash(name: String, id: String?, amount: String, mYear: Int?, mMonth: Int?, mDay: Int?, type: String) {
    if (id != null) {
      // The id is expected as "<name>_<number>": with name "Wallet", "Wallet_42" becomes 42L.
      // Without that prefix removePrefix leaves the id as it is, and toLong throws. delay adds one
      // second before a success and, by default, runs it on RxJava's computation scheduler, which
      // is why the handlers use postValue.
      compositeDisposable.add(cashRepository.editTransaction(amount.toDouble(), mYear!!, mMonth!!, mDay!!, StatementType.valueOf(type.uppercase(Locale.ROOT)), id.removePrefix("${name}_").toLong()).subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.ui())
              .doOnSubscribe { onSubscribe() }
              .delay(1, TimeUnit.SECONDS)
              .subscribe({ onSuccess(name, PlatformEnum.CASH) },
                      { onError(it) }))
    } else {
      // The new-record path passes the name and no id; the rest of the chain matches the edit
      // path.
      compositeDisposable.add(cashRepository.addTransaction(name, amount.toDouble(), mYear!!, mMonth!!, mDay!!, StatementType.valueOf(type.uppercase(Locale.ROOT))).subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.ui())
              .doOnSubscribe { onSubscribe() }
              .delay(1, TimeUnit.SECONDS)
              .subscribe({ onSuccess(name, PlatformEnum.CASH) },
                      { onError(it) }))
    }
  }


  private fun addOrUpdateBets(name: String, id: String?, amount: String, mYear: Int?, mMonth: Int?, mDay: Int?, type: String) {
    if (id != null) {
      // Same edit path as for cash, against gamblingRepository.
      compositeDisposable.add(gamblingRepository.editTransaction(amount.toDouble(), mYear!!, mMonth!!, mDay!!, StatementType.valueOf(type.uppercase(Locale.ROOT)), id.removePrefix("${name}_").toLong()).subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.ui())
              .doOnSubscribe { onSubscribe() }
              .delay(1, TimeUnit.SECONDS)
              .subscribe({ onSuccess(name, PlatformEnum.BETS) },
                      { onError(it) }))
    } else {
      // Same add path as for cash, against gamblingRepository.
      compositeDisposable.add(gamblingRepository.addTransaction(name, amount.toDouble(), mYear!!, mMonth!!, mDay!!, StatementType.valueOf(type.uppercase(Locale.ROOT))).subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.ui())
              .doOnSubscribe { onSubscribe() }
              .delay(1, TimeUnit.SECONDS)
              .subscribe({ onSuccess(name, PlatformEnum.BETS) },
                      { onError(it) }))
    }
  }


  private fun addOrUpdateSavings(name: String, id: String?, amount: String, mYear: Int?, mMonth: Int?, mDay: Int?, type: String) {
    if (id != null) {
      // Same edit path, against savingsRepository.
      compositeDisposable.add(savingsRepository.editTransaction(amount.toDouble(), mYear!!, mMonth!!, mDay!!, StatementType.valueOf(type.uppercase(Locale.ROOT)), id.removePrefix("${name}_").toLong()).subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.ui())
              .doOnSubscribe { onSubscribe() }
              .delay(1, TimeUnit.SECONDS)
              .subscribe({ onSuccess(name, PlatformEnum.SAVINGS) },
                      { onError(it) }))
    } else {
      // Same add path, against savingsRepository.
      compositeDisposable.add(savingsRepository.addTransaction(name, amount.toDouble(), mYear!!, mMonth!!, mDay!!, StatementType.valueOf(type.uppercase(Locale.ROOT))).subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.ui())
              .doOnSubscribe { onSubscribe() }
              .delay(1, TimeUnit.SECONDS)
              .subscribe({ onSuccess(name, PlatformEnum.SAVINGS) },
                      { onError(it) }))
    }
  }

  /**
   * Keys are the platform's prefix joined with the name, so each platform and name pair has its
   * own three entries.
   */
  private fun onSuccess(name: String, platformEnum: PlatformEnum) {

    // All three values are set to 0L before SUCCESS is posted.
    preferencesHelper.put(platformEnum.prefLastUpdateStatement + name, 0L)
    preferencesHelper.put(platformEnum.prefLastUpdateDetails + name, 0L)
    preferencesHelper.put(platformEnum.prefLastFullStatementScan + name, 0L)

    status.postValue(Status.SUCCESS)
  }

  /**
   * Only errors emitted by the repository stream arrive here; parse failures in the add and edit
   * methods are thrown earlier.
   */
  private fun onError(it: Throwable) {
    logger.log(it)
    status.postValue(Status.ERROR)
  }

  /**
   * Runs from doOnSubscribe, on the thread that calls subscribe.
   */
  private fun onSubscribe() {
    status.postValue(Status.LOADING)
  }

  /**
   * The id goes to loadStatement as given, with no prefix removed. A failure is only logged, and
   * status is left unchanged.
   */
  fun loadInfoForEdit(id: String, platform: PlatformEnum) {
    when (platform) {
      PlatformEnum.SAVINGS -> {
        compositeDisposable.add(savingsRepository.loadStatement(id).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ statement: SavingsStatement ->
                  type.postValue(statement.type.name)
                  amount.set(statement.amount.toString())
                  // Utils.convertDateToString turns the stored date into the text shown in the
                  // date field.
                  date.set(Utils.convertDateToString(statement.date))
                },
                        { logger.log(it) }))
      }
      // Same prefill as savings, from a GamblingStatement.
      PlatformEnum.BETS -> {
        compositeDisposable.add(gamblingRepository.loadStatement(id).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ statement: GamblingStatement ->
                  type.postValue(statement.type.name)
                  amount.set(statement.amount.toString())
                  date.set(Utils.convertDateToString(statement.date))
                },
                        { logger.log(it) }))
      }

      // Same prefill, from a CashStatement.
      PlatformEnum.CASH -> {
        compositeDisposable.add(cashRepository.loadStatement(id).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ statement: CashStatement ->
                  type.postValue(statement.type.name)
                  amount.set(statement.amount.toString())
                  date.set(Utils.convertDateToString(statement.date))
                },
                        { logger.log(it) }))
      }
      else -> {}
    }
  }
}
