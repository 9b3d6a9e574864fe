/*
 * Supplies an AnalyticsLogger to the dependency graph by passing a Context, taken from its
 * provider, to AppModule.provideAnalyticsLogger. The instance method get() and the static create
 * and provideAnalyticsLogger helpers follow one route, so a caller that already holds a Context
 * can skip the provider.
 */
package pt.cyrilio.financetracker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;

public final class AppModule_ProvideAnalyticsLoggerFactory implements Factory<AnalyticsLogger> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsLoggerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLogger get() {
    return provideAnalyticsLogger(module, contextProvider.get());
  }

  public static AppModule_ProvideAnalyticsLoggerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsLoggerFactory(module, contextProvider);
  }

  public static AnalyticsLogger provideAnalyticsLogger(AppModule module, Context context) {
    // checkNotNullFromProvides turns a null from the module into an exception here, so no
    // injection site receives a null logger.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsLogger(context));
  }
}
