/*
 * Converts the required savings name between a typed argument object and a navigation Bundle,
 * stored under the "name" key.
 */
package pt.cyrilio.financetracker.ui.details.savings

import android.os.Bundle
import androidx.navigation.NavArgs

data class SavingsFragmentArgs(val name: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavingsFragmentArgs {
            bundle.classLoader = SavingsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("name")) {
                val name: String
                // A key that is present but holds null is rejected just like a missing key, so
                // name is never null once built.
                name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                return SavingsFragmentArgs(name)
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
