/*
 * Supplies a RaizeService by asking the AppModule given at construction. Each get() calls the
 * module again, so reusing one instance is up to the module method or the component.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.RaizeService;

public final class AppModule_ProvideRaizeServiceFactory implements Factory<RaizeService> {
  private final AppModule module;

  public AppModule_ProvideRaizeServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RaizeService get() {
    return provideRaizeService(module);
  }

  public static AppModule_ProvideRaizeServiceFactory create(AppModule module) {
    return new AppModule_ProvideRaizeServiceFactory(module);
  }

  public static RaizeService provideRaizeService(AppModule module) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideRaizeService());
  }
}
