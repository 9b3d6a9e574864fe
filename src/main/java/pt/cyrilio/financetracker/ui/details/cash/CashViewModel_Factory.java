/*
 * Constructs CashViewModel straight from its constructor, bypassing CashFragmentModule, and needs
 * the same seven dependencies as the module route, each held as a Provider. get() resolves every
 * provider once per call and hands the results to newInstance, so each get() yields a fresh view
 * model. Whether the dependencies inside it are shared rests on their providers. No null check
 * appears, because a constructor cannot return null.
 */
package pt.cyrilio.financetracker.ui.details.cash;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.CashRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class CashViewModel_Factory implements Factory<CashViewModel> {
  /**
   * Providers are stored instead of values, so resolution waits until get() and is repeated on
   * every call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CashUseCase> cashUseCaseProvider;

  public CashViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CashUseCase> cashUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.cashUseCaseProvider = cashUseCaseProvider;
  }

  @Override
  public CashViewModel get() {
    // Resolution follows the constructor's parameter order. If any provider throws, no view model
    // is built and the exception propagates to the caller of get().
    return newInstance(schedulerProvider.get(), cashRepositoryProvider.get(), statementsRepositoryProvider.get(), preferencesHelperProvider.get(), contextProvider.get(), loggerProvider.get(), cashUseCaseProvider.get());
  }

  public static CashViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CashUseCase> cashUseCaseProvider) {
    return new CashViewModel_Factory(schedulerProvider, cashRepositoryProvider, statementsRepositoryProvider, preferencesHelperProvider, contextProvider, loggerProvider, cashUseCaseProvider);
  }

  /**
   * Static, so a caller already holding the seven values can build a CashViewModel without
   * creating a factory or wrapping the values in providers.
   */
  public static CashViewModel newInstance(SchedulerProvider scheduler,
      CashRepository cashRepository, StatementsRepository statementsRepository,
      PreferencesHelper preferencesHelper, Context context, Logger logger,
      CashUseCase cashUseCase) {
    return new CashViewModel(scheduler, cashRepository, statementsRepository, preferencesHelper, context, logger, cashUseCase);
  }
}
