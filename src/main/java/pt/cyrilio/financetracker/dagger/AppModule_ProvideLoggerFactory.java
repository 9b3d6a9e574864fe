/*
 * Provides the Logger from AppModule.provideLogger, which takes no arguments. Both get() and the
 * static provideLogger reach it, and a null result throws an exception instead of being injected.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.utils.log.Logger;

public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  public AppModule_ProvideLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module) {
    return new AppModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLogger());
  }
}
