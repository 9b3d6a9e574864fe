/*
 * Builds a SavingsAccountDao from an AppDatabase. get() first gets the database from its Provider,
 * then passes it to AppModule.provideSavingsAccountDao and checks the result for null. The
 * database is fetched on every get(), not at construction.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao;

public final class AppModule_ProvideSavingsAccountDaoFactory implements Factory<SavingsAccountDao> {
  private final AppModule module;

  /**
   * Called only when a DAO is requested; whatever instance it returns goes straight to the module.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideSavingsAccountDaoFactory(
      AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SavingsAccountDao get() {
    return provideSavingsAccountDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSavingsAccountDaoFactory create(
      AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideSavingsAccountDaoFactory(module, dbProvider);
  }

  public static SavingsAccountDao provideSavingsAccountDao(
      AppModule instance, AppDatabase db) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSavingsAccountDao(db));
  }
}
