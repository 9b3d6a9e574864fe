/*
 * Returns a GrupeerRepository by requesting one value from each of seven providers and giving them
 * to RepositoryModule.provideGrupeerRepository. The constructor and create() only keep references,
 * so no dependency is touched until get(). Every get() re-runs the provider lookups and the module
 * call; no instance is kept between calls. The static provideGrupeerRepository performs the module
 * call and turns a null result into an exception.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.GrupeerService;
import pt.cyrilio.financetracker.repository.GrupeerRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvideGrupeerRepositoryFactory implements Factory<GrupeerRepository> {
  /**
   * Not checked for null, so a missing module shows up only when get() first reaches the module
   * call.
   */
  private final RepositoryModule module;

  private final Provider<GrupeerService> grupeerServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Assigns each argument directly; providers stay unresolved until get(), and their distinct
   * types make a reordered argument a compile error.
   */
  public RepositoryModule_ProvideGrupeerRepositoryFactory(RepositoryModule module,
      Provider<GrupeerService> grupeerServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.grupeerServiceProvider = grupeerServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public GrupeerRepository get() {
    // Providers are called left to right in the module's parameter order. An exception from one of
    // them leaves the later ones and the module uncalled.
    return provideGrupeerRepository(module, grupeerServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static shortcut for the constructor with the same argument list.
   */
  public static RepositoryModule_ProvideGrupeerRepositoryFactory create(RepositoryModule module,
      Provider<GrupeerService> grupeerServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideGrupeerRepositoryFactory(module, grupeerServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static GrupeerRepository provideGrupeerRepository(RepositoryModule instance,
      GrupeerService grupeerService, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper, Logger logger, AnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so callers
    // of get() always receive an object. Callers holding the seven dependencies can invoke this
    // directly.
    return Preconditions.checkNotNullFromProvides(instance.provideGrupeerRepository(grupeerService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger));
  }
}
