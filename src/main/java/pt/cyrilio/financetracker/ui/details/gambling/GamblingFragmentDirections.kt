/*
 * Builds the NavDirections used by the gambling screen. showAddTransaction packs name, platform
 * and an optional id into the arguments of the R.id.showAddTransaction action, and the settings
 * and billing actions come from MainDirections. The private constructor leaves the companion
 * functions as the only way in.
 */
package pt.cyrilio.financetracker.ui.details.gambling

import android.os.Bundle

import androidx.navigation.NavDirections

import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R

class GamblingFragmentDirections private constructor() {
    companion object {
        fun showAddTransaction(name: String, platform: String, id: String? = null): NavDirections = ShowAddTransaction(name, platform, id)

        fun actionGlobalSettings(): NavDirections = MainDirections.actionGlobalSettings()

        fun actionGlobalBilling(): NavDirections = MainDirections.actionGlobalBilling()
    }

    private data class ShowAddTransaction(val name: String, val platform: String, val id: String? = null) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            result.putString("platform", this.platform)
            // A null id is still written, so the "id" key is always present in the bundle.
            result.putString("id", this.id)
            return result
        }

        override fun getActionId(): Int = R.id.showAddTransaction
    }
}
