/*
 * Builds a GamblingViewModel by passing dependencies to the provideViewModel method of a
 * GamblingFragmentModule instance, and implements Dagger's Factory so the object graph can request
 * one on demand. The constructor or create stores the module and seven Providers. Each get call
 * resolves every Provider once, in a fixed order, and hands the values to the static
 * provideViewModel, which calls the module and rejects a null result. Whether instances are shared
 * depends on the Providers and the module, not on this class.
 */
package pt.cyrilio.financetracker.ui.details.gambling;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.GamblingRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class GamblingFragmentModule_ProvideViewModelFactory implements Factory<GamblingViewModel> {
  /**
   * The module whose provideViewModel does the construction; the same module reference is used on
   * every get call, so any state it holds is shared across them.
   */
  private final GamblingFragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GamblingRepository> gamblingRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GamblingUseCase> gamblingUseCaseProvider;

  public GamblingFragmentModule_ProvideViewModelFactory(GamblingFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<GamblingUseCase> gamblingUseCaseProvider) {
    this.module = module;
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
    // Every Provider is asked for a value on each call, so a Provider that creates new objects
    // gives each GamblingViewModel its own dependencies. The arguments are positional and must
    // follow the module method's parameter order.
    return provideViewModel(module, schedulerProvider.get(), gamblingRepositoryProvider.get(), statementsRepositoryProvider.get(), preferencesHelperProvider.get(), contextProvider.get(), loggerProvider.get(), gamblingUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It does not check its arguments, so a null Provider
   * fails only later, when get dereferences it.
   */
  public static GamblingFragmentModule_ProvideViewModelFactory create(GamblingFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<GamblingUseCase> gamblingUseCaseProvider) {
    return new GamblingFragmentModule_ProvideViewModelFactory(module, schedulerProvider, gamblingRepositoryProvider, statementsRepositoryProvider, preferencesHelperProvider, contextProvider, loggerProvider, gamblingUseCaseProvider);
  }

  /**
   * Static form that takes resolved values instead of Providers, so callers that already hold the
   * dependencies can skip Provider lookups.
   */
  public static GamblingViewModel provideViewModel(GamblingFragmentModule module,
      SchedulerProvider schedulerProvider, GamblingRepository gamblingRepository,
      StatementsRepository statementsRepository, PreferencesHelper preferencesHelper,
      Context context, Logger logger, GamblingUseCase gamblingUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get do not receive a null view model.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(schedulerProvider, gamblingRepository, statementsRepository, preferencesHelper, context, logger, gamblingUseCase));
  }
}
