/*
 * Creates P2PDetailsViewModel instances by calling its constructor directly, as a Dagger Factory
 * of six dependencies. The Providers are stored by the constructor or create. Each get call
 * resolves each one once and passes the values in constructor order to the static newInstance.
 * Unlike the module-based factory, no module or null check is involved.
 */
package pt.cyrilio.financetracker.ui.details.p2p;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.PlatformRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class P2PDetailsViewModel_Factory implements Factory<P2PDetailsViewModel> {
  private final Provider<PlatformRepository> platformRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<P2pDetailsUseCase> p2pDetailsUseCaseProvider;

  public P2PDetailsViewModel_Factory(Provider<PlatformRepository> platformRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<P2pDetailsUseCase> p2pDetailsUseCaseProvider) {
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.p2pDetailsUseCaseProvider = p2pDetailsUseCaseProvider;
  }

  @Override
  public P2PDetailsViewModel get() {
    // Each call builds a new view model and nothing is cached here, so reuse depends on whoever
    // calls get.
    return newInstance(platformRepositoryProvider.get(), statementsRepositoryProvider.get(), preferencesHelperProvider.get(), schedulerProvider.get(), loggerProvider.get(), p2pDetailsUseCaseProvider.get());
  }

  public static P2PDetailsViewModel_Factory create(
      Provider<PlatformRepository> platformRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<P2pDetailsUseCase> p2pDetailsUseCaseProvider) {
    return new P2PDetailsViewModel_Factory(platformRepositoryProvider, statementsRepositoryProvider, preferencesHelperProvider, schedulerProvider, loggerProvider, p2pDetailsUseCaseProvider);
  }

  /**
   * Static form taking resolved values. The argument order must match the P2PDetailsViewModel
   * constructor's parameter order.
   */
  public static P2PDetailsViewModel newInstance(PlatformRepository platformRepository,
      StatementsRepository statementsRepository, PreferencesHelper preferencesHelper,
      SchedulerProvider schedulerProvider, Logger logger, P2pDetailsUseCase p2pDetailsUseCase) {
    return new P2PDetailsViewModel(platformRepository, statementsRepository, preferencesHelper, schedulerProvider, logger, p2pDetailsUseCase);
  }
}
