/*
 * Creates the CashService from a CashStatementDao. get() resolves the DAO through its provider and
 * passes it to AppModule.provideCashService. The static create and provideCashService helpers
 * expose the same two steps for callers that build the graph by hand.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao;
import pt.cyrilio.financetracker.data.remote.CashService;

public final class AppModule_ProvideCashServiceFactory implements Factory<CashService> {
  private final AppModule module;

  private final Provider<CashStatementDao> cashStatementDaoProvider;

  public AppModule_ProvideCashServiceFactory(AppModule module, Provider<CashStatementDao> cashStatementDaoProvider) {
    this.module = module;
    this.cashStatementDaoProvider = cashStatementDaoProvider;
  }

  @Override
  public CashService get() {
    // The DAO is fetched when get() runs, not at construction, so constructing this factory
    // resolves nothing.
    return provideCashService(module, cashStatementDaoProvider.get());
  }

  public static AppModule_ProvideCashServiceFactory create(AppModule module, Provider<CashStatementDao> cashStatementDaoProvider) {
    return new AppModule_ProvideCashServiceFactory(module, cashStatementDaoProvider);
  }

  public static CashService provideCashService(AppModule module, CashStatementDao cashStatementDao) {
    // A null service from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(module.provideCashService(cashStatementDao));
  }
}
