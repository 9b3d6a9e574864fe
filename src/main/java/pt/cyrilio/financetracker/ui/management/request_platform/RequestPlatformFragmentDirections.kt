/*
 * Exposes the two global navigation actions from MainDirections under this fragment's name, each
 * delegating unchanged; the class cannot be instantiated.
 */
package pt.cyrilio.financetracker.ui.management.request_platform

import androidx.navigation.NavDirections

import pt.cyrilio.financetracker.MainDirections

class RequestPlatformFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSettings(): NavDirections = MainDirections.actionGlobalSettings()

    fun actionGlobalBilling(): NavDirections = MainDirections.actionGlobalBilling()
  }
}
