/*
 * Builds a LoginViewModel by calling LoginFragmentModule's provideViewModel method, not the view
 * model's constructor. The object keeps the module and eight Providers. Each get() call asks every
 * Provider for one value and passes them, with the module, to the static provideViewModel. That
 * method delegates to the module and rejects a null result. The create method and the constructor
 * differ only in how they are called, and both store the same references without calling any
 * Provider.
 */
package pt.cyrilio.financetracker.ui.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.repository.PlatformRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Produces LoginViewModel values for whatever asks for them through this Factory. The result can
 * differ from LoginViewModel_Factory's, since the module method decides how the view model is
 * built.
 */
public final class LoginFragmentModule_ProvideViewModelFactory implements Factory<LoginViewModel> {
  /**
   * The same module instance is used for every call, so any state the module holds is shared by
   * all view models built here.
   */
  private final LoginFragmentModule module;

  private final Provider<PlatformRepository> platformRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  public LoginFragmentModule_ProvideViewModelFactory(LoginFragmentModule module,
      Provider<PlatformRepository> platformRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RefreshRepository> refreshRepositoryProvider) {
    this.module = module;
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Pulls one value from each of the eight Providers on every call, in the static method's
    // parameter order. Whether repeated calls share dependencies depends on how those Providers
    // are scoped.
    return provideViewModel(module, platformRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get(), contextProvider.get(), platformDetailsRepositoryProvider.get(), statementsRepositoryProvider.get(), preferencesHelperProvider.get(), refreshRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time. Calling it does not trigger any dependency lookup.
   */
  public static LoginFragmentModule_ProvideViewModelFactory create(LoginFragmentModule module,
      Provider<PlatformRepository> platformRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RefreshRepository> refreshRepositoryProvider) {
    return new LoginFragmentModule_ProvideViewModelFactory(module, platformRepositoryProvider, schedulerProvider, loggerProvider, contextProvider, platformDetailsRepositoryProvider, statementsRepositoryProvider, preferencesHelperProvider, refreshRepositoryProvider);
  }

  /**
   * Needs no factory instance. Callers that already hold the module and resolved dependencies get
   * the same null check as get().
   */
  public static LoginViewModel provideViewModel(LoginFragmentModule instance,
      PlatformRepository platformRepository, SchedulerProvider schedulerProvider, Logger logger,
      Context context, PlatformDetailsRepository platformDetailsRepository,
      StatementsRepository statementsRepository, PreferencesHelper preferencesHelper,
      RefreshRepository refreshRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // LoginViewModel never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(platformRepository, schedulerProvider, logger, context, platformDetailsRepository, statementsRepository, preferencesHelper, refreshRepository));
  }
}
