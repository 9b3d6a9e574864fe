/*
 * Returns the SchedulerProvider from AppModule.provideSchedulerProvider, which needs no
 * dependency. get() therefore just forwards the held module to the static provider method.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class AppModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static AppModule_ProvideSchedulerProviderFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(AppModule module) {
    // A null return throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideSchedulerProvider());
  }
}
