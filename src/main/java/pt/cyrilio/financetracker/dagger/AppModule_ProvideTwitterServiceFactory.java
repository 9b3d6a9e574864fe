/*
 * Supplies a TwitterService from another package by calling AppModule.provideTwitterService on
 * each get(); the module, fixed at construction, is the only state.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.twitter.services.TwitterService;

public final class AppModule_ProvideTwitterServiceFactory implements Factory<TwitterService> {
  private final AppModule module;

  public AppModule_ProvideTwitterServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TwitterService get() {
    return provideTwitterService(module);
  }

  public static AppModule_ProvideTwitterServiceFactory create(AppModule module) {
    return new AppModule_ProvideTwitterServiceFactory(module);
  }

  public static TwitterService provideTwitterService(AppModule module) {
    // Converts a null service into a NullPointerException at the moment it is provided.
    return Preconditions.checkNotNullFromProvides(
        module.provideTwitterService());
  }
}
