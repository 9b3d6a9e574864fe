/*
 * Supplies a CrowdestorRepository by reading a value from each of seven providers and handing them
 * to RepositoryModule.provideCrowdestorRepository. Construction through the constructor or
 * create() only records references; dependency lookup is deferred to get(). Nothing is memoised
 * here, so every get() triggers fresh provider calls and a fresh module call. A null result from
 * the module is turned into an exception by the static provideCrowdestorRepository.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.CrowdestorService;
import pt.cyrilio.financetracker.repository.CrowdestorRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvideCrowdestorRepositoryFactory implements Factory<CrowdestorRepository> {
  /**
   * Target of the final call in provideCrowdestorRepository. It is never null-checked, so a
   * missing module surfaces only on the first get().
   */
  private final RepositoryModule module;

  private final Provider<CrowdestorService> crowdestorServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Plain assignment of each argument; no provider is called here, which keeps construction cheap
   * and free of dependency side effects.
   */
  public RepositoryModule_ProvideCrowdestorRepositoryFactory(RepositoryModule module,
      Provider<CrowdestorService> crowdestorServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.crowdestorServiceProvider = crowdestorServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public CrowdestorRepository get() {
    // The arguments follow the parameter order of the module method and are evaluated left to
    // right. An exception from any provider stops the chain before the module is reached.
    return provideCrowdestorRepository(module, crowdestorServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical argument list.
   */
  public static RepositoryModule_ProvideCrowdestorRepositoryFactory create(
      RepositoryModule module, Provider<CrowdestorService> crowdestorServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideCrowdestorRepositoryFactory(module, crowdestorServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static CrowdestorRepository provideCrowdestorRepository(RepositoryModule instance,
      CrowdestorService crowdestorService, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper, Logger logger, AnalyticsLogger analyticsLogger) {
    // The module's return value goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null. Callers that already hold the seven dependencies can call this
    // method directly.
    return Preconditions.checkNotNullFromProvides(instance.provideCrowdestorRepository(crowdestorService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger));
  }
}
