/*
 * Produces EstateGuruRepository objects for the Dagger graph from seven providers: an
 * EstateGuruService, three data-access objects for platforms, their details and statements,
 * preferences, and two loggers. The constructor and create only record the providers; get resolves
 * every one of them in declared order on each call and passes the results to newInstance, which is
 * the only call to the EstateGuruRepository constructor in this class.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.EstateGuruService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class EstateGuruRepository_Factory implements Factory<EstateGuruRepository> {
  /**
   * Stored unresolved, so the service is fetched from its provider only while a repository is
   * being built.
   */
  private final Provider<EstateGuruService> estateGuruServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Copies each provider into its field with no null checks; a null argument is not noticed until
   * get dereferences it and throws a NullPointerException.
   */
  public EstateGuruRepository_Factory(Provider<EstateGuruService> estateGuruServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.estateGuruServiceProvider = estateGuruServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Resolves the seven providers left to right and returns a new EstateGuruRepository every time;
   * whether two repositories share a service or DAO is decided by the bindings behind the
   * providers.
   */
  @Override
  public EstateGuruRepository get() {
    return newInstance(estateGuruServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static form of the constructor with the same parameters in the same order; nothing is resolved
   * here.
   */
  public static EstateGuruRepository_Factory create(
      Provider<EstateGuruService> estateGuruServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new EstateGuruRepository_Factory(estateGuruServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  /**
   * Lets callers build a repository from values they already hold; since arguments are positional,
   * this parameter order has to match both get and the EstateGuruRepository constructor.
   */
  public static EstateGuruRepository newInstance(EstateGuruService estateGuruService,
      PlatformDao platformDao, PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao, PreferencesHelper preferencesHelper, Logger logger,
      AnalyticsLogger analyticsLogger) {
    return new EstateGuruRepository(estateGuruService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger);
  }
}
