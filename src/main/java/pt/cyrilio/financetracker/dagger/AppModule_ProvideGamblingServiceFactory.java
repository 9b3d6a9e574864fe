/*
 * Produces the GamblingService from a GamblingStatementDao. get() resolves the DAO through
 * gamblingStatementDaoProvider and hands it to AppModule.provideGamblingService, mirroring the
 * cash service factory with its own DAO type. Only the provider is stored, so the DAO is not
 * looked up until get() runs. Each call looks it up again and builds through the module again.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao;
import pt.cyrilio.financetracker.data.remote.GamblingService;

public final class AppModule_ProvideGamblingServiceFactory implements Factory<GamblingService> {
  private final AppModule module;

  private final Provider<GamblingStatementDao> gamblingStatementDaoProvider;

  public AppModule_ProvideGamblingServiceFactory(AppModule module, Provider<GamblingStatementDao> gamblingStatementDaoProvider) {
    this.module = module;
    this.gamblingStatementDaoProvider = gamblingStatementDaoProvider;
  }

  @Override
  public GamblingService get() {
    return provideGamblingService(module, gamblingStatementDaoProvider.get());
  }

  public static AppModule_ProvideGamblingServiceFactory create(AppModule module, Provider<GamblingStatementDao> gamblingStatementDaoProvider) {
    return new AppModule_ProvideGamblingServiceFactory(module, gamblingStatementDaoProvider);
  }

  public static GamblingService provideGamblingService(AppModule module, GamblingStatementDao gamblingStatementDao) {
    // A null service from the module throws here rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideGamblingService(gamblingStatementDao));
  }
}
