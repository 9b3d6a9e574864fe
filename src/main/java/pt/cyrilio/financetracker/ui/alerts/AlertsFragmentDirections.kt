/*
 * Builds the navigation actions that are available from the alerts screen. It cannot be
 * instantiated, and every action comes from the companion's factory methods.
 */
package pt.cyrilio.financetracker.ui.alerts

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R

class AlertsFragmentDirections private constructor() {
    /**
     * Puts the platform name into the Bundle under the "name" key and pairs it with the
     * R.id.showP2P action.
     */
    private data class ShowP2P(val name: String) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            return result
        }

        override fun getActionId() = R.id.showP2P

    }

    companion object {
        /**
         * Both global actions delegate to MainDirections unchanged.
         */
        fun actionGlobalSettings() = MainDirections.actionGlobalSettings()

        fun actionGlobalBilling() = MainDirections.actionGlobalBilling()

        fun showP2P(name: String): NavDirections = ShowP2P(name)
    }
}
