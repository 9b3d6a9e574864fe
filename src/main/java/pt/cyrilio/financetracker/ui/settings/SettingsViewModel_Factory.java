/*
 * Builds SettingsViewModel instances through the constructor, taking the scheduler and settings
 * repository from Providers. get resolves both Providers on each call and hands them to
 * newInstance, which passes them to the constructor in scheduler-then-repository order. create
 * only wraps the Providers. No null check is applied here, since a constructor cannot return null.
 */
package pt.cyrilio.financetracker.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.SettingsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A new view model is built on every call; nothing here caches it.
    return newInstance(schedulerProvider.get(), settingsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsViewModel_Factory(schedulerProvider, settingsRepositoryProvider);
  }

  public static SettingsViewModel newInstance(SchedulerProvider schedulerProvider,
      SettingsRepository settingsRepository) {
    return new SettingsViewModel(schedulerProvider, settingsRepository);
  }
}
