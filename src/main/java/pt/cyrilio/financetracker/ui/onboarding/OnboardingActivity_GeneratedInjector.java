/*
 * Declares the hook that fills an OnboardingActivity's injected members.
 */
package pt.cyrilio.financetracker.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
