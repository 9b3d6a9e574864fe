/*
 * Builds a RobocashAuthViewModel by calling its constructor directly with a use case and a
 * scheduler provider. Both come from Providers stored as fields. get() reads the two Providers and
 * forwards the values to newInstance, so every call yields a fresh view model.
 */
package pt.cyrilio.financetracker.ui.auth.robocash;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class RobocashAuthViewModel_Factory implements Factory<RobocashAuthViewModel> {
  private final Provider<RobocashAuthUseCase> robocashAuthUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RobocashAuthViewModel_Factory(Provider<RobocashAuthUseCase> robocashAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.robocashAuthUseCaseProvider = robocashAuthUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RobocashAuthViewModel get() {
    // Both Providers are asked on each call; this factory keeps no instance between calls.
    return newInstance(robocashAuthUseCaseProvider.get(), schedulerProvider.get());
  }

  public static RobocashAuthViewModel_Factory create(
      Provider<RobocashAuthUseCase> robocashAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RobocashAuthViewModel_Factory(robocashAuthUseCaseProvider, schedulerProvider);
  }

  /**
   * A constructor cannot return null, so this path skips the null check the module-based factory
   * applies.
   */
  public static RobocashAuthViewModel newInstance(RobocashAuthUseCase robocashAuthUseCase,
      SchedulerProvider schedulerProvider) {
    return new RobocashAuthViewModel(robocashAuthUseCase, schedulerProvider);
  }
}
