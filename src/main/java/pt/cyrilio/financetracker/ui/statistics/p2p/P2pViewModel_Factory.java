/*
 * Builds a P2pViewModel by calling its constructor directly with a repository, a scheduler
 * provider and a logger, each taken from a stored Provider. No module sits in between, so unlike
 * the module-based factory there is no null check, because a constructor call cannot yield null.
 */
package pt.cyrilio.financetracker.ui.statistics.p2p;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class P2pViewModel_Factory implements Factory<P2pViewModel> {
  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public P2pViewModel_Factory(
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call fetches fresh values from the three providers and creates a new P2pViewModel, so
   * this class never reuses an instance.
   */
  @Override
  public P2pViewModel get() {
    return newInstance(platformDetailsRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static P2pViewModel_Factory create(
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    return new P2pViewModel_Factory(platformDetailsRepositoryProvider, schedulerProvider, loggerProvider);
  }

  /**
   * Static entry point that builds the view model from already resolved dependencies without
   * creating a factory object.
   */
  public static P2pViewModel newInstance(PlatformDetailsRepository platformDetailsRepository,
      SchedulerProvider schedulerProvider, Logger logger) {
    return new P2pViewModel(platformDetailsRepository, schedulerProvider, logger);
  }
}
