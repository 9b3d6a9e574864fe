/*
 * Builds a BondoraRepository from the Bondora service, three platform DAOs, the preferences helper
 * and two loggers. Each get() calls those seven providers once, in field order, and passes the
 * results to RepositoryModule.provideBondoraRepository. The static method of the same name does
 * that passing for callers that already hold instances and rejects a null result.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.BondoraService;
import pt.cyrilio.financetracker.repository.BondoraRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * This class never reuses a repository; every get() asks the module again.
 */
public final class RepositoryModule_ProvideBondoraRepositoryFactory implements Factory<BondoraRepository> {
  private final RepositoryModule module;

  /**
   * The remote service comes first, ahead of the DAOs, and that order is kept in every parameter
   * list below.
   */
  private final Provider<BondoraService> bondoraServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  /**
   * The statement DAO is the one storage dependency taken here that the AccountsRepository factory
   * does not take.
   */
  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public RepositoryModule_ProvideBondoraRepositoryFactory(
      RepositoryModule module,
      Provider<BondoraService> bondoraServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.bondoraServiceProvider = bondoraServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public BondoraRepository get() {
    // Arguments are evaluated left to right, so the service provider runs first; an exception from
    // any provider stops the later ones, and the module is not called.
    return provideBondoraRepository(
        module,
        bondoraServiceProvider.get(),
        platformDaoProvider.get(),
        platformDetailsDaoProvider.get(),
        platformStatementDaoProvider.get(),
        preferencesHelperProvider.get(),
        loggerProvider.get(),
        analyticsLoggerProvider.get());
  }

  public static RepositoryModule_ProvideBondoraRepositoryFactory create(
      RepositoryModule module,
      Provider<BondoraService> bondoraServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideBondoraRepositoryFactory(
        module,
        bondoraServiceProvider,
        platformDaoProvider,
        platformDetailsDaoProvider,
        platformStatementDaoProvider,
        preferencesHelperProvider,
        loggerProvider,
        analyticsLoggerProvider);
  }

  /**
   * Takes instances that are already resolved and only passes them to the module, then checks the
   * result for null.
   */
  public static BondoraRepository provideBondoraRepository(
      RepositoryModule instance,
      BondoraService bondoraService,
      PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper,
      Logger logger,
      AnalyticsLogger analyticsLogger) {
    // All seven parameter types are distinct, so a misordered argument is a compile error; a null
    // from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBondoraRepository(
            bondoraService,
            platformDao,
            platformDetailsDao,
            platformStatementDao,
            preferencesHelper,
            logger,
            analyticsLogger));
  }
}
