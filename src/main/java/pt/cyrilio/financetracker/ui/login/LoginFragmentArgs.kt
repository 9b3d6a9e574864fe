/*
 * Holds the login screen's two navigation arguments, name and platform, as non-null strings.
 * toBundle writes them under the keys "name" and "platform", and fromBundle reads the same keys
 * back, so a bundle built by one round-trips through the other.
 */
package pt.cyrilio.financetracker.ui.login

import android.os.Bundle

import androidx.navigation.NavArgs

data class LoginFragmentArgs(
        val name: String,
        val platform: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("name", this.name)
        __outBundle.putString("platform", this.platform)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // The class loader is set on the bundle before any read, because reads can unparcel
            // its contents.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __name : String
            // A missing key and a key holding null both throw IllegalArgumentException, so a
            // returned instance never holds null.
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                        ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __platform : String
            if (bundle.containsKey("platform")) {
                __platform = bundle.getString("platform")
                        ?: throw IllegalArgumentException("Argument \"platform\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"platform\" is missing and does not have an android:defaultValue")
            }
            return LoginFragmentArgs(__name, __platform)
        }
    }
}
