/*
 * Builds the navigation actions the cash screen can take: one to the add-transaction destination
 * with its three string arguments, and two that forward to the app-wide settings and billing
 * actions.
 */
package pt.cyrilio.financetracker.ui.details.cash

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R

class CashFragmentDirections private constructor() {
    /**
     * The parameters keep the names the cash screen passes; the bundle keys are the argument
     * names of the add-transaction destination ("name", "platform", "id").
     */
    private data class ShowAddTransaction(val platformName: String, val platformAction: String, val initialValue: String? = null) : NavDirections {
        override fun getActionId(): Int {
            return R.id.showAddTransaction
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.platformName)
            result.putString("platform", this.platformAction)
            // initialValue may be null; the key is still written, holding null.
            result.putString("id", this.initialValue)
            return result
        }
    }

    companion object {
        fun showAddTransaction(platformName: String, platformAction: String, initialValue: String? = null): NavDirections {
            // Callers only see NavDirections, while the data class stays private.
            return CashFragmentDirections.ShowAddTransaction(platformName, platformAction, initialValue)
        }

        fun actionGlobalSettings(): NavDirections {
            // Delegates to the app-wide actions, so the cash screen uses the same destinations as
            // every other screen.
            return MainDirections.actionGlobalSettings()
        }

        fun actionGlobalBilling(): NavDirections {
            return MainDirections.actionGlobalBilling()
        }
    }
}
