/*
 * Supplies a StatementsRepository built by RepositoryModule.provideStatementsRepository from
 * PlatformDao, PlatformStatementDao and PreferencesHelper. It takes no remote service or logger,
 * unlike the platform repository factories. Construction only stores the providers. Each get()
 * resolves all three in order and passes them through the static method that null-checks the
 * module's result.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.repository.StatementsRepository;

/**
 * Holds no cached repository, so every get() asks the module again.
 */
public final class RepositoryModule_ProvideStatementsRepositoryFactory implements Factory<StatementsRepository> {
  /**
   * Not validated here; a null module fails only at get().
   */
  private final RepositoryModule module;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RepositoryModule_ProvideStatementsRepositoryFactory(
      RepositoryModule module,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.platformDaoProvider = platformDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public StatementsRepository get() {
    // Resolves the DAOs and preferences left to right before calling the module. A failing
    // provider stops the call before the later ones are asked.
    return provideStatementsRepository(module, platformDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get());
  }

  public static RepositoryModule_ProvideStatementsRepositoryFactory create(
      RepositoryModule module,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Equivalent to the constructor, with no checks.
    return new RepositoryModule_ProvideStatementsRepositoryFactory(module, platformDaoProvider, platformStatementDaoProvider, preferencesHelperProvider);
  }

  /**
   * Lets callers with resolved dependencies skip providers. get() uses it as well, so the null
   * check always runs.
   */
  public static StatementsRepository provideStatementsRepository(
      RepositoryModule instance,
      PlatformDao platformDao,
      PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStatementsRepository(platformDao, platformStatementDao, preferencesHelper));
  }
}
