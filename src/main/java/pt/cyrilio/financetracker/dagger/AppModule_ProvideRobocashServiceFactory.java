/*
 * Wraps AppModule.provideRobocashService as a Factory: create builds the factory around a module,
 * and get() goes through the static provideRobocashService, which callers may also use directly
 * without a factory instance.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.RobocashService;

public final class AppModule_ProvideRobocashServiceFactory implements Factory<RobocashService> {
  private final AppModule module;

  public AppModule_ProvideRobocashServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RobocashService get() {
    return provideRobocashService(module);
  }

  public static AppModule_ProvideRobocashServiceFactory create(AppModule module) {
    return new AppModule_ProvideRobocashServiceFactory(module);
  }

  public static RobocashService provideRobocashService(AppModule module) {
    // The module may not return null here; a null raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideRobocashService());
  }
}
