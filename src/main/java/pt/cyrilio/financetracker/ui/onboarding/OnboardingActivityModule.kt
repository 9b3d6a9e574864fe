/*
 * Dagger module that builds the onboarding view model by hand from an injected scheduler provider
 * and the onboarding use case.
 */
package pt.cyrilio.financetracker.ui.onboarding

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.utils.SchedulerProvider

@Module
class OnboardingActivityModule {

  @Provides
  fun provideViewModel(
    provider: SchedulerProvider,
    onboardingUseCase: OnboardingUseCase
  ): OnboardingViewModel {
    return OnboardingViewModel(provider, onboardingUseCase)
  }
}
