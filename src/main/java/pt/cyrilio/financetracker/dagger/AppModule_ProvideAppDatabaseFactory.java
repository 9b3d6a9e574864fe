/*
 * Builds the AppDatabase for injection. get() pulls a Context from its provider and passes it,
 * with the held AppModule, to the static provideAppDatabase, which calls the module. This class
 * caches nothing, so each get() runs the module method again. Whether one database is reused
 * depends on the module or on whatever wraps this factory.
 */
package pt.cyrilio.financetracker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;

public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(AppModule module, Context context) {
    // A null database from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideAppDatabase(context));
  }
}
