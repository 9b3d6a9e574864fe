/*
 * Creates CashRepository objects for the Dagger graph from eight providers: four data-access
 * objects including a CashStatementDao, a CashService, preferences and two loggers. Providers are
 * stored untouched at construction or through create, and get resolves them in one pass and passes
 * the values to newInstance, the only call to the CashRepository constructor in this class.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.CashService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class CashRepository_Factory implements Factory<CashRepository> {
  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<CashStatementDao> cashStatementDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<CashService> cashServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Parameter order here differs from the other platform factories in this package:
   * PlatformDetailsDao comes first and PlatformDao seventh, after the Logger, so direct callers
   * must match arguments by this order; no argument is checked for null.
   */
  public CashRepository_Factory(Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<CashStatementDao> cashStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<CashService> cashServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.cashStatementDaoProvider = cashStatementDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.cashServiceProvider = cashServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Each call resolves all eight providers left to right and returns a new CashRepository; a
   * provider that throws stops the call with no repository built.
   */
  @Override
  public CashRepository get() {
    return newInstance(platformDetailsDaoProvider.get(), cashStatementDaoProvider.get(), platformStatementDaoProvider.get(), cashServiceProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), platformDaoProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static alias for the constructor with the identical parameter order.
   */
  public static CashRepository_Factory create(
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<CashStatementDao> cashStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<CashService> cashServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CashRepository_Factory(platformDetailsDaoProvider, cashStatementDaoProvider, platformStatementDaoProvider, cashServiceProvider, preferencesHelperProvider, loggerProvider, platformDaoProvider, analyticsLoggerProvider);
  }

  /**
   * Builds directly from resolved values; the order platformDetailsDao, cashStatementDao,
   * platformStatementDao, cashService, preferencesHelper, logger, platformDao, analyticsLogger is
   * shared by get, this method and the CashRepository constructor, and all three must change
   * together.
   */
  public static CashRepository newInstance(PlatformDetailsDao platformDetailsDao,
      CashStatementDao cashStatementDao, PlatformStatementDao platformStatementDao,
      CashService cashService, PreferencesHelper preferencesHelper, Logger logger,
      PlatformDao platformDao, AnalyticsLogger analyticsLogger) {
    return new CashRepository(platformDetailsDao, cashStatementDao, platformStatementDao, cashService, preferencesHelper, logger, platformDao, analyticsLogger);
  }
}
