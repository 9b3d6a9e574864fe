/*
 * Builds the navigation actions that leave the statements screen. Four of them lead to a
 * per-platform screen and each carries the statement name under the Bundle key "name". One goes to
 * management with no arguments, and two are global actions taken from MainDirections. The private
 * constructor leaves the companion factories as the only way in, and they return plain
 * NavDirections so callers never see the private classes.
 */
package pt.cyrilio.financetracker.ui.statements

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R

class StatementsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same name are equal, and getArguments builds a fresh
     * Bundle on each call.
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
        fun showP2P(name: String): NavDirections = ShowP2P(name)

        fun showSavings(name: String): NavDirections = ShowSavings(name)

        fun showGambling(name: String): NavDirections = ShowGambling(name)

        fun showCash(name: String): NavDirections = ShowCash(name)

        /**
         * No argument is needed, so ActionOnlyNavDirections, which returns an empty argument
         * Bundle, is enough.
         */
        fun showManagement(): NavDirections = ActionOnlyNavDirections(R.id.showManagement)

        fun actionGlobalSettings(): NavDirections = MainDirections.actionGlobalSettings()

        fun actionGlobalBilling(): NavDirections = MainDirections.actionGlobalBilling()
    }
}
