/*
 * Produces IuvoRepository instances for Dagger. The constructor or create captures seven
 * providers, and get() asks each provider for a value only when a repository is needed. get() then
 * forwards those values through newInstance to the repository constructor. The dependencies are
 * always listed in the same order: IuvoService first, then PlatformDao, PlatformDetailsDao,
 * PlatformStatementDao, PreferencesHelper, Logger and AnalyticsLogger. newInstance also serves
 * callers that bypass providers.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.IuvoService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Its state is limited to seven final provider fields written once in the constructor.
 */
public final class IuvoRepository_Factory implements Factory<IuvoRepository> {
  private final Provider<IuvoService> iuvoServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Calls no provider and performs no null checks, so a missing dependency is detected only when
   * get() runs.
   */
  public IuvoRepository_Factory(Provider<IuvoService> iuvoServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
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
    // The arguments are evaluated left to right, so the service is obtained first and the
    // analytics logger last; every call constructs a new IuvoRepository.
    return newInstance(iuvoServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  public static IuvoRepository_Factory create(Provider<IuvoService> iuvoServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Thin static wrapper over the constructor whose arguments are matched by position, so both
    // must keep the same parameter order.
    return new IuvoRepository_Factory(iuvoServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static IuvoRepository newInstance(IuvoService iuvoService, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper, Logger logger, AnalyticsLogger analyticsLogger) {
    // Because no two parameters share a type, putting them in the wrong order here fails at
    // compile time instead of misassigning a dependency.
    return new IuvoRepository(iuvoService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger);
  }
}
