/*
 * Makes MintosRepository instances available to Dagger through the Factory interface. Seven
 * providers are saved at construction or by create. get() later reads one value from each in
 * constructor order and feeds them to newInstance, which calls the repository constructor.
 * MintosService comes first, followed by the three platform DAOs, PreferencesHelper, Logger and
 * AnalyticsLogger. The static newInstance also allows a repository to be assembled from
 * already-resolved objects.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.MintosService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Carries only seven final providers set once, so repeated get() calls reuse the same provider
 * set.
 */
public final class MintosRepository_Factory implements Factory<MintosRepository> {
  private final Provider<MintosService> mintosServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * No provider is called at this point, so constructing the factory has no side effects and a
   * null provider only fails when get() dereferences it.
   */
  public MintosRepository_Factory(Provider<MintosService> mintosServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.mintosServiceProvider = mintosServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public MintosRepository get() {
    // Arguments are evaluated left to right, so the providers are invoked in constructor order
    // each time, and each call returns a new MintosRepository.
    return newInstance(mintosServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  public static MintosRepository_Factory create(
      Provider<MintosService> mintosServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Equivalent to calling the constructor directly, with positional forwarding that ties its
    // parameter order to the constructor's.
    return new MintosRepository_Factory(mintosServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static MintosRepository newInstance(MintosService mintosService, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper, Logger logger, AnalyticsLogger analyticsLogger) {
    // The seven parameter types are pairwise different, so the compiler catches any swapped
    // argument in this constructor call.
    return new MintosRepository(mintosService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger);
  }
}
