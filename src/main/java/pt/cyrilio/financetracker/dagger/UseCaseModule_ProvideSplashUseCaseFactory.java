/*
 * Hands out a SplashUseCase built by the module from a PreferencesHelper. The helper is fetched
 * from its provider only when get runs, and the module's result must pass a non-null check before
 * it is returned.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.ui.splash.SplashUseCase;

public final class UseCaseModule_ProvideSplashUseCaseFactory
    implements Factory<SplashUseCase> {
  private final UseCaseModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UseCaseModule_ProvideSplashUseCaseFactory(
      UseCaseModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  @SuppressWarnings("Guava")
  public SplashUseCase get() {
    return provideSplashUseCase(module, preferencesHelperProvider.get());
  }

  /**
   * Stores references only; nothing is resolved until get.
   */
  public static UseCaseModule_ProvideSplashUseCaseFactory create(
      UseCaseModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UseCaseModule_ProvideSplashUseCaseFactory(module, preferencesHelperProvider);
  }

  @SuppressWarnings("Guava")
  public static SplashUseCase provideSplashUseCase(
      UseCaseModule instance, PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides throws if the module method returns null, so a null SplashUseCase
    // never reaches a caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSplashUseCase(preferencesHelper));
  }
}
