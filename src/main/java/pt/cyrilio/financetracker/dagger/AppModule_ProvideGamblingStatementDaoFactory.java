/*
 * Yields the GamblingStatementDao built from AppDatabase, the same DAO type the gambling service
 * factory asks for. get() resolves the database each time and asks AppModule for the DAO. A null
 * result throws instead of being passed on.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao;

public final class AppModule_ProvideGamblingStatementDaoFactory implements Factory<GamblingStatementDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideGamblingStatementDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GamblingStatementDao get() {
    return provideGamblingStatementDao(module, dbProvider.get());
  }

  public static AppModule_ProvideGamblingStatementDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideGamblingStatementDaoFactory(module, dbProvider);
  }

  public static GamblingStatementDao provideGamblingStatementDao(AppModule instance, AppDatabase db) {
    // The parameter is named instance, but it receives the same AppModule that get() holds.
    return Preconditions.checkNotNullFromProvides(instance.provideGamblingStatementDao(db));
  }
}
