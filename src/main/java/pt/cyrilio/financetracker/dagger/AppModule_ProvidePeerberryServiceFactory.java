/*
 * Provides PeerberryService by delegating to AppModule.providePeerberryService. The service takes
 * no dependency here, so the module is the factory's only field.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.PeerberryService;

public final class AppModule_ProvidePeerberryServiceFactory implements Factory<PeerberryService> {
  private final AppModule module;

  public AppModule_ProvidePeerberryServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PeerberryService get() {
    return providePeerberryService(module);
  }

  public static AppModule_ProvidePeerberryServiceFactory create(AppModule module) {
    return new AppModule_ProvidePeerberryServiceFactory(module);
  }

  public static PeerberryService providePeerberryService(AppModule module) {
    // A null from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.providePeerberryService());
  }
}
