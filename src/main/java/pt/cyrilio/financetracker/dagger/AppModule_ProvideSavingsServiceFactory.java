/*
 * Produces a SavingsService from two DAOs. get() takes a SavingsAccountDao and a
 * SavingsStatementDao from their providers and passes both to AppModule.provideSavingsService,
 * then returns its non-null result. Nothing is fetched when the factory is built, so the DAO
 * providers run only when a service is requested.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao;
import pt.cyrilio.financetracker.data.remote.SavingsService;

public final class AppModule_ProvideSavingsServiceFactory implements Factory<SavingsService> {
  private final AppModule module;

  /**
   * Both DAO providers are stored without being called; each get() calls each of them exactly
   * once.
   */
  private final Provider<SavingsAccountDao> savingsAccountDaoProvider;

  private final Provider<SavingsStatementDao> savingsStatementDaoProvider;

  public AppModule_ProvideSavingsServiceFactory(
      AppModule module,
      Provider<SavingsAccountDao> savingsAccountDaoProvider,
      Provider<SavingsStatementDao> savingsStatementDaoProvider) {
    this.module = module;
    this.savingsAccountDaoProvider = savingsAccountDaoProvider;
    this.savingsStatementDaoProvider = savingsStatementDaoProvider;
  }

  @Override
  public SavingsService get() {
    // Java evaluates arguments left to right, so the account DAO is obtained before the statement
    // DAO; if the first provider throws, the second is never called.
    return provideSavingsService(
        module, savingsAccountDaoProvider.get(), savingsStatementDaoProvider.get());
  }

  public static AppModule_ProvideSavingsServiceFactory create(
      AppModule module,
      Provider<SavingsAccountDao> savingsAccountDaoProvider,
      Provider<SavingsStatementDao> savingsStatementDaoProvider) {
    return new AppModule_ProvideSavingsServiceFactory(
        module, savingsAccountDaoProvider, savingsStatementDaoProvider);
  }

  public static SavingsService provideSavingsService(
      AppModule module,
      SavingsAccountDao savingsAccountDao,
      SavingsStatementDao savingsStatementDao) {
    // The arguments are passed by position, so their order must match the module method's
    // parameters; a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideSavingsService(savingsAccountDao, savingsStatementDao));
  }
}
