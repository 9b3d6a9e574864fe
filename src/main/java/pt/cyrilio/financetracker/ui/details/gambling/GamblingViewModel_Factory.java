/*
 * Creates GamblingViewModel instances by calling its constructor directly, as a Dagger Factory.
 * The seven Providers are stored by the constructor or by create. Each get call resolves every
 * Provider once and passes the results in constructor order to the static newInstance. Unlike
 * GamblingFragmentModule_ProvideViewModelFactory, no module is involved and the result is not
 * null-checked, because a constructor cannot return null.
 */
package pt.cyrilio.financetracker.ui.details.gambling;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.GamblingRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class GamblingViewModel_Factory implements Factory<GamblingViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GamblingRepository> gamblingRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GamblingUseCase> gamblingUseCaseProvider;

  public GamblingViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<GamblingUseCase> gamblingUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.gamblingRepositoryProvider = gamblingRepositoryProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.gamblingUseCaseProvider = gamblingUseCaseProvider;
  }

  @Override
  public GamblingViewModel get() {
    // A new GamblingViewModel is built on every call and nothing here caches it, so any reuse must
    // happen outside this class.
    return newInstance(schedulerProvider.get(), gamblingRepositoryProvider.get(), statementsRepositoryProvider.get(), preferencesHelperProvider.get(), contextProvider.get(), loggerProvider.get(), gamblingUseCaseProvider.get());
  }

  public static GamblingViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<GamblingUseCase> gamblingUseCaseProvider) {
    // Stores the Providers without resolving or checking them. Resolution waits until get.
    return new GamblingViewModel_Factory(schedulerProvider, gamblingRepositoryProvider, statementsRepositoryProvider, preferencesHelperProvider, contextProvider, loggerProvider, gamblingUseCaseProvider);
  }

  /**
   * Static form that bypasses Providers. The call is positional, so the argument order must match
   * the GamblingViewModel constructor's parameter order.
   */
  public static GamblingViewModel newInstance(SchedulerProvider schedulerProvider,
      GamblingRepository gamblingRepository, StatementsRepository statementsRepository,
      PreferencesHelper preferencesHelper, Context context, Logger logger,
      GamblingUseCase gamblingUseCase) {
    return new GamblingViewModel(schedulerProvider, gamblingRepository, statementsRepository, preferencesHelper, context, logger, gamblingUseCase);
  }
}
