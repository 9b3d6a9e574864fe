/*
 * Creates a RaizeRepository for the Dagger graph from a RaizeService, the PlatformDao,
 * PlatformDetailsDao and PlatformStatementDao, the PreferencesHelper, a Logger and an
 * AnalyticsLogger. These arrive as providers through the constructor or create() and are resolved
 * only when get() runs, which then hands them with the stored RepositoryModule to the static
 * provideRaizeRepository. That static method calls the module's provideRaizeRepository and rejects
 * a null result, so it serves both get() and callers holding ready instances.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.RaizeService;
import pt.cyrilio.financetracker.repository.RaizeRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvideRaizeRepositoryFactory implements Factory<RaizeRepository> {
  /**
   * RepositoryModule instance whose method does the construction; this class only supplies
   * arguments and checks the result.
   */
  private final RepositoryModule module;

  private final Provider<RaizeService> raizeServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public RepositoryModule_ProvideRaizeRepositoryFactory(RepositoryModule module,
      Provider<RaizeService> raizeServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Only references are stored here, so creating the factory triggers no service or database
    // setup.
    this.module = module;
    this.raizeServiceProvider = raizeServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public RaizeRepository get() {
    // Every call fetches all seven dependencies again, RaizeService first and AnalyticsLogger
    // last, and calls the module again; three calls therefore mean 21 lookups and three module
    // calls, with no caching in this class.
    return provideRaizeRepository(module, raizeServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static alternative to the constructor taking the same providers in the same order; it performs
   * no validation.
   */
  public static RepositoryModule_ProvideRaizeRepositoryFactory create(RepositoryModule module,
      Provider<RaizeService> raizeServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideRaizeRepositoryFactory(module, raizeServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static RaizeRepository provideRaizeRepository(RepositoryModule instance,
      RaizeService raizeService, PlatformDao platformDao, PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao, PreferencesHelper preferencesHelper,
      Logger logger, AnalyticsLogger analyticsLogger) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so the repository returned here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRaizeRepository(raizeService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger));
  }
}
