/*
 * Builds a SavingsViewModel by calling SavingsFragmentModule's provideViewModel method, not the
 * view model's constructor. The object keeps the module and seven Providers. Each get() call asks
 * every Provider for a value and passes those values, with the module, to the static
 * provideViewModel. That method delegates to the module and rejects a null result. The create
 * method and the constructor do the same wiring, so either one can build the factory.
 */
package pt.cyrilio.financetracker.ui.details.savings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.SavingsRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class SavingsFragmentModule_ProvideViewModelFactory implements Factory<SavingsViewModel> {
  /**
   * Only this module's provideViewModel is called, so any setup or choice of subclass done inside
   * that method applies to every view model this factory returns.
   */
  private final SavingsFragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SavingsRepository> savingsRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SavingsUseCase> savingsUseCaseProvider;

  public SavingsFragmentModule_ProvideViewModelFactory(SavingsFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<SavingsUseCase> savingsUseCaseProvider) {
    this.module = module;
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
    // One value is pulled from each Provider on every call, so whether dependencies are shared
    // across calls depends only on how those Providers are scoped. The arguments follow the static
    // method's parameter order.
    return provideViewModel(module, schedulerProvider.get(), savingsRepositoryProvider.get(), statementsRepositoryProvider.get(), preferencesHelperProvider.get(), contextProvider.get(), loggerProvider.get(), savingsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call. It only stores the Providers and calls none of them until
   * get().
   */
  public static SavingsFragmentModule_ProvideViewModelFactory create(SavingsFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<SavingsUseCase> savingsUseCaseProvider) {
    return new SavingsFragmentModule_ProvideViewModelFactory(module, schedulerProvider, savingsRepositoryProvider, statementsRepositoryProvider, preferencesHelperProvider, contextProvider, loggerProvider, savingsUseCaseProvider);
  }

  /**
   * Can be used without a factory instance. It takes the module and already resolved dependencies,
   * so callers that hold plain values can get the same null check.
   */
  public static SavingsViewModel provideViewModel(SavingsFragmentModule instance,
      SchedulerProvider schedulerProvider, SavingsRepository savingsRepository,
      StatementsRepository statementsRepository, PreferencesHelper preferencesHelper,
      Context context, Logger logger, SavingsUseCase savingsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this path never returns a null SavingsViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(schedulerProvider, savingsRepository, statementsRepository, preferencesHelper, context, logger, savingsUseCase));
  }
}
