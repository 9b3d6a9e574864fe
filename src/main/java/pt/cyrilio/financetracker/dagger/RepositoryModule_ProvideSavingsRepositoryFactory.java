/*
 * Supplies a SavingsRepository by resolving four storage DAOs, the savings remote service, the
 * preferences helper and two loggers, then passing them to
 * RepositoryModule.provideSavingsRepository. Unlike the other repository factories here, it takes
 * the details DAO first, adds a SavingsStatementDao, and places PlatformDao near the end. The
 * constructor, create, get and provideSavingsRepository all follow that same order. Nothing is
 * resolved until get(), which reads every provider and delegates to the static method that
 * null-checks the module's result.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao;
import pt.cyrilio.financetracker.data.remote.SavingsService;
import pt.cyrilio.financetracker.repository.SavingsRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Caches nothing, so each get() yields whatever the module returns for that call.
 */
public final class RepositoryModule_ProvideSavingsRepositoryFactory implements Factory<SavingsRepository> {
  private final RepositoryModule module;

  /**
   * First in every parameter list of this class. Its position mirrors the module method's
   * signature, not the order used by the other platform factories.
   */
  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  /**
   * The one dependency here that the other shown repository factories do not take. Like the rest,
   * it is read on each get().
   */
  private final Provider<SavingsStatementDao> savingsStatementDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<SavingsService> savingsServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Comes after the loggers here, matching the module method's parameter order. Because each
   * provider has a distinct type, putting it in the wrong position would fail to compile.
   */
  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public RepositoryModule_ProvideSavingsRepositoryFactory(
      RepositoryModule module,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<SavingsStatementDao> savingsStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<SavingsService> savingsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.savingsStatementDaoProvider = savingsStatementDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.savingsServiceProvider = savingsServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public SavingsRepository get() {
    // Resolves the eight providers left to right before calling the module. An exception from any
    // provider stops the call before later providers are asked.
    return provideSavingsRepository(module, platformDetailsDaoProvider.get(), savingsStatementDaoProvider.get(), platformStatementDaoProvider.get(), savingsServiceProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), platformDaoProvider.get(), analyticsLoggerProvider.get());
  }

  public static RepositoryModule_ProvideSavingsRepositoryFactory create(
      RepositoryModule module,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<SavingsStatementDao> savingsStatementDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<SavingsService> savingsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Thin wrapper over the constructor with no validation.
    return new RepositoryModule_ProvideSavingsRepositoryFactory(module, platformDetailsDaoProvider, savingsStatementDaoProvider, platformStatementDaoProvider, savingsServiceProvider, preferencesHelperProvider, loggerProvider, platformDaoProvider, analyticsLoggerProvider);
  }

  /**
   * Entry point for callers holding resolved dependencies. get() shares it, so the null check
   * applies either way.
   */
  public static SavingsRepository provideSavingsRepository(
      RepositoryModule instance,
      PlatformDetailsDao platformDetailsDao,
      SavingsStatementDao savingsStatementDao,
      PlatformStatementDao platformStatementDao,
      SavingsService savingsService,
      PreferencesHelper preferencesHelper,
      Logger logger,
      PlatformDao platformDao,
      AnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
    // consumer is injected with null.
    return Preconditions.checkNotNullFromProvides(instance.provideSavingsRepository(platformDetailsDao, savingsStatementDao, platformStatementDao, savingsService, preferencesHelper, logger, platformDao, analyticsLogger));
  }
}
