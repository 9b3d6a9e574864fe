/*
 * Supplies an AlertsUseCase from UseCaseModule using the platform-details, refresh and accounts
 * repositories. Each repository is held behind a provider and resolved only when get() runs. The
 * resolved instances are then passed to the static provideAlertsUseCase, which calls the module
 * and throws if the result is null. This class caches nothing, so each request produces a fresh
 * module call.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.AccountsRepository;
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.ui.alerts.AlertsUseCase;

public final class UseCaseModule_ProvideAlertsUseCaseFactory implements Factory<AlertsUseCase> {
  private final UseCaseModule module;

  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * The dependency order here (platform details, refresh, accounts) differs from the accounts
   * factory and must match the order of the module method's parameters.
   */
  public UseCaseModule_ProvideAlertsUseCaseFactory(
      UseCaseModule module,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.module = module;
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public AlertsUseCase get() {
    // Resolves all three providers on every call, in the order written, before the module is asked
    // for a use case.
    return provideAlertsUseCase(
        module,
        platformDetailsRepositoryProvider.get(),
        refreshRepositoryProvider.get(),
        accountsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAlertsUseCaseFactory create(
      UseCaseModule module,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new UseCaseModule_ProvideAlertsUseCaseFactory(
        module,
        platformDetailsRepositoryProvider,
        refreshRepositoryProvider,
        accountsRepositoryProvider);
  }

  /**
   * Static entry point for callers that hold ready repository instances. It is also what get()
   * uses after resolving the providers.
   */
  public static AlertsUseCase provideAlertsUseCase(
      UseCaseModule instance,
      PlatformDetailsRepository platformDetailsRepository,
      RefreshRepository refreshRepository,
      AccountsRepository accountsRepository) {
    // Throws a NullPointerException if UseCaseModule.provideAlertsUseCase returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAlertsUseCase(
            platformDetailsRepository, refreshRepository, accountsRepository));
  }
}
