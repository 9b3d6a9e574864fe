/*
 * Gets the GamblingAccountDao out of AppDatabase. get() takes the database from dbProvider and
 * passes it to AppModule.provideGamblingAccountDao. The static create and provide methods let the
 * same steps run without an instance, and the result must be non-null or checkNotNullFromProvides
 * throws.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao;

public final class AppModule_ProvideGamblingAccountDaoFactory implements Factory<GamblingAccountDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideGamblingAccountDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GamblingAccountDao get() {
    return provideGamblingAccountDao(module, dbProvider.get());
  }

  public static AppModule_ProvideGamblingAccountDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideGamblingAccountDaoFactory(module, dbProvider);
  }

  public static GamblingAccountDao provideGamblingAccountDao(AppModule instance, AppDatabase db) {
    // The parameter is named instance, but it holds the module that get() passes.
    return Preconditions.checkNotNullFromProvides(instance.provideGamblingAccountDao(db));
  }
}
