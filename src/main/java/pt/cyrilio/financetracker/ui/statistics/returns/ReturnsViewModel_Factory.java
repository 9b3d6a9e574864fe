/*
 * Creates a ReturnsViewModel straight from its constructor, passing a repository, a scheduler
 * provider and a logger drawn from three stored Providers. No module is involved, so unlike the
 * module-based factory there is no null check, because a constructor call cannot return null.
 */
package pt.cyrilio.financetracker.ui.statistics.returns;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class ReturnsViewModel_Factory implements Factory<ReturnsViewModel> {
  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ReturnsViewModel_Factory(
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * A new ReturnsViewModel is built on every call from freshly fetched dependencies, and this
   * class keeps no instance for reuse.
   */
  @Override
  public ReturnsViewModel get() {
    return newInstance(platformDetailsRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static ReturnsViewModel_Factory create(
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    return new ReturnsViewModel_Factory(platformDetailsRepositoryProvider, schedulerProvider, loggerProvider);
  }

  /**
   * Static so the view model can be built from already resolved dependencies without creating a
   * factory object first.
   */
  public static ReturnsViewModel newInstance(PlatformDetailsRepository platformDetailsRepository,
      SchedulerProvider schedulerProvider, Logger logger) {
    return new ReturnsViewModel(platformDetailsRepository, schedulerProvider, logger);
  }
}
