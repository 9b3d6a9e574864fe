/*
 * Builds a CashRepository on demand by taking one value from each of eight stored providers and
 * passing them to RepositoryModule.provideCashRepository. The constructor and create() only store
 * the module and the providers, so nothing is resolved until get() runs. Each get() asks every
 * provider again and calls the module again; this class keeps no cached repository. The static
 * provideCashRepository is the one place the module is called, and it rejects a null result.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.CashService;
import pt.cyrilio.financetracker.repository.CashRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvideCashRepositoryFactory implements Factory<CashRepository> {
  /**
   * Module that does the real construction. It is only dereferenced inside provideCashRepository,
   * so a null module passes the constructor and fails later with a NullPointerException when get()
   * is first called.
   */
  private final RepositoryModule module;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<CashStatementDao> cashStatementDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<CashService> cashServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores each argument unchanged and checks none of them. Every provider has a distinct type, so
   * passing arguments in the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public RepositoryModule_ProvideCashRepositoryFactory(RepositoryModule module,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<CashStatementDao> cashStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<CashService> cashServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.cashStatementDaoProvider = cashStatementDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.cashServiceProvider = cashServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public CashRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. If one
    // throws, the later providers and the module are never called. The order mirrors the module
    // method's parameter list.
    return provideCashRepository(module, platformDetailsDaoProvider.get(), cashStatementDaoProvider.get(), platformStatementDaoProvider.get(), cashServiceProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), platformDaoProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same nine arguments in the same order.
   */
  public static RepositoryModule_ProvideCashRepositoryFactory create(
      RepositoryModule module,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<CashStatementDao> cashStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<CashService> cashServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideCashRepositoryFactory(module, platformDetailsDaoProvider, cashStatementDaoProvider, platformStatementDaoProvider, cashServiceProvider, preferencesHelperProvider, loggerProvider, platformDaoProvider, analyticsLoggerProvider);
  }

  public static CashRepository provideCashRepository(RepositoryModule instance,
      PlatformDetailsDao platformDetailsDao, CashStatementDao cashStatementDao,
      PlatformStatementDao platformStatementDao, CashService cashService,
      PreferencesHelper preferencesHelper, Logger logger, PlatformDao platformDao,
      AnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out a null CashRepository. Because this method is public and static,
    // callers can also pass ready instances directly and skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideCashRepository(platformDetailsDao, cashStatementDao, platformStatementDao, cashService, preferencesHelper, logger, platformDao, analyticsLogger));
  }
}
