/*
 * Creates a StatisticsViewModel by calling its constructor directly with a refresh repository, an
 * accounts repository and a scheduler provider. The constructor or create sets three Providers
 * once. get resolves them and passes the values to newInstance, which callers can also use
 * directly when they already hold the dependencies.
 */
package pt.cyrilio.financetracker.ui.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.AccountsRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<RefreshRepository> refreshRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public StatisticsViewModel_Factory(Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.refreshRepositoryProvider = refreshRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Each call resolves the providers afresh and yields a new StatisticsViewModel, since
    // newInstance always invokes the constructor.
    return newInstance(refreshRepositoryProvider.get(), accountsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static StatisticsViewModel_Factory create(Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new StatisticsViewModel_Factory(refreshRepositoryProvider, accountsRepositoryProvider, schedulerProvider);
  }

  /**
   * No null check is applied here, unlike the module factory's provideViewModel, because a
   * constructor call cannot return null.
   */
  public static StatisticsViewModel newInstance(RefreshRepository refreshRepository,
      AccountsRepository accountsRepository, SchedulerProvider schedulerProvider) {
    return new StatisticsViewModel(refreshRepository, accountsRepository, schedulerProvider);
  }
}
