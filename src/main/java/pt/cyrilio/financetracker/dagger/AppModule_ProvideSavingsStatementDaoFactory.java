/*
 * Obtains a SavingsStatementDao by getting the AppDatabase from its provider on each get() and
 * passing that database to AppModule.provideSavingsStatementDao. The static method lets callers
 * that already hold a database skip the provider.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao;

public final class AppModule_ProvideSavingsStatementDaoFactory implements Factory<SavingsStatementDao> {
  private final AppModule module;

  /**
   * Kept as a Provider so the database is not requested until a DAO is.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideSavingsStatementDaoFactory(
      AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SavingsStatementDao get() {
    return provideSavingsStatementDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSavingsStatementDaoFactory create(
      AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideSavingsStatementDaoFactory(module, dbProvider);
  }

  public static SavingsStatementDao provideSavingsStatementDao(
      AppModule instance, AppDatabase db) {
    // A null DAO from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSavingsStatementDao(db));
  }
}
