/*
 * Builds a TwinoAuthViewModel by calling its constructor directly with a use case and a scheduler
 * provider. Both come from Providers held as fields. get() reads the two Providers and passes the
 * values to newInstance, so each call yields a new view model.
 */
package pt.cyrilio.financetracker.ui.auth.twino;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class TwinoAuthViewModel_Factory implements Factory<TwinoAuthViewModel> {
  private final Provider<TwinoAuthUseCase> twinoAuthUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TwinoAuthViewModel_Factory(Provider<TwinoAuthUseCase> twinoAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.twinoAuthUseCaseProvider = twinoAuthUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TwinoAuthViewModel get() {
    // Both Providers are asked on every call; no instance is kept between calls.
    return newInstance(twinoAuthUseCaseProvider.get(), schedulerProvider.get());
  }

  public static TwinoAuthViewModel_Factory create(
      Provider<TwinoAuthUseCase> twinoAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TwinoAuthViewModel_Factory(twinoAuthUseCaseProvider, schedulerProvider);
  }

  /**
   * A constructor cannot return null, so this path needs no null check, unlike the module-based
   * factory.
   */
  public static TwinoAuthViewModel newInstance(TwinoAuthUseCase twinoAuthUseCase,
      SchedulerProvider schedulerProvider) {
    return new TwinoAuthViewModel(twinoAuthUseCase, schedulerProvider);
  }
}
