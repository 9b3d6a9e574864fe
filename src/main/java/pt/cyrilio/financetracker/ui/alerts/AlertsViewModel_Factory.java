/*
 * Creates AlertsViewModel instances through the view model's own constructor. It takes the same
 * three dependencies as the module-based factory, but no module sits in between. get resolves each
 * provider at call time and passes the values to newInstance, so every call yields a new view
 * model.
 */
package pt.cyrilio.financetracker.ui.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class AlertsViewModel_Factory implements Factory<AlertsViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AlertsUseCase> alertsUseCaseProvider;

  public AlertsViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<Logger> loggerProvider, Provider<AlertsUseCase> alertsUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.alertsUseCaseProvider = alertsUseCaseProvider;
  }

  @Override
  public AlertsViewModel get() {
    // The argument order here must match the constructor's parameter order in newInstance.
    return newInstance(schedulerProvider.get(), loggerProvider.get(), alertsUseCaseProvider.get());
  }

  public static AlertsViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<Logger> loggerProvider, Provider<AlertsUseCase> alertsUseCaseProvider) {
    return new AlertsViewModel_Factory(schedulerProvider, loggerProvider, alertsUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a view model without providers. A
   * constructor cannot return null, so no null check is needed on this path.
   */
  public static AlertsViewModel newInstance(SchedulerProvider schedulerProvider, Logger logger,
      AlertsUseCase alertsUseCase) {
    return new AlertsViewModel(schedulerProvider, logger, alertsUseCase);
  }
}
