/*
 * Creates a TwitterAccountDao from the app database: get() gets the AppDatabase from its provider,
 * then passes it to AppModule.provideTwitterAccountDao. The static provideTwitterAccountDao takes
 * a database that is already in hand, and the factory keeps no DAO between calls.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao;

public final class AppModule_ProvideTwitterAccountDaoFactory implements Factory<TwitterAccountDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTwitterAccountDaoFactory(
      AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TwitterAccountDao get() {
    // The provider is called on every get(); whether it returns the same database each time is
    // decided by that provider.
    return provideTwitterAccountDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTwitterAccountDaoFactory create(
      AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTwitterAccountDaoFactory(module, dbProvider);
  }

  public static TwitterAccountDao provideTwitterAccountDao(
      AppModule instance, AppDatabase db) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTwitterAccountDao(db));
  }
}
