/*
 * Supplies SettingsRepository objects by resolving an Android Context provider and a Logger
 * provider on each get() and passing both to newInstance, which calls the constructor. create()
 * only wraps the two providers.
 */
package pt.cyrilio.financetracker.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.log.Logger;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public SettingsRepository_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SettingsRepository get() {
    // The Context is resolved before the Logger. Each call yields a new repository, and whether
    // the Context is shared depends on the provider supplied.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new SettingsRepository_Factory(contextProvider, loggerProvider);
  }

  public static SettingsRepository newInstance(Context context, Logger logger) {
    return new SettingsRepository(context, logger);
  }
}
