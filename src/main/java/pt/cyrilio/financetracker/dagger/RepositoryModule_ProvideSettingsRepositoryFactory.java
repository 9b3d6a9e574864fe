/*
 * Supplies a SettingsRepository built by RepositoryModule.provideSettingsRepository from an
 * Android Context and a Logger. Both providers are read on every get(), and a null result from the
 * module is rejected.
 */
package pt.cyrilio.financetracker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.SettingsRepository;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Keeps no instance between calls, so repeated get() calls each invoke the module.
 */
public final class RepositoryModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public RepositoryModule_ProvideSettingsRepositoryFactory(
      RepositoryModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SettingsRepository get() {
    // Context is resolved before Logger, as Java evaluates arguments left to right. If the Context
    // provider throws, the logger is never requested.
    return provideSettingsRepository(module, contextProvider.get(), loggerProvider.get());
  }

  public static RepositoryModule_ProvideSettingsRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new RepositoryModule_ProvideSettingsRepositoryFactory(module, contextProvider, loggerProvider);
  }

  public static SettingsRepository provideSettingsRepository(
      RepositoryModule instance, Context context, Logger logger) {
    // Throws NullPointerException rather than return a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(context, logger));
  }
}
