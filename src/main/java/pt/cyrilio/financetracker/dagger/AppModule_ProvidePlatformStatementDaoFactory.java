/*
 * Provides the PlatformStatementDao. dbProvider is consulted on each get(), never in the
 * constructor, so creating the factory resolves nothing. The database it returns goes to
 * AppModule.providePlatformStatementDao. The static pair create and providePlatformStatementDao
 * lets callers build the factory or run the provision directly.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;

public final class AppModule_ProvidePlatformStatementDaoFactory implements Factory<PlatformStatementDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePlatformStatementDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlatformStatementDao get() {
    return providePlatformStatementDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePlatformStatementDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePlatformStatementDaoFactory(module, dbProvider);
  }

  public static PlatformStatementDao providePlatformStatementDao(AppModule instance, AppDatabase db) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformStatementDao(db));
  }
}
