/*
 * Supplies PlatformDetailsDao in the same three-step shape as the other DAO factories here. The
 * constructor stores the module and the database provider, get() resolves the database, and the
 * static providePlatformDetailsDao asks the module for the DAO.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;

public final class AppModule_ProvidePlatformDetailsDaoFactory implements Factory<PlatformDetailsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePlatformDetailsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlatformDetailsDao get() {
    return providePlatformDetailsDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePlatformDetailsDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePlatformDetailsDaoFactory(module, dbProvider);
  }

  public static PlatformDetailsDao providePlatformDetailsDao(AppModule instance, AppDatabase db) {
    // A null DAO from the module stops injection here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformDetailsDao(db));
  }
}
