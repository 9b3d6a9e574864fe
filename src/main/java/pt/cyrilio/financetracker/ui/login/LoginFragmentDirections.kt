/*
 * Gives the login screen its navigation actions, each delegating to the matching global action in
 * MainDirections; the class is never instantiated.
 */
package pt.cyrilio.financetracker.ui.login

import androidx.navigation.NavDirections

import pt.cyrilio.financetracker.MainDirections

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSettings(): NavDirections = MainDirections.actionGlobalSettings()

        fun actionGlobalBilling(): NavDirections = MainDirections.actionGlobalBilling()
    }
}
