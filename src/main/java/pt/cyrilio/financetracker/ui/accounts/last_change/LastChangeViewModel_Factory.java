/*
 * Creates LastChangeViewModel instances by calling its constructor directly with a
 * SchedulerProvider, an AccountsUseCase and a PreferencesHelper. get resolves the three stored
 * providers and passes their values to newInstance, so each call yields a new view model. The
 * static create and newInstance methods let callers build the factory or the view model without an
 * existing factory.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.ui.accounts.AccountsUseCase;
import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class LastChangeViewModel_Factory implements Factory<LastChangeViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LastChangeViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public LastChangeViewModel get() {
    // Arguments are evaluated left to right, so the scheduler provider is queried first and the
    // preferences helper last; a throwing provider stops construction.
    return newInstance(schedulerProvider.get(), accountsUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static LastChangeViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LastChangeViewModel_Factory(schedulerProvider, accountsUseCaseProvider, preferencesHelperProvider);
  }

  public static LastChangeViewModel newInstance(SchedulerProvider schedulerProvider,
      AccountsUseCase accountsUseCase, PreferencesHelper preferencesHelper) {
    return new LastChangeViewModel(schedulerProvider, accountsUseCase, preferencesHelper);
  }
}
