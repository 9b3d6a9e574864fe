/*
 * Supplies an AccountsUseCase from UseCaseModule, wired from four repositories: accounts,
 * preferences, refresh and platform details. The factory keeps a provider for each of them. get()
 * resolves those providers and forwards the instances to the static provideAccountsUseCase, which
 * calls the module and refuses a null result. The factory keeps no instance of its own, so
 * repeated get() calls go back to the module each time.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.AccountsRepository;
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.repository.PreferencesRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.ui.accounts.AccountsUseCase;

public final class UseCaseModule_ProvideAccountsUseCaseFactory
    implements Factory<AccountsUseCase> {
  private final UseCaseModule module;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  /**
   * Stores the module and the four providers unchanged. None of them is resolved until get() is
   * called.
   */
  public UseCaseModule_ProvideAccountsUseCaseFactory(
      UseCaseModule module,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider) {
    this.module = module;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
  }

  @Override
  public AccountsUseCase get() {
    // The providers are asked in argument order: accounts, preferences, refresh, then platform
    // details. An exception from one stops the rest, and the module is not called.
    return provideAccountsUseCase(
        module,
        accountsRepositoryProvider.get(),
        preferencesRepositoryProvider.get(),
        refreshRepositoryProvider.get(),
        platformDetailsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same five arguments.
   */
  public static UseCaseModule_ProvideAccountsUseCaseFactory create(
      UseCaseModule module,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider) {
    return new UseCaseModule_ProvideAccountsUseCaseFactory(
        module,
        accountsRepositoryProvider,
        preferencesRepositoryProvider,
        refreshRepositoryProvider,
        platformDetailsRepositoryProvider);
  }

  /**
   * Lets a caller that already has the four repositories obtain the use case without building a
   * factory. The parameter order here matches what get() passes.
   */
  public static AccountsUseCase provideAccountsUseCase(
      UseCaseModule instance,
      AccountsRepository accountsRepository,
      PreferencesRepository preferences,
      RefreshRepository refresh,
      PlatformDetailsRepository platformDetails) {
    // A null from UseCaseModule.provideAccountsUseCase raises a NullPointerException here rather
    // than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountsUseCase(
            accountsRepository, preferences, refresh, platformDetails));
  }
}
