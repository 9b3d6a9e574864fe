/*
 * Builds GrupeerRepository objects for Dagger. Seven providers come in through the constructor or
 * create and stay untouched until get(), which takes one value from each and hands them to the
 * repository constructor through newInstance. The order is fixed across all four members: the
 * service, then the three platform DAOs, preferences, and the two loggers. newInstance also lets
 * code build a repository directly from objects it already has.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.GrupeerService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Holds nothing but seven final providers, assigned once, so one factory can answer any number of
 * get() calls.
 */
public final class GrupeerRepository_Factory implements Factory<GrupeerRepository> {
  private final Provider<GrupeerService> grupeerServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Construction only records the providers, so a missing or null one surfaces as an exception in
   * get(), not here.
   */
  public GrupeerRepository_Factory(Provider<GrupeerService> grupeerServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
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
    // Resolves all seven dependencies afresh, left to right, on each call and returns a new
    // GrupeerRepository, since the factory keeps no instance between calls.
    return newInstance(grupeerServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  public static GrupeerRepository_Factory create(
      Provider<GrupeerService> grupeerServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Passes its arguments straight to the constructor by position, so the two parameter lists
    // must match in order.
    return new GrupeerRepository_Factory(grupeerServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static GrupeerRepository newInstance(GrupeerService grupeerService, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper, Logger logger, AnalyticsLogger analyticsLogger) {
    // All seven parameter types differ, so passing them out of order will not compile and cannot
    // silently swap two dependencies.
    return new GrupeerRepository(grupeerService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger);
  }
}
