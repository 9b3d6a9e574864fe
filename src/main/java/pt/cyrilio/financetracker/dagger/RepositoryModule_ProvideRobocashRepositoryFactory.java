/*
 * Supplies a RobocashRepository by resolving the Robocash remote service, three storage DAOs, the
 * preferences helper and two loggers, then passing them to
 * RepositoryModule.provideRobocashRepository. Construction only stores the providers. Each get()
 * resolves all seven and hands them to the static provideRobocashRepository, which calls the
 * module and rejects a null result.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.RobocashService;
import pt.cyrilio.financetracker.repository.RobocashRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Holds no instance between calls, so every get() asks the module to provide a repository again.
 */
public final class RepositoryModule_ProvideRobocashRepositoryFactory implements Factory<RobocashRepository> {
  /**
   * Not null-checked here; a null module surfaces as an exception only when get() runs.
   */
  private final RepositoryModule module;

  /**
   * Source of the network service the repository receives first. Its value is taken at each get(),
   * not when the factory is built.
   */
  private final Provider<RobocashService> robocashServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public RepositoryModule_ProvideRobocashRepositoryFactory(
      RepositoryModule module,
      Provider<RobocashService> robocashServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.robocashServiceProvider = robocashServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public RobocashRepository get() {
    // Providers are resolved left to right before the module runs. If one throws, the rest are
    // skipped and no repository is created.
    return provideRobocashRepository(module, robocashServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is validated or resolved here.
   */
  public static RepositoryModule_ProvideRobocashRepositoryFactory create(
      RepositoryModule module,
      Provider<RobocashService> robocashServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideRobocashRepositoryFactory(module, robocashServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  /**
   * Usable with already-resolved dependencies. get() goes through here too, so the null check
   * applies on both paths.
   */
  public static RobocashRepository provideRobocashRepository(
      RepositoryModule instance,
      RobocashService robocashService,
      PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper,
      Logger logger,
      AnalyticsLogger analyticsLogger) {
    // Throws NullPointerException if the module method returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRobocashRepository(robocashService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger));
  }
}
