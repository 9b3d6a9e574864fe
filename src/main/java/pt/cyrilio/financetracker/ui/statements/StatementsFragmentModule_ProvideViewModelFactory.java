/*
 * Supplies a StatementsViewModel to Dagger by calling provideViewModel on a held
 * StatementsFragmentModule with five dependencies: the statements, accounts and refresh
 * repositories, a scheduler and a logger. Each dependency arrives as a Provider and is resolved on
 * every get call. The results are passed in that fixed order to the static provideViewModel, which
 * forwards them to the module and rejects a null result. The constructor and create only store the
 * module and Providers, so nothing is resolved until get runs.
 */
package pt.cyrilio.financetracker.ui.statements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.AccountsRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class StatementsFragmentModule_ProvideViewModelFactory implements Factory<StatementsViewModel> {
  /**
   * Held as an object rather than a Provider because the view model comes from a method on this
   * module instance.
   */
  private final StatementsFragmentModule module;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public StatementsFragmentModule_ProvideViewModelFactory(StatementsFragmentModule module,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StatementsViewModel get() {
    // Java evaluates the arguments left to right, so the statements repository's Provider runs
    // first and the logger's last. A new view model is produced on every call.
    return provideViewModel(module, statementsRepositoryProvider.get(), accountsRepositoryProvider.get(), refreshRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static StatementsFragmentModule_ProvideViewModelFactory create(
      StatementsFragmentModule module,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    return new StatementsFragmentModule_ProvideViewModelFactory(module, statementsRepositoryProvider, accountsRepositoryProvider, refreshRepositoryProvider, schedulerProvider, loggerProvider);
  }

  public static StatementsViewModel provideViewModel(StatementsFragmentModule instance,
      StatementsRepository statementsRepository, AccountsRepository accountsRepository,
      RefreshRepository refreshRepository, SchedulerProvider schedulerProvider, Logger logger) {
    // checkNotNullFromProvides throws rather than returning null if the module method produces no
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(statementsRepository, accountsRepository, refreshRepository, schedulerProvider, logger));
  }
}
