/*
 * Returns the GrupeerService from AppModule.provideGrupeerService. No other dependency is needed,
 * so the only state kept is the module.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.GrupeerService;

public final class AppModule_ProvideGrupeerServiceFactory implements Factory<GrupeerService> {
  private final AppModule module;

  public AppModule_ProvideGrupeerServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GrupeerService get() {
    return provideGrupeerService(module);
  }

  public static AppModule_ProvideGrupeerServiceFactory create(AppModule module) {
    return new AppModule_ProvideGrupeerServiceFactory(module);
  }

  public static GrupeerService provideGrupeerService(AppModule module) {
    // checkNotNullFromProvides rejects a null service with an exception instead of injecting it.
    return Preconditions.checkNotNullFromProvides(module.provideGrupeerService());
  }
}
