/*
 * Creates a GamblingRepository when asked by pulling a value from each of eight providers and
 * passing them to RepositoryModule.provideGamblingRepository. Storing the module and providers
 * through the constructor or create() resolves nothing; all lookups wait for get(). Since nothing
 * is cached, every get() queries each provider anew and calls the module anew. Null results from
 * the module are rejected inside the static provideGamblingRepository.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.GamblingService;
import pt.cyrilio.financetracker.repository.GamblingRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvideGamblingRepositoryFactory implements Factory<GamblingRepository> {
  /**
   * Used only in provideGamblingRepository. A null module is accepted here and causes a
   * NullPointerException on the first get().
   */
  private final RepositoryModule module;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<GamblingStatementDao> gamblingStatementDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<GamblingService> gamblingServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Copies the arguments into fields without checks or provider calls. The eight provider types
   * are all different, so argument order mistakes are caught by the compiler.
   */
  public RepositoryModule_ProvideGamblingRepositoryFactory(RepositoryModule module,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<GamblingStatementDao> gamblingStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<GamblingService> gamblingServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.gamblingStatementDaoProvider = gamblingStatementDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.gamblingServiceProvider = gamblingServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public GamblingRepository get() {
    // Evaluation runs left to right, matching the parameter order of the module method. If any
    // provider throws, the rest are skipped and no repository is built.
    return provideGamblingRepository(module, platformDetailsDaoProvider.get(), gamblingStatementDaoProvider.get(), platformStatementDaoProvider.get(), gamblingServiceProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), platformDaoProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module followed by the same eight providers
   * in the same order.
   */
  public static RepositoryModule_ProvideGamblingRepositoryFactory create(RepositoryModule module,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<GamblingStatementDao> gamblingStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<GamblingService> gamblingServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideGamblingRepositoryFactory(module, platformDetailsDaoProvider, gamblingStatementDaoProvider, platformStatementDaoProvider, gamblingServiceProvider, preferencesHelperProvider, loggerProvider, platformDaoProvider, analyticsLoggerProvider);
  }

  public static GamblingRepository provideGamblingRepository(RepositoryModule instance,
      PlatformDetailsDao platformDetailsDao, GamblingStatementDao gamblingStatementDao,
      PlatformStatementDao platformStatementDao, GamblingService gamblingService,
      PreferencesHelper preferencesHelper, Logger logger, PlatformDao platformDao,
      AnalyticsLogger analyticsLogger) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException,
    // so get() never returns null. Being public and static, this method lets callers build the
    // repository from instances they already have, without providers.
    return Preconditions.checkNotNullFromProvides(instance.provideGamblingRepository(platformDetailsDao, gamblingStatementDao, platformStatementDao, gamblingService, preferencesHelper, logger, platformDao, analyticsLogger));
  }
}
