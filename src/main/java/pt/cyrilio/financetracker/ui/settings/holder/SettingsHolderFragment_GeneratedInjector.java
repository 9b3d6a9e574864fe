/*
 * Declares the hook through which Hilt's component injects fields into a SettingsHolderFragment.
 */
package pt.cyrilio.financetracker.ui.settings.holder;

public interface SettingsHolderFragment_GeneratedInjector {
  void injectSettingsHolderFragment(SettingsHolderFragment settingsHolderFragment);
}
