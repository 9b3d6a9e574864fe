/*
 * Hands out the MintosService from AppModule.provideMintosService. That method has no inputs, so
 * this factory stores only the module.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.MintosService;

public final class AppModule_ProvideMintosServiceFactory implements Factory<MintosService> {
  private final AppModule module;

  public AppModule_ProvideMintosServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MintosService get() {
    return provideMintosService(module);
  }

  public static AppModule_ProvideMintosServiceFactory create(AppModule module) {
    return new AppModule_ProvideMintosServiceFactory(module);
  }

  public static MintosService provideMintosService(AppModule module) {
    // A null service is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(module.provideMintosService());
  }
}
