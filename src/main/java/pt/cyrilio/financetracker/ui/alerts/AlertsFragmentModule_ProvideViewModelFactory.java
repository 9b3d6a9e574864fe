/*
 * Builds an AlertsViewModel for Dagger by taking a SchedulerProvider, a Logger and an
 * AlertsUseCase from their providers and passing them to AlertsFragmentModule.provideViewModel.
 * Each get call reads every provider again and calls the module again. Any reuse of a view model
 * therefore comes from the providers or the component, not from this class.
 */
package pt.cyrilio.financetracker.ui.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class AlertsFragmentModule_ProvideViewModelFactory implements Factory<AlertsViewModel> {
  private final AlertsFragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AlertsUseCase> alertsUseCaseProvider;

  public AlertsFragmentModule_ProvideViewModelFactory(AlertsFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<AlertsUseCase> alertsUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.alertsUseCaseProvider = alertsUseCaseProvider;
  }

  @Override
  public AlertsViewModel get() {
    // The values are read in the same order the module method lists its parameters, so the call
    // order of the providers follows that order.
    return provideViewModel(module, schedulerProvider.get(), loggerProvider.get(), alertsUseCaseProvider.get());
  }

  /**
   * Wiring entry point. It only stores the module and the providers, and resolves none of them
   * until get runs.
   */
  public static AlertsFragmentModule_ProvideViewModelFactory create(AlertsFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<AlertsUseCase> alertsUseCaseProvider) {
    return new AlertsFragmentModule_ProvideViewModelFactory(module, schedulerProvider, loggerProvider, alertsUseCaseProvider);
  }

  public static AlertsViewModel provideViewModel(AlertsFragmentModule instance,
      SchedulerProvider schedulerProvider, Logger logger, AlertsUseCase alertsUseCase) {
    // If the module method returns null, the call throws here, so the null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(schedulerProvider, logger, alertsUseCase));
  }
}
