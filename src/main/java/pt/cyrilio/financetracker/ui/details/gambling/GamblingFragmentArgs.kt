/*
 * Carries the single required navigation argument, name, through a Bundle. toBundle stores it
 * under the key "name". fromBundle reads it back and throws IllegalArgumentException when the key
 * is missing or holds null, so every built instance has a non-null name.
 */
package pt.cyrilio.financetracker.ui.details.gambling

import android.os.Bundle

import androidx.navigation.NavArgs

data class GamblingFragmentArgs(
        val name: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GamblingFragmentArgs {
            bundle.classLoader = GamblingFragmentArgs::class.java.classLoader
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return GamblingFragmentArgs(__name)
        }
    }
}
