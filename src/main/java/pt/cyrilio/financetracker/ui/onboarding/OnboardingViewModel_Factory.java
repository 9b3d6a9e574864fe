/*
 * Constructs OnboardingViewModel directly from a SchedulerProvider and an OnboardingUseCase,
 * without the OnboardingActivityModule used by the sibling factory. The constructor and create
 * only keep the two Providers. get resolves both on each call and hands them to newInstance, which
 * returns a fresh object every time.
 */
package pt.cyrilio.financetracker.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  public OnboardingViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(schedulerProvider.get(), onboardingUseCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider) {
    return new OnboardingViewModel_Factory(schedulerProvider, onboardingUseCaseProvider);
  }

  public static OnboardingViewModel newInstance(SchedulerProvider schedulerProvider,
      OnboardingUseCase onboardingUseCase) {
    // Static entry for callers that already hold both dependencies; argument order follows the
    // OnboardingViewModel constructor.
    return new OnboardingViewModel(schedulerProvider, onboardingUseCase);
  }
}
