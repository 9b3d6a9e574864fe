/*
 * Builds an UpdatesRepository through RepositoryModule from nine dependencies: preference storage,
 * a scheduler source, six platform and statement DAOs, and a logger. The constructor or create()
 * stores one Provider per dependency. get() pulls an instance from each of them and passes all
 * nine to the static provideUpdatesRepository, which calls the module and rejects a null result.
 * Nothing is cached in this class, so every get() resolves all nine providers again and calls the
 * module method again.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao;
import pt.cyrilio.financetracker.repository.UpdatesRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvideUpdatesRepositoryFactory
    implements Factory<UpdatesRepository> {
  private final RepositoryModule module;

  /**
   * Providers are held rather than instances, so each dependency is resolved only when get() runs
   * and not when the factory is built.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Despite its name, this field is a Provider of SchedulerProvider, and its get() yields the
   * SchedulerProvider instance.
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
   * Arguments are stored exactly as given. A null provider is not checked here and would only fail
   * with a NullPointerException once get() dereferences it.
   */
  public RepositoryModule_ProvideUpdatesRepositoryFactory(
      RepositoryModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<SavingsStatementDao> savingsStatementDaoProvider,
      Provider<CashStatementDao> cashStatementDaoProvider,
      Provider<GamblingStatementDao> gamblingStatementDaoProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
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
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // preferences first and logger last. If one of them throws, the providers after it are never
    // asked and the module is not called.
    return provideUpdatesRepository(
        module,
        preferencesHelperProvider.get(),
        schedulerProvider.get(),
        platformDaoProvider.get(),
        platformDetailsDaoProvider.get(),
        platformStatementDaoProvider.get(),
        savingsStatementDaoProvider.get(),
        cashStatementDaoProvider.get(),
        gamblingStatementDaoProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten arguments in the same order.
   */
  public static RepositoryModule_ProvideUpdatesRepositoryFactory create(
      RepositoryModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<SavingsStatementDao> savingsStatementDaoProvider,
      Provider<CashStatementDao> cashStatementDaoProvider,
      Provider<GamblingStatementDao> gamblingStatementDaoProvider,
      Provider<Logger> loggerProvider) {
    return new RepositoryModule_ProvideUpdatesRepositoryFactory(
        module,
        preferencesHelperProvider,
        schedulerProvider,
        platformDaoProvider,
        platformDetailsDaoProvider,
        platformStatementDaoProvider,
        savingsStatementDaoProvider,
        cashStatementDaoProvider,
        gamblingStatementDaoProvider,
        loggerProvider);
  }

  /**
   * Can be called without a factory instance when all nine dependencies are already at hand. Every
   * argument is forwarded unchanged, and in the same order, to
   * RepositoryModule.provideUpdatesRepository.
   */
  public static UpdatesRepository provideUpdatesRepository(
      RepositoryModule instance,
      PreferencesHelper preferencesHelper,
      SchedulerProvider schedulerProvider,
      PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao,
      SavingsStatementDao savingsDao,
      CashStatementDao cashDao,
      GamblingStatementDao gamblingDao,
      Logger logger) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so this
    // path never hands out a null UpdatesRepository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUpdatesRepository(
            preferencesHelper,
            schedulerProvider,
            platformDao,
            platformDetailsDao,
            platformStatementDao,
            savingsDao,
            cashDao,
            gamblingDao,
            logger));
  }
}
