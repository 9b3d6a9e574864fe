/*
 * Builds a PeerberryRepository on demand for the Dagger graph from a PeerberryService, the
 * PlatformDao, PlatformDetailsDao and PlatformStatementDao, the PreferencesHelper and the two
 * loggers. Each of these is held as a provider and resolved only inside get(), which forwards the
 * resolved values and the stored RepositoryModule to the static providePeerberryRepository. That
 * static method invokes the module's own providePeerberryRepository and rejects a null result, so
 * both get() and direct callers share one creation path.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.PeerberryService;
import pt.cyrilio.financetracker.repository.PeerberryRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvidePeerberryRepositoryFactory implements Factory<PeerberryRepository> {
  /**
   * RepositoryModule instance that actually constructs the repository; the factory only decides
   * when it is called and with what arguments.
   */
  private final RepositoryModule module;

  private final Provider<PeerberryService> peerberryServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public RepositoryModule_ProvidePeerberryRepositoryFactory(RepositoryModule module,
      Provider<PeerberryService> peerberryServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Providers are stored unresolved and unchecked; a null provider passed here goes unnoticed
    // until get() calls it and throws a NullPointerException.
    this.module = module;
    this.peerberryServiceProvider = peerberryServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public PeerberryRepository get() {
    // Arguments are resolved left to right, PeerberryService first and AnalyticsLogger last, and
    // all seven are fetched again on every call, so five get() calls cost 35 provider lookups and
    // five module calls.
    return providePeerberryRepository(module, peerberryServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so callers can build the factory through a static
   * method with identical arguments.
   */
  public static RepositoryModule_ProvidePeerberryRepositoryFactory create(RepositoryModule module,
      Provider<PeerberryService> peerberryServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvidePeerberryRepositoryFactory(module, peerberryServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static PeerberryRepository providePeerberryRepository(RepositoryModule instance,
      PeerberryService peerberryService, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper, Logger logger, AnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, keeping
    // null out of every class that injects the repository.
    return Preconditions.checkNotNullFromProvides(instance.providePeerberryRepository(peerberryService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger));
  }
}
