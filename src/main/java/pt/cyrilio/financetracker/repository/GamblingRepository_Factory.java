/*
 * Supplies GamblingRepository instances to Dagger through its Factory interface. The constructor
 * or create stores eight providers, and each one is asked for its value only when get() runs.
 * get() then passes the eight values through newInstance to the repository constructor.
 * newInstance is the single place that calls that constructor, so callers that already hold the
 * eight objects can build a repository without any providers.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.GamblingService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Its only state is eight final provider references, set once in the constructor, so repeated
 * get() calls all draw from the same providers.
 */
public final class GamblingRepository_Factory implements Factory<GamblingRepository> {
  /**
   * The fields follow the GamblingRepository constructor's parameter order: PlatformDetailsDao
   * comes first and PlatformDao seventh, unlike the sibling factories in this package that take a
   * service first.
   */
  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<GamblingStatementDao> gamblingStatementDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<GamblingService> gamblingServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider fails with a
   * NullPointerException only when get() first dereferences it.
   */
  public GamblingRepository_Factory(Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<GamblingStatementDao> gamblingStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<GamblingService> gamblingServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.gamblingStatementDaoProvider = gamblingStatementDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.gamblingServiceProvider = gamblingServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public GamblingRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order on
    // every call, and each call returns a new GamblingRepository because nothing is cached here.
    return newInstance(platformDetailsDaoProvider.get(), gamblingStatementDaoProvider.get(), platformStatementDaoProvider.get(), gamblingServiceProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), platformDaoProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static shortcut for the constructor that forwards its arguments by position, so its parameter
   * list must stay in the same order.
   */
  public static GamblingRepository_Factory create(
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<GamblingStatementDao> gamblingStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<GamblingService> gamblingServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new GamblingRepository_Factory(platformDetailsDaoProvider, gamblingStatementDaoProvider, platformStatementDaoProvider, gamblingServiceProvider, preferencesHelperProvider, loggerProvider, platformDaoProvider, analyticsLoggerProvider);
  }

  public static GamblingRepository newInstance(PlatformDetailsDao platformDetailsDao,
      GamblingStatementDao gamblingStatementDao, PlatformStatementDao platformStatementDao,
      GamblingService gamblingService, PreferencesHelper preferencesHelper, Logger logger,
      PlatformDao platformDao, AnalyticsLogger analyticsLogger) {
    // Each of the eight parameter types is distinct, so a reordered argument list here is a
    // compile error rather than a dependency wired to the wrong slot.
    return new GamblingRepository(platformDetailsDao, gamblingStatementDao, platformStatementDao, gamblingService, preferencesHelper, logger, platformDao, analyticsLogger);
  }
}
