/*
 * Moves the P2P details screen's one required argument, "name", between a navigation Bundle and a
 * typed object. toBundle writes the key. fromBundle reads it back and rejects a missing or null
 * value.
 */
package pt.cyrilio.financetracker.ui.details.p2p

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * "name" is the only bundle key, and toBundle and fromBundle must use the same spelling.
 */
data class P2PDetailsFragmentArgs(val name: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): P2PDetailsFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = P2PDetailsFragmentArgs::class.java.classLoader
            // An absent key throws, because the argument has no default value.
            if (bundle.containsKey("name")) {
                val name: String
                // A key that is present but holds null also throws, since name is non-null.
                name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                return P2PDetailsFragmentArgs(name)
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
