/*
 * Produces CashViewModel through CashFragmentModule.provideViewModel, feeding it a scheduler, the
 * cash and statements repositories, preferences, a Context, a logger and a CashUseCase. Each of
 * these seven dependencies sits in a Provider field. get() resolves all seven in a fixed order and
 * passes them, with the module, to the static provideViewModel, which calls the module and rejects
 * a null result. create() takes the same arguments as the constructor and only forwards them.
 */
package pt.cyrilio.financetracker.ui.details.cash;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.CashRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class CashFragmentModule_ProvideViewModelFactory implements Factory<CashViewModel> {
  /**
   * Module whose provideViewModel builds the view model; it is set once in the constructor and
   * never replaced.
   */
  private final CashFragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CashUseCase> cashUseCaseProvider;

  public CashFragmentModule_ProvideViewModelFactory(CashFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CashUseCase> cashUseCaseProvider) {
    this.module = module;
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
    // The seven Provider.get() calls run left to right before the module method is reached.
    // Whether each returns a new or a shared object depends on that provider's own scope. If any
    // provider throws, the module is never called and the exception reaches the caller of get().
    return provideViewModel(module, schedulerProvider.get(), cashRepositoryProvider.get(), statementsRepositoryProvider.get(), preferencesHelperProvider.get(), contextProvider.get(), loggerProvider.get(), cashUseCaseProvider.get());
  }

  public static CashFragmentModule_ProvideViewModelFactory create(CashFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CashUseCase> cashUseCaseProvider) {
    // A static route to the constructor, so callers can build the factory without naming the
    // constructor.
    return new CashFragmentModule_ProvideViewModelFactory(module, schedulerProvider, cashRepositoryProvider, statementsRepositoryProvider, preferencesHelperProvider, contextProvider, loggerProvider, cashUseCaseProvider);
  }

  public static CashViewModel provideViewModel(CashFragmentModule instance,
      SchedulerProvider scheduler, CashRepository cashRepository,
      StatementsRepository statementsRepository, PreferencesHelper preferencesHelper,
      Context context, Logger logger, CashUseCase cashUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(scheduler, cashRepository, statementsRepository, preferencesHelper, context, logger, cashUseCase));
  }
}
