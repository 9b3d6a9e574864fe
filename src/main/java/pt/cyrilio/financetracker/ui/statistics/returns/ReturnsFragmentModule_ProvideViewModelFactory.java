/*
 * Produces a ReturnsViewModel for Dagger by delegating to ReturnsFragmentModule. The module and
 * three providers are set once in the constructor. get() draws a PlatformDetailsRepository, a
 * SchedulerProvider and a Logger from the providers and passes them, with the module, to the
 * static provideViewModel. That method calls the module's provideViewModel and refuses a null
 * result.
 */
package pt.cyrilio.financetracker.ui.statistics.returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class ReturnsFragmentModule_ProvideViewModelFactory implements Factory<ReturnsViewModel> {
  private final ReturnsFragmentModule module;

  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ReturnsFragmentModule_ProvideViewModelFactory(ReturnsFragmentModule module,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call re-queries all three providers and the module, with no caching in this class, so any
   * reuse of an instance is decided by them.
   */
  @Override
  public ReturnsViewModel get() {
    return provideViewModel(module, platformDetailsRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static ReturnsFragmentModule_ProvideViewModelFactory create(
      ReturnsFragmentModule module,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    return new ReturnsFragmentModule_ProvideViewModelFactory(module, platformDetailsRepositoryProvider, schedulerProvider, loggerProvider);
  }

  public static ReturnsViewModel provideViewModel(ReturnsFragmentModule instance,
      PlatformDetailsRepository platformDetailsRepository, SchedulerProvider schedulerProvider,
      Logger logger) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException here,
    // rather than letting null reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(platformDetailsRepository, schedulerProvider, logger));
  }
}
