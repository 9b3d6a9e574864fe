/*
 * Supplies a RaizeApi for injection: get() and the static provideRaizeApi both hand the work to
 * the held AppModule's provideRaizeApi, and this class caches nothing.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.p2p.services.retrofit.RaizeApi;

public final class AppModule_ProvideRaizeApiFactory implements Factory<RaizeApi> {
  private final AppModule module;

  public AppModule_ProvideRaizeApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RaizeApi get() {
    return provideRaizeApi(module);
  }

  public static AppModule_ProvideRaizeApiFactory create(AppModule module) {
    return new AppModule_ProvideRaizeApiFactory(module);
  }

  public static RaizeApi provideRaizeApi(AppModule module) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        module.provideRaizeApi());
  }
}
