/*
 * Exposes the provideViewModel method of AccountsFragmentModule as a factory of AccountsViewModel.
 * get() resolves the scheduler and use-case providers and asks the stored module instance to build
 * the view model.
 */
package pt.cyrilio.financetracker.ui.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class AccountsFragmentModule_ProvideViewModelFactory implements Factory<AccountsViewModel> {
  /**
   * The module is held as an object, not a provider, because provideViewModel is an instance
   * method on it.
   */
  private final AccountsFragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  public AccountsFragmentModule_ProvideViewModelFactory(AccountsFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
  }

  @Override
  public AccountsViewModel get() {
    return provideViewModel(module, schedulerProvider.get(), accountsUseCaseProvider.get());
  }

  public static AccountsFragmentModule_ProvideViewModelFactory create(
      AccountsFragmentModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider) {
    return new AccountsFragmentModule_ProvideViewModelFactory(module, schedulerProvider, accountsUseCaseProvider);
  }

  public static AccountsViewModel provideViewModel(AccountsFragmentModule instance,
      SchedulerProvider schedulerProvider, AccountsUseCase accountsUseCase) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(schedulerProvider, accountsUseCase));
  }
}
