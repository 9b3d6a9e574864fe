/*
 * Creates a GeneralViewModel by calling its constructor directly with a platform details
 * repository, a scheduler provider and a logger. The constructor or create sets three Providers
 * once. get resolves them and passes the values to newInstance, which callers can also use when
 * they already hold the dependencies.
 */
package pt.cyrilio.financetracker.ui.statistics.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class GeneralViewModel_Factory implements Factory<GeneralViewModel> {
  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public GeneralViewModel_Factory(Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GeneralViewModel get() {
    // Each call resolves the providers afresh and yields a new GeneralViewModel, since newInstance
    // always invokes the constructor.
    return newInstance(platformDetailsRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static GeneralViewModel_Factory create(
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    return new GeneralViewModel_Factory(platformDetailsRepositoryProvider, schedulerProvider, loggerProvider);
  }

  /**
   * Argument order must follow the GeneralViewModel constructor; no null check is needed on a
   * constructor result.
   */
  public static GeneralViewModel newInstance(
      PlatformDetailsRepository platformDetailsRepository, SchedulerProvider schedulerProvider,
      Logger logger) {
    return new GeneralViewModel(platformDetailsRepository, schedulerProvider, logger);
  }
}
