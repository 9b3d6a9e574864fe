/*
 * Builds a ForecastViewModel for Dagger by passing a platform details repository, a scheduler
 * provider and a logger through ForecastFragmentModule's provideViewModel method. The constructor,
 * or the static create, stores the module and three Providers. Each get call resolves all three
 * and hands them, with the module, to the static provideViewModel, which rejects a null result.
 */
package pt.cyrilio.financetracker.ui.statistics.forecast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class ForecastFragmentModule_ProvideViewModelFactory implements Factory<ForecastViewModel> {
  /**
   * Kept as an instance because the module's provideViewModel is an instance method.
   */
  private final ForecastFragmentModule module;

  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ForecastFragmentModule_ProvideViewModelFactory(ForecastFragmentModule module,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ForecastViewModel get() {
    // Resolves the three providers on every call, so whether the repository or logger is shared is
    // decided by those providers.
    return provideViewModel(module, platformDetailsRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static ForecastFragmentModule_ProvideViewModelFactory create(
      ForecastFragmentModule module,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    return new ForecastFragmentModule_ProvideViewModelFactory(module, platformDetailsRepositoryProvider, schedulerProvider, loggerProvider);
  }

  public static ForecastViewModel provideViewModel(ForecastFragmentModule instance,
      PlatformDetailsRepository platformDetailsRepository, SchedulerProvider schedulerProvider,
      Logger logger) {
    // Throws NullPointerException instead of passing on a null ViewModel from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(platformDetailsRepository, schedulerProvider, logger));
  }
}
