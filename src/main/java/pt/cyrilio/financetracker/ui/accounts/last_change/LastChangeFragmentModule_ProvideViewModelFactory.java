/*
 * Supplies a LastChangeViewModel by passing a SchedulerProvider, an AccountsUseCase and a
 * PreferencesHelper to LastChangeFragmentModule.provideViewModel. get resolves all three providers
 * on every call and passes the results to the static provideViewModel, which rejects a null
 * result. The static create and provideViewModel methods allow use without an existing factory
 * instance.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.ui.accounts.AccountsUseCase;
import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class LastChangeFragmentModule_ProvideViewModelFactory implements Factory<LastChangeViewModel> {
  /**
   * The module instance whose provideViewModel method builds the view model; it is fixed at
   * construction.
   */
  private final LastChangeFragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LastChangeFragmentModule_ProvideViewModelFactory(LastChangeFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public LastChangeViewModel get() {
    // Java evaluates arguments left to right, so schedulerProvider is queried first and
    // preferencesHelperProvider last. If any provider throws, the module is never called.
    return provideViewModel(module, schedulerProvider.get(), accountsUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static LastChangeFragmentModule_ProvideViewModelFactory create(
      LastChangeFragmentModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LastChangeFragmentModule_ProvideViewModelFactory(module, schedulerProvider, accountsUseCaseProvider, preferencesHelperProvider);
  }

  public static LastChangeViewModel provideViewModel(LastChangeFragmentModule instance,
      SchedulerProvider schedulerProvider, AccountsUseCase accountsUseCase,
      PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(schedulerProvider, accountsUseCase, preferencesHelper));
  }
}
