/*
 * Builds RobocashRepository from a remote RobocashService, three local DAOs for platforms, details
 * and statements, the preferences helper and two loggers. The providers are captured at
 * construction or through create(). They are only resolved inside get(), which passes the results
 * to newInstance in the repository constructor's order. newInstance also serves callers that
 * already hold the seven dependencies.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.RobocashService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Provider of RobocashRepository with no mutable state. The seven provider references are final
 * and are set once.
 */
public final class RobocashRepository_Factory implements Factory<RobocashRepository> {
  private final Provider<RobocashService> robocashServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Only assigns fields. Calling a provider here would force its dependency to be built even if
   * get() were never called.
   */
  public RobocashRepository_Factory(Provider<RobocashService> robocashServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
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
    // Argument expressions run left to right, so the service is resolved first and the analytics
    // logger last. A failure in any of them propagates before the constructor runs. Each call
    // produces a separate repository object.
    return newInstance(robocashServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, with the same seven providers in the same order.
   */
  public static RobocashRepository_Factory create(
      Provider<RobocashService> robocashServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RobocashRepository_Factory(robocashServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  /**
   * Constructs the repository from already-resolved values. get() relies on this method, so keep
   * it in step with the RobocashRepository constructor.
   */
  public static RobocashRepository newInstance(RobocashService robocashService,
      PlatformDao platformDao, PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao, PreferencesHelper preferencesHelper, Logger logger,
      AnalyticsLogger analyticsLogger) {
    return new RobocashRepository(robocashService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger);
  }
}
