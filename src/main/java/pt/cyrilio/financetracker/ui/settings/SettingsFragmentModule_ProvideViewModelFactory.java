/*
 * Supplies a SettingsViewModel to Dagger by calling provideViewModel on a held
 * SettingsFragmentModule instance. The module is stored directly, while the scheduler and settings
 * repository come through Providers that are resolved on every get call and passed in that order.
 * The static provideViewModel helper serves callers that already hold both dependencies. It also
 * rejects a null result from the module.
 */
package pt.cyrilio.financetracker.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.SettingsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class SettingsFragmentModule_ProvideViewModelFactory implements Factory<SettingsViewModel> {
  private final SettingsFragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsFragmentModule_ProvideViewModelFactory(SettingsFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call asks both Providers for an instance, so whether view models share a scheduler or
    // repository depends on how those Providers are scoped.
    return provideViewModel(module, schedulerProvider.get(), settingsRepositoryProvider.get());
  }

  public static SettingsFragmentModule_ProvideViewModelFactory create(
      SettingsFragmentModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsFragmentModule_ProvideViewModelFactory(module, schedulerProvider, settingsRepositoryProvider);
  }

  public static SettingsViewModel provideViewModel(SettingsFragmentModule instance,
      SchedulerProvider schedulerProvider, SettingsRepository settingsRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view model
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(schedulerProvider, settingsRepository));
  }
}
