/*
 * Builds a StatisticsViewModel for Dagger by passing three dependencies through
 * StatisticsFragmentModule's provideViewModel method. The constructor, or the static create,
 * stores the module and three Providers. Each get call resolves the refresh repository, accounts
 * repository and scheduler provider and hands them, with the module, to the static
 * provideViewModel, which rejects a null result.
 */
package pt.cyrilio.financetracker.ui.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.AccountsRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class StatisticsFragmentModule_ProvideViewModelFactory implements Factory<StatisticsViewModel> {
  /**
   * Kept as an instance because the module's provideViewModel is an instance method.
   */
  private final StatisticsFragmentModule module;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  private final Provider<AccountsRepository> accountRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public StatisticsFragmentModule_ProvideViewModelFactory(StatisticsFragmentModule module,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<AccountsRepository> accountRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Resolves the three providers on every call, so any reuse of the repositories is decided by
    // those providers, not here.
    return provideViewModel(module, refreshRepositoryProvider.get(), accountRepositoryProvider.get(), schedulerProvider.get());
  }

  public static StatisticsFragmentModule_ProvideViewModelFactory create(StatisticsFragmentModule module,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<AccountsRepository> accountRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new StatisticsFragmentModule_ProvideViewModelFactory(module, refreshRepositoryProvider, accountRepositoryProvider, schedulerProvider);
  }

  public static StatisticsViewModel provideViewModel(StatisticsFragmentModule instance,
      RefreshRepository refreshRepository, AccountsRepository accountsRepository,
      SchedulerProvider schedulerProvider) {
    // Throws NullPointerException instead of passing on a null ViewModel from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(refreshRepository, accountsRepository, schedulerProvider));
  }
}
