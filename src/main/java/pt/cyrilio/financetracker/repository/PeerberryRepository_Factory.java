/*
 * Provides PeerberryRepository instances to Dagger. The constructor or create records seven
 * providers without resolving them. Each get() call then fetches every dependency, beginning with
 * PeerberryService and ending with AnalyticsLogger, and passes them to newInstance, which
 * constructs the repository. Keeping one parameter order across all four members is what lets the
 * values pass straight through by position. newInstance also supports direct construction without
 * providers.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.PeerberryService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * The only state is seven final provider fields, assigned once and never changed.
 */
public final class PeerberryRepository_Factory implements Factory<PeerberryRepository> {
  private final Provider<PeerberryService> peerberryServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Only stores the providers; it neither invokes nor validates them, so errors in a provider show
   * up at the first get().
   */
  public PeerberryRepository_Factory(Provider<PeerberryService> peerberryServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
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
    // Requests all seven dependencies on every call, left to right, and returns a freshly
    // constructed PeerberryRepository; no instance is kept between calls.
    return newInstance(peerberryServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  public static PeerberryRepository_Factory create(
      Provider<PeerberryService> peerberryServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Forwards its providers in the same positions the constructor expects, so the two signatures
    // must change together.
    return new PeerberryRepository_Factory(peerberryServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static PeerberryRepository newInstance(PeerberryService peerberryService,
      PlatformDao platformDao, PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao, PreferencesHelper preferencesHelper,
      Logger logger, AnalyticsLogger analyticsLogger) {
    // With no two parameters of the same type, any ordering mistake in this constructor call is a
    // compile error rather than a silent mix-up.
    return new PeerberryRepository(peerberryService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger);
  }
}
