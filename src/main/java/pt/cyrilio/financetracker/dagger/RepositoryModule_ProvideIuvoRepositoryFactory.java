/*
 * Assembles an IuvoRepository by reading one value from each of seven providers and passing them
 * to RepositoryModule.provideIuvoRepository. The constructor and create() merely store the module
 * and providers, deferring every lookup to get(). Because the factory holds no cached result, each
 * get() calls all providers and the module again. A null from the module is rejected in the static
 * provideIuvoRepository.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.IuvoService;
import pt.cyrilio.financetracker.repository.IuvoRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvideIuvoRepositoryFactory implements Factory<IuvoRepository> {
  /**
   * Reached only through get(), so a null module is not noticed until a repository is first
   * requested.
   */
  private final RepositoryModule module;

  private final Provider<IuvoService> iuvoServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores the arguments without checking or calling them. Each provider type is unique, so the
   * compiler rejects a swapped argument.
   */
  public RepositoryModule_ProvideIuvoRepositoryFactory(RepositoryModule module,
      Provider<IuvoService> iuvoServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.iuvoServiceProvider = iuvoServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public IuvoRepository get() {
    // Arguments are evaluated left to right in the module's parameter order. If a provider throws,
    // later providers and the module are skipped.
    return provideIuvoRepository(module, iuvoServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, accepting identical arguments.
   */
  public static RepositoryModule_ProvideIuvoRepositoryFactory create(RepositoryModule module,
      Provider<IuvoService> iuvoServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideIuvoRepositoryFactory(module, iuvoServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static IuvoRepository provideIuvoRepository(RepositoryModule instance,
      IuvoService iuvoService, PlatformDao platformDao, PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao, PreferencesHelper preferencesHelper,
      Logger logger, AnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides throws a NullPointerException when the module gives null, so get()
    // always yields a non-null IuvoRepository. The method can also be called directly with
    // dependencies in hand.
    return Preconditions.checkNotNullFromProvides(instance.provideIuvoRepository(iuvoService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger));
  }
}
