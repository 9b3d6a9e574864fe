/*
 * Provides IuvoService by forwarding to AppModule.provideIuvoService. That method takes no
 * arguments, so get() and the static provideIuvoService do the same thing.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.IuvoService;

public final class AppModule_ProvideIuvoServiceFactory implements Factory<IuvoService> {
  private final AppModule module;

  public AppModule_ProvideIuvoServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IuvoService get() {
    return provideIuvoService(module);
  }

  public static AppModule_ProvideIuvoServiceFactory create(AppModule module) {
    return new AppModule_ProvideIuvoServiceFactory(module);
  }

  public static IuvoService provideIuvoService(AppModule module) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(module.provideIuvoService());
  }
}
