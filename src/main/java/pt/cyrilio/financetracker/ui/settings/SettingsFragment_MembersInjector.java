/*
 * Fills a SettingsFragment's injected fields. injectMembers pulls an AnalyticsLogger and a
 * PreferencesHelper from their Providers and writes them straight into the fragment's
 * analyticsLogger and preferencesHelper fields. The static setters let each field be set on its
 * own. Because they assign the fields directly, those fields must stay visible within this
 * package.
 */
package pt.cyrilio.financetracker.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SettingsFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SettingsFragment_MembersInjector(analyticsLoggerProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The logger is set before the preferences helper. Each Provider's get runs at injection time,
    // so an exception from the first leaves the second field unset.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectAnalyticsLogger(SettingsFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectPreferencesHelper(SettingsFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
