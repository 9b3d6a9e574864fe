/*
 * Hands out the PlatformDao by resolving AppDatabase from dbProvider and calling
 * AppModule.providePlatformDao with it. Each get() repeats both steps, so the DAO is tied to
 * whichever database the provider returns at that moment.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;

public final class AppModule_ProvidePlatformDaoFactory implements Factory<PlatformDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePlatformDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlatformDao get() {
    return providePlatformDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePlatformDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePlatformDaoFactory(module, dbProvider);
  }

  public static PlatformDao providePlatformDao(AppModule instance, AppDatabase db) {
    // The parameter is named instance, but it is the same module that get() passes, and a null DAO
    // throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformDao(db));
  }
}
