/*
 * Obtains the CashAccountDao from an AppDatabase. get() first resolves the database through
 * dbProvider, then asks the module for the DAO built on it. The database is resolved on each
 * get(), so the DAO comes from whatever database instance the provider yields at that moment.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao;

public final class AppModule_ProvideCashAccountDaoFactory implements Factory<CashAccountDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCashAccountDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CashAccountDao get() {
    return provideCashAccountDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCashAccountDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCashAccountDaoFactory(module, dbProvider);
  }

  public static CashAccountDao provideCashAccountDao(AppModule instance, AppDatabase db) {
    // The parameter is named instance, but it receives the same AppModule that get() passes, and a
    // null DAO throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideCashAccountDao(db));
  }
}
