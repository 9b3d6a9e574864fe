/*
 * Builds a P2PDetailsViewModel by passing dependencies to the provideViewModel method of a
 * P2PDetailsFragmentModule instance, as a Dagger Factory. The constructor or create stores the
 * module and six Providers. Unlike the gambling variant, there is no Context and the order begins
 * with PlatformRepository. Each get call resolves every Provider once and routes the values
 * through the static provideViewModel, which rejects a null result from the module.
 */
package pt.cyrilio.financetracker.ui.details.p2p;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.PlatformRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class P2PDetailsFragmentModule_ProvideViewModelFactory implements Factory<P2PDetailsViewModel> {
  /**
   * The module that does the construction. The same reference serves every get call.
   */
  private final P2PDetailsFragmentModule module;

  private final Provider<PlatformRepository> platformRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<P2pDetailsUseCase> p2pDetailsUseCaseProvider;

  public P2PDetailsFragmentModule_ProvideViewModelFactory(P2PDetailsFragmentModule module,
      Provider<PlatformRepository> platformRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<P2pDetailsUseCase> p2pDetailsUseCaseProvider) {
    this.module = module;
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.p2pDetailsUseCaseProvider = p2pDetailsUseCaseProvider;
  }

  @Override
  public P2PDetailsViewModel get() {
    // The Providers are resolved in the module method's parameter order. Reordering them would
    // pass the wrong value wherever two adjacent parameters share a type; here every parameter
    // type differs, so a mismatch fails to compile.
    return provideViewModel(module, platformRepositoryProvider.get(), statementsRepositoryProvider.get(), preferencesHelperProvider.get(), schedulerProvider.get(), loggerProvider.get(), p2pDetailsUseCaseProvider.get());
  }

  public static P2PDetailsFragmentModule_ProvideViewModelFactory create(
      P2PDetailsFragmentModule module, Provider<PlatformRepository> platformRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<P2pDetailsUseCase> p2pDetailsUseCaseProvider) {
    // Equivalent to the constructor, with no argument checks. A null Provider surfaces only when
    // get runs.
    return new P2PDetailsFragmentModule_ProvideViewModelFactory(module, platformRepositoryProvider, statementsRepositoryProvider, preferencesHelperProvider, schedulerProvider, loggerProvider, p2pDetailsUseCaseProvider);
  }

  public static P2PDetailsViewModel provideViewModel(P2PDetailsFragmentModule module,
      PlatformRepository platformRepository, StatementsRepository statementsRepository,
      PreferencesHelper preferencesHelper, SchedulerProvider schedulerProvider, Logger logger,
      P2pDetailsUseCase p2pDetailsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // does not hand out a null view model.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(platformRepository, statementsRepository, preferencesHelper, schedulerProvider, logger, p2pDetailsUseCase));
  }
}
