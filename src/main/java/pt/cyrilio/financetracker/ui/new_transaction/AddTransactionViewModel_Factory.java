/*
 * Creates an AddTransactionViewModel by calling its constructor directly with six dependencies.
 * This differs from the module-based factory in this package, which goes through
 * AddTransactionFragmentModule. The constructor and create only store Providers. get resolves
 * every Provider on each call and passes the values to newInstance, so each get produces a new
 * view model object. newInstance can also be called on its own with dependencies the caller has
 * already resolved.
 */
package pt.cyrilio.financetracker.ui.new_transaction;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.CashRepository;
import pt.cyrilio.financetracker.repository.GamblingRepository;
import pt.cyrilio.financetracker.repository.SavingsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class AddTransactionViewModel_Factory implements Factory<AddTransactionViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SavingsRepository> savingsRepositoryProvider;

  private final Provider<GamblingRepository> gamblingRepositoryProvider;

  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AddTransactionViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<CashRepository> cashRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.savingsRepositoryProvider = savingsRepositoryProvider;
    this.gamblingRepositoryProvider = gamblingRepositoryProvider;
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AddTransactionViewModel get() {
    // Argument order follows the AddTransactionViewModel constructor (schedulers, savings,
    // gambling, cash, logger, preferences), and it also fixes the order in which the Providers are
    // asked.
    return newInstance(schedulerProvider.get(), savingsRepositoryProvider.get(), gamblingRepositoryProvider.get(), cashRepositoryProvider.get(), loggerProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Same as calling the constructor; no dependency is resolved until get runs.
   */
  public static AddTransactionViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<CashRepository> cashRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AddTransactionViewModel_Factory(schedulerProvider, savingsRepositoryProvider, gamblingRepositoryProvider, cashRepositoryProvider, loggerProvider, preferencesHelperProvider);
  }

  public static AddTransactionViewModel newInstance(SchedulerProvider schedulerProvider,
      SavingsRepository savingsRepository, GamblingRepository gamblingRepository,
      CashRepository cashRepository, Logger logger, PreferencesHelper preferencesHelper) {
    // A constructor call cannot yield null, so this path has no null check, unlike the module
    // path, which wraps its result in checkNotNullFromProvides.
    return new AddTransactionViewModel(schedulerProvider, savingsRepository, gamblingRepository, cashRepository, logger, preferencesHelper);
  }
}
