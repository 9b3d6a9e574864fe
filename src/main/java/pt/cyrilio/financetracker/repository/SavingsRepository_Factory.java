/*
 * Supplies SavingsRepository objects built from eight dependencies: the platform-details,
 * savings-statement and platform-statement DAOs, the remote SavingsService, the preferences
 * helper, a Logger, the platform DAO and an AnalyticsLogger. The constructor and create() store
 * one provider for each. get() resolves all eight and forwards them to newInstance, which calls
 * the repository constructor. Unlike the other platform factories, the platform DAO comes seventh
 * here, after the Logger. The constructor, create(), get() and newInstance all follow that same
 * order.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao;
import pt.cyrilio.financetracker.data.remote.SavingsService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Provider of SavingsRepository. Its only state is the eight final provider fields.
 */
public final class SavingsRepository_Factory implements Factory<SavingsRepository> {
  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<SavingsStatementDao> savingsStatementDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<SavingsService> savingsServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The platform DAO provider sits after the loggers to match its position in the
   * SavingsRepository constructor.
   */
  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores the providers without resolving them, so neither the service nor any DAO is touched
   * until get().
   */
  public SavingsRepository_Factory(Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<SavingsStatementDao> savingsStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<SavingsService> savingsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.savingsStatementDaoProvider = savingsStatementDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.savingsServiceProvider = savingsServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public SavingsRepository get() {
    // Resolves the eight providers left to right, platform-details DAO first and analytics logger
    // last. If any provider throws, no repository is created. Every successful call returns a new
    // SavingsRepository.
    return newInstance(platformDetailsDaoProvider.get(), savingsStatementDaoProvider.get(), platformStatementDaoProvider.get(), savingsServiceProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), platformDaoProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the eight providers in the same order.
   */
  public static SavingsRepository_Factory create(
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<SavingsStatementDao> savingsStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<SavingsService> savingsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SavingsRepository_Factory(platformDetailsDaoProvider, savingsStatementDaoProvider, platformStatementDaoProvider, savingsServiceProvider, preferencesHelperProvider, loggerProvider, platformDaoProvider, analyticsLoggerProvider);
  }

  /**
   * Builds the repository straight from resolved dependencies. The parameter order has to match
   * the SavingsRepository constructor, because get() passes its values positionally.
   */
  public static SavingsRepository newInstance(PlatformDetailsDao platformDetailsDao,
      SavingsStatementDao savingsStatementDao, PlatformStatementDao platformStatementDao,
      SavingsService savingsService, PreferencesHelper preferencesHelper, Logger logger,
      PlatformDao platformDao, AnalyticsLogger analyticsLogger) {
    return new SavingsRepository(platformDetailsDao, savingsStatementDao, platformStatementDao, savingsService, preferencesHelper, logger, platformDao, analyticsLogger);
  }
}
