/*
 * Supplies an OnboardingUseCase by handing a PreferencesHelper, resolved from its provider when
 * requested, to UseCaseModule.provideOnboardingUseCase. get() and the static
 * provideOnboardingUseCase form a single path, and the static method can also be called with a
 * helper already in hand.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingUseCase;

public final class UseCaseModule_ProvideOnboardingUseCaseFactory
    implements Factory<OnboardingUseCase> {
  private final UseCaseModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UseCaseModule_ProvideOnboardingUseCaseFactory(
      UseCaseModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public OnboardingUseCase get() {
    // Resolves the PreferencesHelper on every call and does not remember the use case it returns.
    return provideOnboardingUseCase(module, preferencesHelperProvider.get());
  }

  public static UseCaseModule_ProvideOnboardingUseCaseFactory create(
      UseCaseModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UseCaseModule_ProvideOnboardingUseCaseFactory(module, preferencesHelperProvider);
  }

  public static OnboardingUseCase provideOnboardingUseCase(
      UseCaseModule instance, PreferencesHelper preferencesHelper) {
    // A null returned by the module triggers a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingUseCase(preferencesHelper));
  }
}
