/*
 * Builds RaizeRepository from a remote RaizeService, the platform, details and statement DAOs, the
 * preferences helper, a Logger and an AnalyticsLogger. The constructor and create() only keep the
 * seven providers. Each get() resolves them and passes the values to newInstance in the repository
 * constructor's parameter order. newInstance can also be called on its own with dependencies that
 * are already built.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.RaizeService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * The fields hold providers rather than resolved objects, so every get() asks each provider again
 * and picks up whatever instance it supplies at that moment.
 */
public final class RaizeRepository_Factory implements Factory<RaizeRepository> {
  private final Provider<RaizeService> raizeServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores the providers without calling them, so a missing or failing dependency only shows up
   * when get() runs.
   */
  public RaizeRepository_Factory(Provider<RaizeService> raizeServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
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
    // The seven arguments are resolved left to right before the constructor runs. An exception
    // from any provider propagates out of get(), and no repository is created. Every successful
    // call yields a distinct RaizeRepository.
    return newInstance(raizeServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static RaizeRepository_Factory create(Provider<RaizeService> raizeServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RaizeRepository_Factory(raizeServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies. get() delegates here, so a change
   * to the constructor signature has to be mirrored in this method and in the get() argument list.
   */
  public static RaizeRepository newInstance(RaizeService raizeService, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper, Logger logger, AnalyticsLogger analyticsLogger) {
    return new RaizeRepository(raizeService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger);
  }
}
