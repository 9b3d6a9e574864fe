/*
 * Builds StatementsViewModel instances through the constructor from five Providers: the
 * statements, accounts and refresh repositories, a scheduler and a logger. get resolves every
 * Provider on each call and passes the results to newInstance, which calls the constructor with
 * them in that same order. create only stores the Providers, so no dependency is touched until get
 * runs. Unlike the module-based factory, this path calls the constructor directly and applies no
 * null check.
 */
package pt.cyrilio.financetracker.ui.statements;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.AccountsRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class StatementsViewModel_Factory implements Factory<StatementsViewModel> {
  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public StatementsViewModel_Factory(Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StatementsViewModel get() {
    // Produces a new view model per call. The five get calls run left to right, so the statements
    // repository is resolved first and the logger last.
    return newInstance(statementsRepositoryProvider.get(), accountsRepositoryProvider.get(), refreshRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static StatementsViewModel_Factory create(
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    return new StatementsViewModel_Factory(statementsRepositoryProvider, accountsRepositoryProvider, refreshRepositoryProvider, schedulerProvider, loggerProvider);
  }

  public static StatementsViewModel newInstance(StatementsRepository statementsRepository,
      AccountsRepository accountsRepository, RefreshRepository refreshRepository,
      SchedulerProvider schedulerProvider, Logger logger) {
    // All five values are passed through unchanged, and this class keeps no reference to them
    // after the call.
    return new StatementsViewModel(statementsRepository, accountsRepository, refreshRepository, schedulerProvider, logger);
  }
}
