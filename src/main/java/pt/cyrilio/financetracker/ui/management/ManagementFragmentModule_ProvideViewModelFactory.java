/*
 * Builds a ManagementViewModel through ManagementFragmentModule.provideViewModel, feeding it a
 * PlatformRepository, a SchedulerProvider and a Logger taken from Providers. get() resolves the
 * three Providers on each call and passes them, with the stored module instance, to the static
 * provideViewModel, which rejects a null result.
 */
package pt.cyrilio.financetracker.ui.management;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PlatformRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class ManagementFragmentModule_ProvideViewModelFactory implements Factory<ManagementViewModel> {
  /**
   * provideViewModel is an instance method of the module, so the factory keeps the module object
   * supplied at construction instead of calling it statically.
   */
  private final ManagementFragmentModule module;

  private final Provider<PlatformRepository> platformRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ManagementFragmentModule_ProvideViewModelFactory(ManagementFragmentModule module,
      Provider<PlatformRepository> platformRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ManagementViewModel get() {
    // The arguments are read repository, scheduler, logger, matching provideViewModel's parameter
    // order. No ViewModel is cached, so repeated calls yield whatever the module returns each
    // time.
    return provideViewModel(module, platformRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static ManagementFragmentModule_ProvideViewModelFactory create(
      ManagementFragmentModule module, Provider<PlatformRepository> platformRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider) {
    return new ManagementFragmentModule_ProvideViewModelFactory(module, platformRepositoryProvider, schedulerProvider, loggerProvider);
  }

  public static ManagementViewModel provideViewModel(ManagementFragmentModule instance,
      PlatformRepository platformRepository, SchedulerProvider schedulerProvider, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null ViewModel never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(platformRepository, schedulerProvider, logger));
  }
}
