package pt.cyrilio.financetracker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the main graph, reachable from every destination.
 */
class MainDirections private constructor() {
    companion object {
        fun actionGlobalSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_global_settings)

        fun actionGlobalBilling(): NavDirections = ActionOnlyNavDirections(R.id.action_global_billing)
    }
}
