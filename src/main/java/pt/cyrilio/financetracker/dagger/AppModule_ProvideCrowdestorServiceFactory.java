/*
 * Returns the CrowdestorService made by AppModule. It takes no input but the module, so get()
 * simply forwards to the static provideCrowdestorService.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.CrowdestorService;

public final class AppModule_ProvideCrowdestorServiceFactory implements Factory<CrowdestorService> {
  private final AppModule module;

  public AppModule_ProvideCrowdestorServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CrowdestorService get() {
    return provideCrowdestorService(module);
  }

  public static AppModule_ProvideCrowdestorServiceFactory create(AppModule module) {
    return new AppModule_ProvideCrowdestorServiceFactory(module);
  }

  public static CrowdestorService provideCrowdestorService(AppModule module) {
    // A null from the module is turned into an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideCrowdestorService());
  }
}
