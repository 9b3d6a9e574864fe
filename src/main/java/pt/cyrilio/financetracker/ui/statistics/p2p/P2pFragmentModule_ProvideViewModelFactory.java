/*
 * Supplies a P2pViewModel to Dagger by asking P2pFragmentModule to build it. The constructor
 * stores the module and three providers. Each get() call pulls a PlatformDetailsRepository, a
 * SchedulerProvider and a Logger from those providers. It then hands them, with the module, to the
 * static provideViewModel, which calls the module's own provideViewModel and rejects a null
 * result.
 */
package pt.cyrilio.financetracker.ui.statistics.p2p;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class P2pFragmentModule_ProvideViewModelFactory implements Factory<P2pViewModel> {
  private final P2pFragmentModule module;

  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public P2pFragmentModule_ProvideViewModelFactory(P2pFragmentModule module,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Nothing is cached in this class, so every call queries all three providers and the module
   * again; whether the same view model comes back is up to them.
   */
  @Override
  public P2pViewModel get() {
    return provideViewModel(module, platformDetailsRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static P2pFragmentModule_ProvideViewModelFactory create(P2pFragmentModule module,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    return new P2pFragmentModule_ProvideViewModelFactory(module, platformDetailsRepositoryProvider, schedulerProvider, loggerProvider);
  }

  public static P2pViewModel provideViewModel(P2pFragmentModule instance,
      PlatformDetailsRepository platformDetailsRepository, SchedulerProvider schedulerProvider,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, instead
    // of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(platformDetailsRepository, schedulerProvider, logger));
  }
}
