/*
 * Supplies an AccountsFilterViewModel by passing a PreferencesRepository from its provider to the
 * module's provideViewModel method on each get call. The static create and provideViewModel
 * methods let callers build the factory, or get the view model directly, without holding a factory
 * instance.
 */
package pt.cyrilio.financetracker.ui.accounts.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PreferencesRepository;

public final class AccountsFilterFragmentModule_ProvideViewModelFactory implements Factory<AccountsFilterViewModel> {
  private final AccountsFilterFragmentModule module;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AccountsFilterFragmentModule_ProvideViewModelFactory(AccountsFilterFragmentModule module,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AccountsFilterViewModel get() {
    // The repository is fetched from its provider on every call, so whether calls share one
    // repository depends on that provider.
    return provideViewModel(module, preferencesRepositoryProvider.get());
  }

  public static AccountsFilterFragmentModule_ProvideViewModelFactory create(
      AccountsFilterFragmentModule module,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AccountsFilterFragmentModule_ProvideViewModelFactory(module, preferencesRepositoryProvider);
  }

  public static AccountsFilterViewModel provideViewModel(AccountsFilterFragmentModule instance,
      PreferencesRepository preferencesRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(preferencesRepository));
  }
}
