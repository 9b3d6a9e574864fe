/*
 * Creates LenderMarketRepository objects on demand for Dagger. The constructor or create keeps
 * seven providers, and get() resolves them only when called. get() draws one value from each
 * provider, in a fixed order starting with LenderMarketService and ending with AnalyticsLogger,
 * and passes them through newInstance to the repository constructor. That order is the same across
 * the constructor, create, get and newInstance. newInstance lets other code build the repository
 * from plain objects without providers.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.LenderMarketService;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Keeps only the seven provider references, all final and set during construction.
 */
public final class LenderMarketRepository_Factory implements Factory<LenderMarketRepository> {
  private final Provider<LenderMarketService> lenderMarketServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Just assigns the providers, so a null argument is accepted here and throws a
   * NullPointerException later inside get().
   */
  public LenderMarketRepository_Factory(Provider<LenderMarketService> lenderMarketServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.lenderMarketServiceProvider = lenderMarketServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public LenderMarketRepository get() {
    // Java evaluates these calls from left to right in constructor order; nothing is cached, so
    // every invocation yields a distinct LenderMarketRepository built from freshly requested
    // dependencies.
    return newInstance(lenderMarketServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  public static LenderMarketRepository_Factory create(
      Provider<LenderMarketService> lenderMarketServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Delegates to the constructor with the same arguments in the same positions, so reordering
    // either signature means updating both.
    return new LenderMarketRepository_Factory(lenderMarketServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static LenderMarketRepository newInstance(LenderMarketService lenderMarketService,
      PlatformDao platformDao, PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao, PreferencesHelper preferencesHelper,
      Logger logger, AnalyticsLogger analyticsLogger) {
    // Each argument has its own type, so the compiler rejects a call whose order differs from the
    // repository constructor.
    return new LenderMarketRepository(lenderMarketService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger);
  }
}
