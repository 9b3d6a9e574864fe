/*
 * Builds the navigation actions available from the savings screen: one local action to the
 * add-transaction destination carrying name, platform and an optional id, plus two global actions
 * delegating to MainDirections. The private constructor leaves the companion factories as the only
 * entry point.
 */
package pt.cyrilio.financetracker.ui.details.savings

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R

class SavingsFragmentDirections private constructor() {
   private data class ShowAddTransaction(val name: String, val platform: String, val id: String? = null) : NavDirections {
        override fun getActionId(): Int {
            return R.id.showAddTransaction
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            result.putString("platform", this.platform)
            // A null id is still written, so the "id" key is always present, holding null when no
            // id was given.
            result.putString("id", this.id)
            return result
        }
    }

    companion object {
        fun showAddTransaction(name: String, platform: String, id: String? = null): NavDirections {
            return SavingsFragmentDirections.ShowAddTransaction(name, platform, id)
        }

        fun actionGlobalSettings(): NavDirections {
            return MainDirections.actionGlobalSettings()
        }

        fun actionGlobalBilling(): NavDirections {
            return MainDirections.actionGlobalBilling()
        }
    }
}
