/*
 * Builds the navigation actions that lead out of the management screen. Login carries a name and a
 * platform string in its argument bundle. Billing and request-platform are actions without
 * arguments. The two global actions are taken from MainDirections. The class has a private
 * constructor and is used only through its companion factories.
 */
package pt.cyrilio.financetracker.ui.management

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R

class ManagementFragmentDirections private constructor() {
    /**
     * Bundles the login arguments for the showLogin action.
     */
    private data class ShowLogin(
        val name: String,
        val platform: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.showLogin

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The receiving screen reads these values under the keys "name" and "platform", so the
            // keys must match its argument names.
            result.putString("name", this.name)
            result.putString("platform", this.platform)
            return result
        }
    }

    companion object {
        fun showLogin(name: String, platform: String): NavDirections = ShowLogin(name, platform)

        fun showBilling(): NavDirections = ActionOnlyNavDirections(R.id.showBilling)

        fun showRequestPlatform(): NavDirections = ActionOnlyNavDirections(R.id.showRequestPlatform)

        fun actionGlobalSettings(): NavDirections = MainDirections.actionGlobalSettings()

        fun actionGlobalBilling(): NavDirections = MainDirections.actionGlobalBilling()
    }
}
