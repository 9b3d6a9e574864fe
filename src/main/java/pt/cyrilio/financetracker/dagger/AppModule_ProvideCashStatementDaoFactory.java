/*
 * Supplies the CashStatementDao by resolving AppDatabase from dbProvider and asking AppModule for
 * the DAO built on it. Each get() resolves the database again and calls the module again. A null
 * from the module ends in an exception from checkNotNullFromProvides.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao;

public final class AppModule_ProvideCashStatementDaoFactory implements Factory<CashStatementDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCashStatementDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CashStatementDao get() {
    return provideCashStatementDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCashStatementDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCashStatementDaoFactory(module, dbProvider);
  }

  /**
   * The parameter is named instance rather than module, but it receives the same AppModule that
   * get() passes.
   */
  public static CashStatementDao provideCashStatementDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashStatementDao(db));
  }
}
