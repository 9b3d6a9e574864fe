/*
 * Supplies CrowdestorRepository objects to the Dagger graph from seven providers: a
 * CrowdestorService, the PlatformDao, PlatformDetailsDao and PlatformStatementDao, preferences,
 * and the two loggers. Construction, directly or through create, only stores the providers; get is
 * where they are resolved, in declared order, and handed to newInstance, the only place here that
 * calls the CrowdestorRepository constructor.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.CrowdestorService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class CrowdestorRepository_Factory implements Factory<CrowdestorRepository> {
  /**
   * Kept as a provider so the service is looked up only when get runs, not when the factory is
   * built.
   */
  private final Provider<CrowdestorService> crowdestorServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Assigns the providers as given, with no null checks; a null provider fails with a
   * NullPointerException on the first get.
   */
  public CrowdestorRepository_Factory(Provider<CrowdestorService> crowdestorServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.crowdestorServiceProvider = crowdestorServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Each call yields a new CrowdestorRepository; the dependencies inside it are fresh or shared
   * depending on how each provider was bound, which this factory does not control.
   */
  @Override
  public CrowdestorRepository get() {
    return newInstance(crowdestorServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Same parameters and order as the constructor; builds the factory and resolves nothing.
   */
  public static CrowdestorRepository_Factory create(
      Provider<CrowdestorService> crowdestorServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CrowdestorRepository_Factory(crowdestorServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  /**
   * Entry for callers that already hold resolved values; arguments go to the constructor by
   * position, so this order must stay in step with get and with the CrowdestorRepository
   * constructor.
   */
  public static CrowdestorRepository newInstance(CrowdestorService crowdestorService,
      PlatformDao platformDao, PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao, PreferencesHelper preferencesHelper, Logger logger,
      AnalyticsLogger analyticsLogger) {
    return new CrowdestorRepository(crowdestorService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger);
  }
}
