/*
 * Creates SavingsViewModel instances by calling its constructor directly, with each of the seven
 * dependencies taken from its own Provider. The get() method resolves every Provider on each call
 * and passes the results to newInstance, so every call returns a new view model. No module is
 * involved, unlike the module-based factory in the same package. No null check is applied either,
 * because a constructor cannot return null.
 */
package pt.cyrilio.financetracker.ui.details.savings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.SavingsRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class SavingsViewModel_Factory implements Factory<SavingsViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SavingsRepository> savingsRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SavingsUseCase> savingsUseCaseProvider;

  public SavingsViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<SavingsUseCase> savingsUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.savingsRepositoryProvider = savingsRepositoryProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.savingsUseCaseProvider = savingsUseCaseProvider;
  }

  @Override
  public SavingsViewModel get() {
    // The Provider values are passed in newInstance's parameter order. Because every parameter has
    // a distinct type, a reordering would show up as a type error rather than a silent swap.
    return newInstance(schedulerProvider.get(), savingsRepositoryProvider.get(), statementsRepositoryProvider.get(), preferencesHelperProvider.get(), contextProvider.get(), loggerProvider.get(), savingsUseCaseProvider.get());
  }

  /**
   * Returns a new factory each time. The Providers are stored as they are and are not called here.
   */
  public static SavingsViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<SavingsUseCase> savingsUseCaseProvider) {
    return new SavingsViewModel_Factory(schedulerProvider, savingsRepositoryProvider, statementsRepositoryProvider, preferencesHelperProvider, contextProvider, loggerProvider, savingsUseCaseProvider);
  }

  /**
   * Needs no Providers. It passes already resolved values, unchanged and in the same order, to the
   * SavingsViewModel constructor.
   */
  public static SavingsViewModel newInstance(SchedulerProvider schedulerProvider,
      SavingsRepository savingsRepository, StatementsRepository statementsRepository,
      PreferencesHelper preferencesHelper, Context context, Logger logger,
      SavingsUseCase savingsUseCase) {
    return new SavingsViewModel(schedulerProvider, savingsRepository, statementsRepository, preferencesHelper, context, logger, savingsUseCase);
  }
}
