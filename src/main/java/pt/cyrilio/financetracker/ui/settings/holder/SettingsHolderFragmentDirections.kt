/*
 * Exposes the global settings and billing navigation actions by delegating to MainDirections. The
 * private constructor allows only the companion functions to be used.
 */
package pt.cyrilio.financetracker.ui.settings.holder

import androidx.navigation.NavDirections

import pt.cyrilio.financetracker.MainDirections

class SettingsHolderFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSettings(): NavDirections = MainDirections.actionGlobalSettings()

    fun actionGlobalBilling(): NavDirections = MainDirections.actionGlobalBilling()
  }
}
