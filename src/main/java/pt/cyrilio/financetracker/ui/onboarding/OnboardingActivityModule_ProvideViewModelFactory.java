/*
 * Builds an OnboardingViewModel by calling OnboardingActivityModule.provideViewModel with a
 * SchedulerProvider and an OnboardingUseCase. Both are kept as Providers and resolved on every
 * get, after which the module method is called. The static provideViewModel skips the Providers
 * for callers that already hold the values. A null result from the module causes an exception
 * rather than being returned.
 */
package pt.cyrilio.financetracker.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class OnboardingActivityModule_ProvideViewModelFactory implements Factory<OnboardingViewModel> {
  private final OnboardingActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  public OnboardingActivityModule_ProvideViewModelFactory(OnboardingActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The scheduler Provider is asked before the use-case Provider, each on every call.
    return provideViewModel(module, schedulerProvider.get(), onboardingUseCaseProvider.get());
  }

  public static OnboardingActivityModule_ProvideViewModelFactory create(
      OnboardingActivityModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider) {
    return new OnboardingActivityModule_ProvideViewModelFactory(module, schedulerProvider, onboardingUseCaseProvider);
  }

  public static OnboardingViewModel provideViewModel(OnboardingActivityModule module,
      SchedulerProvider schedulerProvider, OnboardingUseCase onboardingUseCase) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(schedulerProvider, onboardingUseCase));
  }
}
