/*
 * Provides the statistics screen's navigation actions by forwarding each one to the matching
 * global action in MainDirections. The private constructor leaves only the companion functions
 * usable.
 */
package pt.cyrilio.financetracker.ui.statistics

import androidx.navigation.NavDirections
import pt.cyrilio.financetracker.MainDirections

class StatisticsFragmentDirections private constructor() {
    companion object {

        fun actionGlobalSettings(): NavDirections {
            return MainDirections.actionGlobalSettings()
        }

        fun actionGlobalBilling(): NavDirections {
            return MainDirections.actionGlobalBilling()
        }
    }
}
