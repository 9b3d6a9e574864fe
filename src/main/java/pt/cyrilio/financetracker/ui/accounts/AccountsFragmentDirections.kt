/*
 * Builds the navigation actions that leave the accounts screen. The four detail destinations take
 * an account name, passed as a bundle argument. Management, settings and billing carry no
 * arguments, and the last two reuse the global actions from MainDirections.
 */
package pt.cyrilio.financetracker.ui.accounts

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R

class AccountsFragmentDirections private constructor() {
    /**
     * Each of these private classes pairs one action id with the account name, stored under the
     * key "name"; because they are data classes, two directions with equal names compare equal.
     */
    private data class ShowP2P(val name: String) : NavDirections {
        override fun getActionId(): Int = R.id.showP2P

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            return result
        }
    }

    private data class ShowSavings(val name: String) : NavDirections {
        override fun getActionId(): Int = R.id.showSavings

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            return result
        }
    }

    private data class ShowGambling(val name: String) : NavDirections {
        override fun getActionId(): Int = R.id.showGambling

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            return result
        }
    }

    private data class ShowCash(val name: String) : NavDirections {
        override fun getActionId(): Int = R.id.showCash

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            return result
        }
    }

    companion object {
        /**
         * Management needs no argument, so a plain ActionOnlyNavDirections holding only the action
         * id is enough.
         */
        fun showManagement(): NavDirections = ActionOnlyNavDirections(R.id.showManagement)

        fun showP2P(name: String): NavDirections = ShowP2P(name)

        fun showSavings(name: String): NavDirections = ShowSavings(name)

        fun showGambling(name: String): NavDirections = ShowGambling(name)

        fun showCash(name: String): NavDirections = ShowCash(name)

        /**
         * Settings and billing delegate to the app-wide actions, so their ids stay defined in one
         * place.
         */
        fun actionGlobalSettings(): NavDirections = MainDirections.actionGlobalSettings()

        fun actionGlobalBilling(): NavDirections = MainDirections.actionGlobalBilling()
    }
}
