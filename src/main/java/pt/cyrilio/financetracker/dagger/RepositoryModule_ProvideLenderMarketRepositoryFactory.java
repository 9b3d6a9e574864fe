/*
 * Supplies a LenderMarketRepository to the Dagger graph by holding the RepositoryModule and seven
 * dependency providers, then resolving those providers on each get() and passing the results to
 * the module's provideLenderMarketRepository. The constructor and create() only store references,
 * so no service, DAO, preferences helper or logger is built until get() runs. The static
 * provideLenderMarketRepository holds the module call and the null check, so get() and any caller
 * that already has concrete instances take the same path.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.LenderMarketService;
import pt.cyrilio.financetracker.repository.LenderMarketRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvideLenderMarketRepositoryFactory implements Factory<LenderMarketRepository> {
  /**
   * Owner of the instance method that builds the repository; it is not checked for null here, so a
   * null module only fails with a NullPointerException once get() reaches the module call.
   */
  private final RepositoryModule module;

  private final Provider<LenderMarketService> lenderMarketServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public RepositoryModule_ProvideLenderMarketRepositoryFactory(RepositoryModule module,
      Provider<LenderMarketService> lenderMarketServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Only references are kept; calling get() on any provider at this point would build the
    // dependencies during graph setup, before anything asks for the repository.
    this.module = module;
    this.lenderMarketServiceProvider = lenderMarketServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public LenderMarketRepository get() {
    // Nothing is cached here: each call re-resolves all seven providers and calls the module
    // again, so three get() calls mean 21 provider lookups and three module calls. Java evaluates
    // arguments left to right, so the service provider is resolved first and the analytics logger
    // last.
    return provideLenderMarketRepository(module, lenderMarketServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  public static RepositoryModule_ProvideLenderMarketRepositoryFactory create(RepositoryModule module,
      Provider<LenderMarketService> lenderMarketServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideLenderMarketRepositoryFactory(module, lenderMarketServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static LenderMarketRepository provideLenderMarketRepository(RepositoryModule instance,
      LenderMarketService lenderMarketService, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper, Logger logger, AnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null repository from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLenderMarketRepository(lenderMarketService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger));
  }
}
