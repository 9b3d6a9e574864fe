/*
 * Gives the add-transaction screen the global settings and billing navigation actions by returning
 * MainDirections' actions unchanged.
 */
package pt.cyrilio.financetracker.ui.new_transaction

import androidx.navigation.NavDirections
import pt.cyrilio.financetracker.MainDirections

class AddTransactionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSettings(): NavDirections = MainDirections.actionGlobalSettings()

        fun actionGlobalBilling(): NavDirections = MainDirections.actionGlobalBilling()
    }
}
