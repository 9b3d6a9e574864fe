/*
 * Supplies a TwinoRepository by resolving the Twino remote service, three storage DAOs, the
 * preferences helper and two loggers, then passing them to
 * RepositoryModule.provideTwinoRepository. The constructor and create only store the providers.
 * Each get() resolves all seven in order and calls the static provideTwinoRepository, which
 * invokes the module and rejects a null result.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.TwinoService;
import pt.cyrilio.financetracker.repository.TwinoRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Caches nothing, so each get() returns whatever the module produces on that call.
 */
public final class RepositoryModule_ProvideTwinoRepositoryFactory implements Factory<TwinoRepository> {
  /**
   * Not null-checked at construction; a null module shows up only when get() runs.
   */
  private final RepositoryModule module;

  /**
   * Provides the network service passed first to the module. It is read on each get(), not at
   * construction.
   */
  private final Provider<TwinoService> twinoServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public RepositoryModule_ProvideTwinoRepositoryFactory(
      RepositoryModule module,
      Provider<TwinoService> twinoServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.twinoServiceProvider = twinoServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public TwinoRepository get() {
    // Arguments are resolved left to right before the module runs. If any provider throws, the
    // later ones are skipped and no repository is built.
    return provideTwinoRepository(module, twinoServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves and validates nothing.
   */
  public static RepositoryModule_ProvideTwinoRepositoryFactory create(
      RepositoryModule module,
      Provider<TwinoService> twinoServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideTwinoRepositoryFactory(module, twinoServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  /**
   * Usable when dependencies are already resolved. get() routes through here, so both paths share
   * the null check.
   */
  public static TwinoRepository provideTwinoRepository(
      RepositoryModule instance,
      TwinoService twinoService,
      PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper,
      Logger logger,
      AnalyticsLogger analyticsLogger) {
    // Throws NullPointerException if the module method returns null, so this binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTwinoRepository(twinoService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger));
  }
}
