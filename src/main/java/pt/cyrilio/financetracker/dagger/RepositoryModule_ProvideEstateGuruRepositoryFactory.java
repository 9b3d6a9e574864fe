/*
 * Produces an EstateGuruRepository by collecting one instance from each of seven providers and
 * forwarding them to RepositoryModule.provideEstateGuruRepository. The constructor and create()
 * just hold on to the module and providers, so resolution waits until get(). Each get() repeats
 * the whole lookup and module call, because the factory caches nothing. The static
 * provideEstateGuruRepository both performs the module call and throws if it returns null.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.remote.EstateGuruService;
import pt.cyrilio.financetracker.repository.EstateGuruRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RepositoryModule_ProvideEstateGuruRepositoryFactory implements Factory<EstateGuruRepository> {
  /**
   * Dereferenced only when a repository is requested, so a null value here is not detected at
   * construction time.
   */
  private final RepositoryModule module;

  private final Provider<EstateGuruService> estateGuruServiceProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * No validation and no provider calls happen here. All the provider types differ, so a misplaced
   * argument is a compile error.
   */
  public RepositoryModule_ProvideEstateGuruRepositoryFactory(RepositoryModule module,
      Provider<EstateGuruService> estateGuruServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.estateGuruServiceProvider = estateGuruServiceProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public EstateGuruRepository get() {
    // Provider values are fetched left to right in the module's parameter order. A failure in an
    // earlier provider prevents later providers and the module from running.
    return provideEstateGuruRepository(module, estateGuruServiceProvider.get(), platformDaoProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static factory method equivalent to calling the constructor with the same arguments.
   */
  public static RepositoryModule_ProvideEstateGuruRepositoryFactory create(RepositoryModule module,
      Provider<EstateGuruService> estateGuruServiceProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RepositoryModule_ProvideEstateGuruRepositoryFactory(module, estateGuruServiceProvider, platformDaoProvider, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static EstateGuruRepository provideEstateGuruRepository(RepositoryModule instance,
      EstateGuruService estateGuruService, PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper, Logger logger, AnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides raises a NullPointerException if the module yields null, which
    // guarantees a non-null EstateGuruRepository to every caller of get(). The public static form
    // also accepts dependencies supplied by hand.
    return Preconditions.checkNotNullFromProvides(instance.provideEstateGuruRepository(estateGuruService, platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger));
  }
}
