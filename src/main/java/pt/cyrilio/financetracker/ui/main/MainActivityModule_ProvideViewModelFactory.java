/*
 * Builds a MainViewModel by delegating to MainActivityModule.provideViewModel, with its three
 * dependencies drawn from Providers. get() resolves each Provider at call time and passes the
 * results, along with the module instance held since construction, to the static provideViewModel,
 * which rejects a null result.
 */
package pt.cyrilio.financetracker.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;

public final class MainActivityModule_ProvideViewModelFactory implements Factory<MainViewModel> {
  private final MainActivityModule module;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MainActivityModule_ProvideViewModelFactory(MainActivityModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<MainUseCase> mainUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call asks each Provider afresh and caches nothing, so whether the logger, use case and
    // scheduler are shared or new depends on how those Providers are scoped.
    return provideViewModel(module, analyticsLoggerProvider.get(), mainUseCaseProvider.get(), schedulerProvider.get());
  }

  public static MainActivityModule_ProvideViewModelFactory create(MainActivityModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<MainUseCase> mainUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new MainActivityModule_ProvideViewModelFactory(module, analyticsLoggerProvider, mainUseCaseProvider, schedulerProvider);
  }

  public static MainViewModel provideViewModel(MainActivityModule instance,
      AnalyticsLogger analyticsLogger, MainUseCase mainUseCase,
      SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null MainViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(analyticsLogger, mainUseCase, schedulerProvider));
  }
}
