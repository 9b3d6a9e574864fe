/*
 * Yields the BondoraService that AppModule builds, and needs no input besides the module itself.
 * get() and the static provideBondoraService follow the same path, and a null result is rejected
 * with an exception rather than injected.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.BondoraService;

public final class AppModule_ProvideBondoraServiceFactory implements Factory<BondoraService> {
  private final AppModule module;

  public AppModule_ProvideBondoraServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BondoraService get() {
    return provideBondoraService(module);
  }

  public static AppModule_ProvideBondoraServiceFactory create(AppModule module) {
    return new AppModule_ProvideBondoraServiceFactory(module);
  }

  public static BondoraService provideBondoraService(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBondoraService());
  }
}
