/*
 * Runs one-time local data migrations: each handleUpdate method reads a boolean preference flag
 * and, only while it is still false, subscribes the matching update Completable on the scheduler
 * from schedulerProvider.io(). Every update deletes or edits stored platform and statement rows or
 * resets per-platform timestamp preferences, and writes its own flag as a final step, so a chain
 * that errors before that step runs again on the next handleUpdates call. The chains are
 * subscribed one after another but are not linked, so none waits on another's result, and all
 * their subscriptions go into one shared CompositeDisposable.
 */
package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Completable.fromAction
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * A singleton, so every caller shares the same compositeDisposable and the same preference flags.
 */
@Singleton
class UpdatesRepository @Inject constructor(
  private val preferencesHelper: PreferencesHelper,
  private val schedulerProvider: SchedulerProvider,
  private val platformDao: PlatformDao,
  private val platformDetailsDao: PlatformDetailsDao,
  private val platformStatementDao: PlatformStatementDao,
  private val savingsStatementDao: SavingsStatementDao,
  private val cashStatementDao: CashStatementDao,
  private val gamblingStatementDao: GamblingStatementDao,
  private val logger: Logger
) {
  /**
   * Collects the subscription made by each handleUpdate method so a caller can dispose all pending
   * migrations together.
   */
  val compositeDisposable = CompositeDisposable()

  /**
   * Preference keys marking each migration as done; changing a key's value makes that migration
   * run again on devices that already recorded the old key.
   */
  companion object {
    // This key is the one read by handleUpdate272 and written by update272.
    const val UPDATES_271 =
      "pt.cyrilio.financetracker.updates.271"
    const val UPDATES_279 =
      "pt.cyrilio.financetracker.updates.279"
    const val UPDATES_287 =
      "pt.cyrilio.financetracker.updates.287"
    const val UPDATES_293 =
      "pt.cyrilio.financetracker.updates.293"
    const val UPDATES_300 =
      "pt.cyrilio.financetracker.updates.300"
    const val UPDATES_305 =
      "pt.cyrilio.financetracker.updates.305"
    const val UPDATES_320 =
      "pt.cyrilio.financetracker.updates.320"
    const val UPDATES_323 =
      "pt.cyrilio.financetracker.updates.323"
  }

  /**
   * Starts all eight migrations in turn without waiting for any of them; calling it again is
   * harmless once every flag is true, because each chain then completes without doing work.
   */
  fun handleUpdates() {
    handleUpdate272()
    handleUpdate279()
    handleUpdate287()
    handleUpdate293()
    handleUpdate300()
    handleUpdate305()
    handleUpdate320()
    handleUpdate323()
  }


  /**
   * The flag defaults to false when absent; filter turns a true flag into an empty Maybe, and
   * flatMapCompletable then completes without calling update323. Errors are logged and then
   * printed by the error callback, so they never reach the caller. The other seven handleUpdate
   * methods follow the same pattern.
   */
  private fun handleUpdate323() {
    compositeDisposable.add(Single.fromCallable {
      preferencesHelper.get(UPDATES_323, false)
    }.filter { !it }.flatMapCompletable { update323() }
      .doOnError { logger.log(it) }
      .subscribeOn(schedulerProvider.io())
      .subscribe({}, { it.printStackTrace() }))
  }

  private fun handleUpdate320() {
    compositeDisposable.add(Single.fromCallable {
      preferencesHelper.get(UPDATES_320, false)
    }.filter { !it }.flatMapCompletable { update320() }
      .doOnError { logger.log(it) }
      .subscribeOn(schedulerProvider.io())
      .subscribe({}, { it.printStackTrace() }))
  }

  private fun handleUpdate305() {
    compositeDisposable.add(Single.fromCallable {
      preferencesHelper.get(UPDATES_305, false)
    }.filter { !it }.flatMapCompletable { update305() }
      .doOnError { logger.log(it) }
      .subscribeOn(schedulerProvider.io())
      .subscribe({}, { it.printStackTrace() }))
  }

  private fun handleUpdate300() {
    compositeDisposable.add(Single.fromCallable {
      preferencesHelper.get(UPDATES_300, false)
    }.filter { !it }.flatMapCompletable { update300() }
      .doOnError { logger.log(it) }
      .subscribeOn(schedulerProvider.io())
      .subscribe({}, { it.printStackTrace() }))
  }

  private fun handleUpdate293() {
    compositeDisposable.add(Single.fromCallable {
      preferencesHelper.get(UPDATES_293, false)
    }.filter { !it }.flatMapCompletable { update293() }
      .doOnError { logger.log(it) }
      .subscribeOn(schedulerProvider.io())
      .subscribe({}, { it.printStackTrace() }))
  }

  private fun handleUpdate287() {
    compositeDisposable.add(Single.fromCallable {
      preferencesHelper.get(UPDATES_287, false)
    }.filter { !it }.flatMapCompletable { update287() }
      .doOnError { logger.log(it) }
      .subscribeOn(schedulerProvider.io())
      .subscribe({}, { it.printStackTrace() }))
  }

  private fun handleUpdate279() {
    compositeDisposable.add(Single.fromCallable {
      preferencesHelper.get(UPDATES_279, false)
    }.filter { !it }.flatMapCompletable { update279() }
      .doOnError { logger.log(it) }
      .subscribeOn(schedulerProvider.io())
      .subscribe({}, { it.printStackTrace() }))
  }

  private fun handleUpdate272() {
    compositeDisposable.add(Single.fromCallable {
      preferencesHelper.get(UPDATES_271, false)
    }.filter { !it }.flatMapCompletable { update272() }
      .doOnError { logger.log(it) }
      .subscribeOn(schedulerProvider.io())
      .subscribe({}, { it.printStackTrace() }))
  }


  /**
   * The empty fromAction only gives the chain a Completable to start from. For Mintos and then
   * Crowdestor, it deletes statements, then details, then the platform row itself, and sets the
   * flag only after all six deletes succeed.
   */
  private fun update323(): Completable {
    return fromAction { }
      .andThen(fromAction { platformStatementDao.deleteByName(PlatformEnum.MINTOS.name) })
      .andThen(platformDetailsDao.deleteByName(PlatformEnum.MINTOS.name))
      .andThen(platformDao.deleteByName(PlatformEnum.MINTOS.name))
      .andThen(fromAction { platformStatementDao.deleteByName(PlatformEnum.CROWDESTOR.name) })
      .andThen(platformDetailsDao.deleteByName(PlatformEnum.CROWDESTOR.name))
      .andThen(platformDao.deleteByName(PlatformEnum.CROWDESTOR.name))
      .andThen(fromAction { preferencesHelper.put(UPDATES_323, true) })
  }

  /**
   * Clears the two-factor and frequent-update settings on the stored Mintos platform. If no such
   * row exists, nothing is changed but the flag is still written.
   */
  private fun update320(): Completable {
    return fromAction {
      platformDao.getPlatformByName(PlatformEnum.MINTOS.name)?.let {
        it.twofactor = false
        it.frequentUpdates = false
        platformDao.update(it)
      }
    }.andThen(fromAction { preferencesHelper.put(UPDATES_320, true) })
  }

  /**
   * For each stored platform of the listed types, deletes its REFERRAL statements from all four
   * statement tables and then zeroes nine timestamp keys. If the query returns an empty list,
   * flatMapCompletable completes without running the action, so UPDATES_305 is never written and
   * the migration runs again on the next call.
   */
  private fun update305(): Completable {
    // Only these three platform types are queried by getPlatformsByTypeIn.
    val platforms = listOf(PlatformEnum.BETS, PlatformEnum.CASH, PlatformEnum.SAVINGS)
    return platformDao.getPlatformsByTypeIn(platforms).flattenAsObservable { it }
      .flatMapCompletable { platform ->
        platformStatementDao.deleteByNameAndType(platform.name, StatementType.REFERRAL)
          .andThen(savingsStatementDao.deleteByNameAndType(platform.name, StatementType.REFERRAL))
          .andThen(gamblingStatementDao.deleteByNameAndType(platform.name, StatementType.REFERRAL))
          .andThen(cashStatementDao.deleteByNameAndType(platform.name, StatementType.REFERRAL))
          .andThen(fromAction {
            //reset statement timestamps
            preferencesHelper.put(PlatformEnum.SAVINGS.prefLastFullStatementScan + platform.name, 0L)
            // Keys are a type's prefix plus the platform name: a platform named X has its SAVINGS,
            // BETS and CASH keys all reset, whichever type X actually has.
            preferencesHelper.put(PlatformEnum.SAVINGS.prefLastUpdateStatement + platform.name, 0L)
            preferencesHelper.put(PlatformEnum.SAVINGS.prefLastUpdateDetails + platform.name, 0L)
            preferencesHelper.put(PlatformEnum.BETS.prefLastFullStatementScan + platform.name, 0L)
            preferencesHelper.put(PlatformEnum.BETS.prefLastUpdateStatement + platform.name, 0L)
            preferencesHelper.put(PlatformEnum.BETS.prefLastUpdateDetails + platform.name, 0L)
            preferencesHelper.put(PlatformEnum.CASH.prefLastFullStatementScan + platform.name, 0L)
            preferencesHelper.put(PlatformEnum.CASH.prefLastUpdateStatement + platform.name, 0L)
            preferencesHelper.put(PlatformEnum.CASH.prefLastUpdateDetails + platform.name, 0L)
            // Written inside the per-platform action, so this put runs once for every platform in
            // the list.
            preferencesHelper.put(UPDATES_305, true)
          })
      }
  }

  /**
   * Deletes every stored Estateguru statement, then zeroes its full-scan and last-statement
   * timestamps; unlike update305, these keys have no platform-name suffix.
   */
  private fun update300(): Completable {
    return platformStatementDao.deleteByNameCompletable(PlatformEnum.ESTATEGURU.name).andThen(
      fromAction {
        //reset statement timestamps
        preferencesHelper.put(PlatformEnum.ESTATEGURU.prefLastFullStatementScan, 0L)
        // The flag is written in the same action, after the two resets and only once the delete
        // has completed.
        preferencesHelper.put(PlatformEnum.ESTATEGURU.prefLastUpdateStatement, 0L)
        preferencesHelper.put(UPDATES_300, true)
      })
  }

  /**
   * Turns two-factor on for the stored Grupeer platform, if present; the flag is written either
   * way.
   */
  private fun update293(): Completable {
    return fromAction {
      platformDao.getPlatformByName(PlatformEnum.GRUPEER.name)?.let {
        it.twofactor = true
        platformDao.update(it)
      }
    }.andThen(fromAction { preferencesHelper.put(UPDATES_293, true) })
  }

  /**
   * Same steps as update300, applied to Twino: delete its statements, reset two timestamps, mark
   * done.
   */
  private fun update287(): Completable {
    return platformStatementDao.deleteByNameCompletable(PlatformEnum.TWINO.name).andThen(
      fromAction {
        //reset statement timestamps
        preferencesHelper.put(PlatformEnum.TWINO.prefLastFullStatementScan, 0L)
        preferencesHelper.put(PlatformEnum.TWINO.prefLastUpdateStatement, 0L)
        preferencesHelper.put(UPDATES_287, true)
      })
  }

  /**
   * Same steps as update300, applied to Mintos.
   */
  private fun update279(): Completable {
    return platformStatementDao.deleteByNameCompletable(PlatformEnum.MINTOS.name).andThen(
      fromAction {
        //reset statement timestamps
        preferencesHelper.put(PlatformEnum.MINTOS.prefLastFullStatementScan, 0L)
        preferencesHelper.put(PlatformEnum.MINTOS.prefLastUpdateStatement, 0L)
        preferencesHelper.put(UPDATES_279, true)
      })
  }

  /**
   * Only resets the two Estateguru timestamps, with no row deletion, and records completion under
   * UPDATES_271.
   */
  private fun update272(): Completable {
    return fromAction {
      //reset statement timestamps
      preferencesHelper.put(PlatformEnum.ESTATEGURU.prefLastFullStatementScan, 0L)
      preferencesHelper.put(PlatformEnum.ESTATEGURU.prefLastUpdateStatement, 0L)
      preferencesHelper.put(UPDATES_271, true)
    }
  }
}
