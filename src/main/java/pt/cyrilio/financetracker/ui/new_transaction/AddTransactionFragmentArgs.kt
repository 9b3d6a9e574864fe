/*
 * Carries the name, platform and optional id arguments into the add-transaction screen and
 * converts them to and from a Bundle under the keys name, platform and id. toBundle writes all
 * three keys, so a null id is stored as a present key holding null, which fromBundle reads back as
 * null. fromBundle needs name and platform to be present and non-null and throws
 * IllegalArgumentException otherwise, so a round trip through toBundle always succeeds.
 */
package pt.cyrilio.financetracker.ui.new_transaction

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Without an "id" key, id is null (the graph default @null), as is a present key holding null.
 */
data class AddTransactionFragmentArgs(
    val name: String,
    val platform: String,
    val id: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("platform", this.platform)
        result.putString("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddTransactionFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = AddTransactionFragmentArgs::class.java.classLoader
            val __name : String
            if (bundle.containsKey("name")) {
                // A present key holding null is rejected just like a missing key, only with a
                // different message.
                __name = bundle.getString("name") ?:
                        throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __platform : String
            if (bundle.containsKey("platform")) {
                __platform = bundle.getString("platform") ?:
                        throw IllegalArgumentException("Argument \"platform\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"platform\" is missing and does not have an android:defaultValue")
            }
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                __id = null
            }
            return AddTransactionFragmentArgs(__name, __platform, __id)
        }
    }
}
