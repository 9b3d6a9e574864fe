/*
 * Creates ManagementViewModel instances by calling its constructor with a PlatformRepository, a
 * SchedulerProvider and a Logger. get() draws one value from each stored Provider and forwards
 * them to newInstance. create is a static route to the same constructor.
 */
package pt.cyrilio.financetracker.ui.management;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PlatformRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class ManagementViewModel_Factory implements Factory<ManagementViewModel> {
  private final Provider<PlatformRepository> platformRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ManagementViewModel_Factory(Provider<PlatformRepository> platformRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ManagementViewModel get() {
    // A new ManagementViewModel is built on every call. Sharing of the repository, scheduler or
    // logger comes only from how their Providers are scoped.
    return newInstance(platformRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static ManagementViewModel_Factory create(
      Provider<PlatformRepository> platformRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    return new ManagementViewModel_Factory(platformRepositoryProvider, schedulerProvider, loggerProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies. The argument order matches
   * the ManagementViewModel constructor.
   */
  public static ManagementViewModel newInstance(PlatformRepository platformRepository,
      SchedulerProvider schedulerProvider, Logger logger) {
    return new ManagementViewModel(platformRepository, schedulerProvider, logger);
  }
}
