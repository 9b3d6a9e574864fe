/*
 * Supplies the LenderMarketService built by AppModule. Nothing besides the module is needed, so
 * get() just delegates to the static provideLenderMarketService.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.LenderMarketService;

public final class AppModule_ProvideLenderMarketServiceFactory implements Factory<LenderMarketService> {
  private final AppModule module;

  public AppModule_ProvideLenderMarketServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LenderMarketService get() {
    return provideLenderMarketService(module);
  }

  public static AppModule_ProvideLenderMarketServiceFactory create(AppModule module) {
    return new AppModule_ProvideLenderMarketServiceFactory(module);
  }

  public static LenderMarketService provideLenderMarketService(AppModule module) {
    // If the module returns null, checkNotNullFromProvides throws, and injection of this service
    // fails here.
    return Preconditions.checkNotNullFromProvides(module.provideLenderMarketService());
  }
}
