/*
 * Builds AccountsViewModel through its constructor, separately from the module-based factory in
 * this package that also yields AccountsViewModel. Each get() resolves the scheduler and use-case
 * providers and passes them to newInstance.
 */
package pt.cyrilio.financetracker.ui.accounts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  public AccountsViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
  }

  @Override
  public AccountsViewModel get() {
    // A new view model object is built on every call; nothing here keeps or reuses one.
    return newInstance(schedulerProvider.get(), accountsUseCaseProvider.get());
  }

  public static AccountsViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider) {
    return new AccountsViewModel_Factory(schedulerProvider, accountsUseCaseProvider);
  }

  public static AccountsViewModel newInstance(SchedulerProvider schedulerProvider,
      AccountsUseCase accountsUseCase) {
    return new AccountsViewModel(schedulerProvider, accountsUseCase);
  }
}
