/*
 * Hands out AppExecutors by calling AppModule.provideAppExecutors, which takes no arguments, so
 * this factory holds only the module.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.utils.AppExecutors;

public final class AppModule_ProvideAppExecutorsFactory implements Factory<AppExecutors> {
  private final AppModule module;

  public AppModule_ProvideAppExecutorsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return provideAppExecutors(module);
  }

  public static AppModule_ProvideAppExecutorsFactory create(AppModule module) {
    return new AppModule_ProvideAppExecutorsFactory(module);
  }

  public static AppExecutors provideAppExecutors(AppModule module) {
    // checkNotNullFromProvides throws if the module method returns null, so injection sites never
    // get a null AppExecutors.
    return Preconditions.checkNotNullFromProvides(module.provideAppExecutors());
  }
}
