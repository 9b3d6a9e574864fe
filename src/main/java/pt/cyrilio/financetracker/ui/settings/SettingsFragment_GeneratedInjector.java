/*
 * Declares the hook through which Hilt's component injects fields into a SettingsFragment.
 */
package pt.cyrilio.financetracker.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
