/*
 * Builds an AddTransactionViewModel by handing six dependencies to the provideViewModel method of
 * an AddTransactionFragmentModule instance. Each dependency is held as a Provider and is resolved
 * only inside get. So every get call asks each Provider again and calls the module method again.
 * The static provideViewModel lets callers that already hold resolved dependencies skip the
 * Provider layer. Both paths throw instead of returning a null view model.
 */
package pt.cyrilio.financetracker.ui.new_transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.CashRepository;
import pt.cyrilio.financetracker.repository.GamblingRepository;
import pt.cyrilio.financetracker.repository.SavingsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class AddTransactionFragmentModule_ProvideViewModelFactory implements Factory<AddTransactionViewModel> {
  /**
   * Module whose provideViewModel method does the actual construction; every get call is routed
   * through it.
   */
  private final AddTransactionFragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SavingsRepository> savingsRepositoryProvider;

  private final Provider<GamblingRepository> gamblingRepositoryProvider;

  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AddTransactionFragmentModule_ProvideViewModelFactory(AddTransactionFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<CashRepository> cashRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.savingsRepositoryProvider = savingsRepositoryProvider;
    this.gamblingRepositoryProvider = gamblingRepositoryProvider;
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AddTransactionViewModel get() {
    // Providers are asked in the order of the module method's parameters (schedulers, savings,
    // gambling, cash, logger, preferences), and all six are resolved before the module is invoked.
    return provideViewModel(module, schedulerProvider.get(), savingsRepositoryProvider.get(), gamblingRepositoryProvider.get(), cashRepositoryProvider.get(), loggerProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the references and resolves no
   * dependency.
   */
  public static AddTransactionFragmentModule_ProvideViewModelFactory create(
      AddTransactionFragmentModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<CashRepository> cashRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AddTransactionFragmentModule_ProvideViewModelFactory(module, schedulerProvider, savingsRepositoryProvider, gamblingRepositoryProvider, cashRepositoryProvider, loggerProvider, preferencesHelperProvider);
  }

  public static AddTransactionViewModel provideViewModel(AddTransactionFragmentModule module,
      SchedulerProvider schedulerProvider, SavingsRepository savingsRepository,
      GamblingRepository gamblingRepository, CashRepository cashRepository, Logger logger,
      PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides throws if the module method returns null and otherwise passes the
    // value through unchanged, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(schedulerProvider, savingsRepository, gamblingRepository, cashRepository, logger, preferencesHelper));
  }
}
