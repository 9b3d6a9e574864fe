/*
 * Hands a MintosRepository to the Dagger graph: get() pulls a MintosService, the three platform
 * DAOs, the preferences helper and both loggers from their providers and passes them, together
 * with the stored RepositoryModule, to the module's provideMintosRepository. The constructor and
 * create() just keep the providers, which defers building every dependency to each get() call. The
 * static provideMintosRepository carries the module call and the null check, and can be called
 * directly when the arguments are already resolved.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.MintosService;
import pt.cyrilio.financetracker.repository.MintosRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvideMintosRepositoryFactory implements Factory<MintosRepository> {
  /**
   * Module whose provideMintosRepository builds the result; no null check is done on it here, so a
   * null module surfaces as a NullPointerException inside the static provide method.
   */
  private final RepositoryModule module;

  private final Provider<MintosService> mintosServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public RepositoryModule_ProvideMintosRepositoryFactory(RepositoryModule module,
      Provider<MintosService> mintosServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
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
    // Each call re-runs all seven provider lookups and the module method, for example two calls
    // cost 14 lookups and two module calls; getting the same repository back twice depends only on
    // how the providers and the module behave.
    return provideMintosRepository(module, mintosServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks and no caching.
   */
  public static RepositoryModule_ProvideMintosRepositoryFactory create(RepositoryModule module,
      Provider<MintosService> mintosServiceProvider, Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideMintosRepositoryFactory(module, mintosServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static MintosRepository provideMintosRepository(RepositoryModule instance,
      MintosService mintosService, PlatformDao platformDao, PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao, PreferencesHelper preferencesHelper, Logger logger,
      AnalyticsLogger analyticsLogger) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on to whatever injects the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMintosRepository(mintosService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger));
  }
}
