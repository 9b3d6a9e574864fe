package pt.cyrilio.financetracker.utils

import android.content.Context

/**
 * Tells the listener to update when the installed version is older than the required one. The
 * required version and the store link are read from the app preferences (KEY_REQUIRED_VERSION,
 * KEY_UPDATE_URL); while no required version is set, no update is needed.
 */
class ForceUpdateChecker(private val context: Context, private val listener: OnUpdateNeededListener?) {

    interface OnUpdateNeededListener {
        fun onUpdateNeeded(updateUrl: String)
    }

    fun check() {
        val preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val required = preferences.getString(KEY_REQUIRED_VERSION, null) ?: return
        val current = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return
        if (isOlder(current, required)) {
            listener?.onUpdateNeeded(
                preferences.getString(KEY_UPDATE_URL, null)
                    ?: "https://play.google.com/store/apps/details?id=${context.packageName}"
            )
        }
    }

    class Builder(private val context: Context) {
        private var listener: OnUpdateNeededListener? = null

        fun onUpdateNeeded(listener: OnUpdateNeededListener) = apply { this.listener = listener }

        fun check() = ForceUpdateChecker(context, listener).check()
    }

    companion object {
        const val KEY_REQUIRED_VERSION = "pt.cyrilio.financetracker.update.required.version"
        const val KEY_UPDATE_URL = "pt.cyrilio.financetracker.update.url"

        fun with(context: Context) = Builder(context)

        /** Compares dotted versions number by number, so 1.9 is older than 1.10. */
        fun isOlder(version: String, than: String): Boolean {
            val a = version.split('.').map { it.toIntOrNull() ?: 0 }
            val b = than.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val difference = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
                if (difference != 0) return difference < 0
            }
            return false
        }
    }
}
