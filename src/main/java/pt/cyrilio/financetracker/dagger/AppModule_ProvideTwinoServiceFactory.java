/*
 * Exposes AppModule.provideTwinoService as a Dagger Factory. create and the constructor only store
 * the module, and each get() calls the module method again.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.TwinoService;

public final class AppModule_ProvideTwinoServiceFactory implements Factory<TwinoService> {
  private final AppModule module;

  public AppModule_ProvideTwinoServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TwinoService get() {
    return provideTwinoService(module);
  }

  public static AppModule_ProvideTwinoServiceFactory create(AppModule module) {
    return new AppModule_ProvideTwinoServiceFactory(module);
  }

  public static TwinoService provideTwinoService(AppModule module) {
    // The null check turns a null service into an immediate NullPointerException rather than a
    // failure further on.
    return Preconditions.checkNotNullFromProvides(
        module.provideTwinoService());
  }
}
