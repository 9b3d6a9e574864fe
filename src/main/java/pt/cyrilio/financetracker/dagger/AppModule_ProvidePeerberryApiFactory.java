/*
 * Returns the PeerberryApi type from the p2p services package by calling
 * AppModule.providePeerberryApi, which needs no arguments.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.p2p.services.retrofit.PeerberryApi;

public final class AppModule_ProvidePeerberryApiFactory implements Factory<PeerberryApi> {
  private final AppModule module;

  public AppModule_ProvidePeerberryApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PeerberryApi get() {
    return providePeerberryApi(module);
  }

  public static AppModule_ProvidePeerberryApiFactory create(AppModule module) {
    return new AppModule_ProvidePeerberryApiFactory(module);
  }

  public static PeerberryApi providePeerberryApi(AppModule module) {
    // checkNotNullFromProvides throws on a null, so no injection site receives a null
    // PeerberryApi.
    return Preconditions.checkNotNullFromProvides(module.providePeerberryApi());
  }
}
