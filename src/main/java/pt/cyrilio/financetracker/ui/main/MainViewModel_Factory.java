/*
 * Creates MainViewModel instances by calling its constructor directly with an analytics logger, a
 * use case and a scheduler provider. get() pulls one value from each stored Provider and hands
 * them to newInstance. create and the public constructor differ only in how the factory itself is
 * obtained.
 */
package pt.cyrilio.financetracker.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MainViewModel_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<MainUseCase> mainUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainViewModel get() {
    // A new MainViewModel is built on every call, and the Provider values are passed in the
    // constructor's parameter order.
    return newInstance(analyticsLoggerProvider.get(), mainUseCaseProvider.get(), schedulerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<MainUseCase> mainUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new MainViewModel_Factory(analyticsLoggerProvider, mainUseCaseProvider, schedulerProvider);
  }

  /**
   * Static entry for callers that already hold the dependencies and need no Provider indirection.
   */
  public static MainViewModel newInstance(AnalyticsLogger analyticsLogger, MainUseCase mainUseCase,
      SchedulerProvider schedulerProvider) {
    return new MainViewModel(analyticsLogger, mainUseCase, schedulerProvider);
  }
}
