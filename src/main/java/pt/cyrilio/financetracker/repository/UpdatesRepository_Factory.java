/*
 * Produces UpdatesRepository objects from nine dependencies: preferences, a scheduler source, six
 * platform and statement DAOs, and a logger. The constructor and create() only keep the providers.
 * Each get() resolves all nine in the declared order and forwards them to newInstance, which
 * invokes the repository constructor. A missing or failing binding therefore surfaces when get()
 * is called, not when the factory is made.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class UpdatesRepository_Factory implements Factory<UpdatesRepository> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * This field is a Provider of SchedulerProvider, not a SchedulerProvider itself; get() unwraps
   * it once per call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<SavingsStatementDao> savingsStatementDaoProvider;

  private final Provider<CashStatementDao> cashStatementDaoProvider;

  private final Provider<GamblingStatementDao> gamblingStatementDaoProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Arguments are stored unchanged with no null checks, so a null provider only fails once get()
   * dereferences it.
   */
  public UpdatesRepository_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<SavingsStatementDao> savingsStatementDaoProvider,
      Provider<CashStatementDao> cashStatementDaoProvider,
      Provider<GamblingStatementDao> gamblingStatementDaoProvider,
      Provider<Logger> loggerProvider) {
    // The nine fields are final and set once here, so a factory instance always resolves through
    // the same providers.
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.savingsStatementDaoProvider = savingsStatementDaoProvider;
    this.cashStatementDaoProvider = cashStatementDaoProvider;
    this.gamblingStatementDaoProvider = gamblingStatementDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdatesRepository get() {
    // Every call resolves the nine providers left to right and builds a separate
    // UpdatesRepository. To keep one shared repository, the result has to be cached outside this
    // factory.
    return newInstance(preferencesHelperProvider.get(), schedulerProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), savingsStatementDaoProvider.get(), cashStatementDaoProvider.get(), gamblingStatementDaoProvider.get(), loggerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the argument order matches it one for one.
   */
  public static UpdatesRepository_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<SavingsStatementDao> savingsStatementDaoProvider,
      Provider<CashStatementDao> cashStatementDaoProvider,
      Provider<GamblingStatementDao> gamblingStatementDaoProvider,
      Provider<Logger> loggerProvider) {
    return new UpdatesRepository_Factory(preferencesHelperProvider, schedulerProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, savingsStatementDaoProvider, cashStatementDaoProvider, gamblingStatementDaoProvider, loggerProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved, bypassing the
   * providers; the order mirrors the UpdatesRepository constructor.
   */
  public static UpdatesRepository newInstance(PreferencesHelper preferencesHelper,
      SchedulerProvider schedulerProvider, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      SavingsStatementDao savingsStatementDao, CashStatementDao cashStatementDao,
      GamblingStatementDao gamblingStatementDao, Logger logger) {
    return new UpdatesRepository(preferencesHelper, schedulerProvider, platformDao, platformDetailsDao, platformStatementDao, savingsStatementDao, cashStatementDao, gamblingStatementDao, logger);
  }
}
