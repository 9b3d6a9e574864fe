/*
 * Supplies a TwinoApi: get() calls the static provideTwinoApi, which calls
 * AppModule.provideTwinoApi with no arguments and keeps nothing between calls.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.p2p.services.retrofit.TwinoApi;

public final class AppModule_ProvideTwinoApiFactory implements Factory<TwinoApi> {
  private final AppModule module;

  public AppModule_ProvideTwinoApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TwinoApi get() {
    return provideTwinoApi(module);
  }

  public static AppModule_ProvideTwinoApiFactory create(AppModule module) {
    return new AppModule_ProvideTwinoApiFactory(module);
  }

  public static TwinoApi provideTwinoApi(AppModule module) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideTwinoApi());
  }
}
