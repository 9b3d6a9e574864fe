/*
 * Builds a RaizeAuthViewModel by calling its constructor directly with a use case and a scheduler
 * provider. Both come from Providers held as fields. get() reads the two Providers and passes the
 * values to newInstance, so each call yields a new view model.
 */
package pt.cyrilio.financetracker.ui.auth.raize;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class RaizeAuthViewModel_Factory implements Factory<RaizeAuthViewModel> {
  private final Provider<RaizeAuthUseCase> raizeAuthUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RaizeAuthViewModel_Factory(Provider<RaizeAuthUseCase> raizeAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.raizeAuthUseCaseProvider = raizeAuthUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RaizeAuthViewModel get() {
    // Both Providers are asked on every call; no instance is kept between calls.
    return newInstance(raizeAuthUseCaseProvider.get(), schedulerProvider.get());
  }

  public static RaizeAuthViewModel_Factory create(
      Provider<RaizeAuthUseCase> raizeAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RaizeAuthViewModel_Factory(raizeAuthUseCaseProvider, schedulerProvider);
  }

  /**
   * A constructor cannot return null, so this path needs no null check, unlike the module-based
   * factory.
   */
  public static RaizeAuthViewModel newInstance(RaizeAuthUseCase raizeAuthUseCase,
      SchedulerProvider schedulerProvider) {
    return new RaizeAuthViewModel(raizeAuthUseCase, schedulerProvider);
  }
}
