/*
 * Supplies a RaizeAuthUseCase by passing three dependencies to
 * UseCaseModule.provideRaizeAuthUseCase: a RaizeApi, a PreferencesHelper and a Logger. Each is
 * held behind its own provider and resolved only when get() runs, in that order. get() forwards
 * the instances to the static provideRaizeAuthUseCase, which a caller with ready instances can
 * also use directly and which rejects a null result from the module.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthUseCase;
import pt.cyrilio.financetracker.utils.log.Logger;
import pt.cyrilio.p2p.services.retrofit.RaizeApi;

public final class UseCaseModule_ProvideRaizeAuthUseCaseFactory
    implements Factory<RaizeAuthUseCase> {
  private final UseCaseModule module;

  private final Provider<RaizeApi> raizeApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The provider order here (api, preferences, logger) is the same order get() resolves them in
   * and the module method receives them in.
   */
  public UseCaseModule_ProvideRaizeAuthUseCaseFactory(
      UseCaseModule module,
      Provider<RaizeApi> raizeApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.raizeApiProvider = raizeApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RaizeAuthUseCase get() {
    // Every call resolves all three providers afresh and reaches the module method again, since
    // nothing is cached in this factory.
    return provideRaizeAuthUseCase(
        module, raizeApiProvider.get(), preferencesHelperProvider.get(), loggerProvider.get());
  }

  public static UseCaseModule_ProvideRaizeAuthUseCaseFactory create(
      UseCaseModule module,
      Provider<RaizeApi> raizeApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Logger> loggerProvider) {
    return new UseCaseModule_ProvideRaizeAuthUseCaseFactory(
        module, raizeApiProvider, preferencesHelperProvider, loggerProvider);
  }

  /**
   * Forwards its three arguments unchanged to the module, in the order given.
   */
  public static RaizeAuthUseCase provideRaizeAuthUseCase(
      UseCaseModule instance,
      RaizeApi raizeApi,
      PreferencesHelper preferencesHelper,
      Logger logger) {
    // Converts a null from UseCaseModule.provideRaizeAuthUseCase into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRaizeAuthUseCase(raizeApi, preferencesHelper, logger));
  }
}
