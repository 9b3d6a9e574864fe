/*
 * Tracks launches in private SharedPreferences and shows a MaterialAlertDialog asking for a rating
 * once both the launch count and the days since the first recorded launch reach their limits.
 */
package pt.cyrilio.financetracker.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.TimeUnit

/**
 * Asks for a store rating once the app has been launched LAUNCHES times over at least DAYS days.
 * "Later" starts the count again; "Rate" and "No, thanks" stop asking.
 */
object AppRater {
    private const val DAYS = 3L
    private const val LAUNCHES = 7

    fun appLaunched(context: Context) {
        val preferences = context.getSharedPreferences("apprater", Context.MODE_PRIVATE)
        // Once dontshowagain is set, launches are no longer counted.
        if (preferences.getBoolean("dontshowagain", false)) return
        val launches = preferences.getLong("launch_count", 0) + 1
        // A stored 0 means no first launch has been recorded yet, so the current time is taken and
        // saved.
        val firstLaunch = preferences.getLong("date_firstlaunch", 0).takeIf { it != 0L } ?: System.currentTimeMillis()
        preferences.edit().putLong("launch_count", launches).putLong("date_firstlaunch", firstLaunch).apply()
        // Both limits must be met. For example, a seventh launch on day 2 returns here, and the
        // dialog appears on the next launch once three days have passed. Later resets only the
        // count, so seven more launches are then needed.
        if (launches < LAUNCHES || System.currentTimeMillis() < firstLaunch + TimeUnit.DAYS.toMillis(DAYS)) return

        MaterialAlertDialogBuilder(context)
            .setTitle("Rate the app")
            .setMessage("If you enjoy using it, please take a moment to rate it. Thanks for your support!")
            .setPositiveButton("Rate") { _, _ ->
                preferences.edit().putBoolean("dontshowagain", true).apply()
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
                )
            }
            .setNeutralButton("Later") { _, _ -> preferences.edit().putLong("launch_count", 0).apply() }
            .setNegativeButton("No, thanks") { _, _ -> preferences.edit().putBoolean("dontshowagain", true).apply() }
            .show()
    }
}
