/*
 * Creates BondoraRepository objects for the Dagger graph from seven providers: a BondoraService,
 * three data-access objects, preferences and two loggers. The providers are stored at
 * construction, directly or through create, and only queried inside get, which resolves all seven
 * in order and forwards them to newInstance, the only call to the BondoraRepository constructor
 * here.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.BondoraService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class BondoraRepository_Factory implements Factory<BondoraRepository> {
  /**
   * Held unresolved like the other fields, so the service is only requested when a repository is
   * built.
   */
  private final Provider<BondoraService> bondoraServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores each provider as given, without checks; a null one surfaces as a NullPointerException
   * on the first get.
   */
  public BondoraRepository_Factory(Provider<BondoraService> bondoraServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.bondoraServiceProvider = bondoraServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Every call queries all seven providers afresh and builds a new BondoraRepository, so whether
   * the service and DAOs are shared between repositories is decided by the providers, not by this
   * factory.
   */
  @Override
  public BondoraRepository get() {
    return newInstance(bondoraServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Same signature as the constructor; returns a new factory and resolves nothing.
   */
  public static BondoraRepository_Factory create(
      Provider<BondoraService> bondoraServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new BondoraRepository_Factory(bondoraServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  /**
   * Usable with ready-made values; its parameter order must match both the get call and the
   * BondoraRepository constructor, because all arguments are passed by position.
   */
  public static BondoraRepository newInstance(BondoraService bondoraService, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper, Logger logger, AnalyticsLogger analyticsLogger) {
    return new BondoraRepository(bondoraService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger);
  }
}
