/*
 * Static helpers for the app's screens: network reachability, midnight-based date bounds (today,
 * tomorrow, 1 January), counting months between dates, hiding the soft keyboard, resolving theme
 * colour attributes, percentage change from BigDecimal balances, and clamping a slide offset into
 * 0..1. Each helper builds its own Calendar or TypedValue, so the helpers share no state and can
 * be called in any order. The two properties recompute their date on every read rather than
 * caching it.
 */
package pt.cyrilio.financetracker.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

object Utils {
    /**
     * JvmName keeps this getter from clashing on the JVM with the getTodayDate() function of the
     * same name.
     */
    val todayDate: Date @JvmName("todayDate") get() = getTodayDate()
    val initialYear: Date @JvmName("initialYear") get() = getInitialYear()

    fun isConnectingToInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and later asks the active network for its transports; older releases fall back to
        // the deprecated NetworkInfo check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            // Only Wi-Fi or cellular count, so an Ethernet-only connection returns false here.
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) or networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )
        } else {
            @Suppress("DEPRECATION")
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork?.isConnected ?: false
        }
    }

    /**
     * Midnight at the start of the current day, in the default time zone.
     */
    fun getTodayDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * Midnight at the start of tomorrow, usable as an exclusive upper bound for today's range.
     */
    fun getEndDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * Midnight on 1 January of the current year; setting DAY_OF_YEAR to 1 is what fixes the date.
     */
    fun getInitialYear(): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_YEAR, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * Argument order does not matter, since the earlier date is always the one stepped forward a
     * month at a time until it reaches the later date. The count then drops by one: 15 Jan to 10
     * Mar steps to 15 Feb and then 15 Mar and stops, giving 2 - 1 = 1.
     */
    fun monthsBetween(start: Date, end: Date): Int {
        var months = 0
        val c = Calendar.getInstance()
        val endDay: Date
        if (start.before(end)) {
            c.time = start
            endDay = end
        } else {
            c.time = end
            endDay = start
        }
        while (c.time.before(endDay)) {
            c.add(Calendar.MONTH, 1)
            months++
        }
        return months - 1
    }

    /**
     * Does nothing when the view is null or the input service is missing.
     */
    fun hideKeyboard(context: Context, view: View?) {
        val inputManager: InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (view != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @ColorInt
    fun themeAttributeToColorInt(themeAttributeId: Int, context: Context): Int {
        val outValue = TypedValue()
        // resolveRefs is true, so a reference to a colour resource is followed and its id lands in
        // resourceId.
        context.theme.resolveAttribute(themeAttributeId, outValue, true)
        // A non-zero resourceId means the attribute points at a colour resource, which is loaded
        // for the context; otherwise data holds the colour itself.
        return if (outValue.resourceId != 0) ContextCompat.getColor(
            context,
            outValue.resourceId
        ) else outValue.data
    }

    @ColorRes
    fun themeAttributeToColorRes(themeAttributeId: Int, context: Context): Int {
        val outValue = TypedValue()
        context.theme.resolveAttribute(themeAttributeId, outValue, true)
        // Returns the resolved resource id when there is one, otherwise the raw data.
        return if (outValue.resourceId != 0) outValue.resourceId else outValue.data
    }

    /**
     * Returns the change as a percentage of the balance before the change. For balance 110 and
     * change 10, the previous balance is 100, and 10/100 = 0.10000000 times 100 gives 10.00000000.
     * A zero balance gives 0. A zero previous balance returns the change itself, unscaled.
     */
    fun calculateChangePercentage(
        change: BigDecimal,
        balance: BigDecimal
    ): BigDecimal {
        return if (balance.compareTo(BigDecimal.ZERO) == 0) {
            BigDecimal.ZERO
        } else {
            val previousBalance = balance.subtract(change)
            if (previousBalance.compareTo(BigDecimal.ZERO) == 0) {
                change
            } else {
                change.divide(previousBalance, 8, RoundingMode.HALF_UP)
                    .multiply(BigDecimal(100))
            }
        }
    }

    /**
     * Maps value linearly onto 0..1 across the range and clamps it. For a range of 0.2..0.6, a
     * value of 0.4 gives 0.5, values below 0.2 give 0 and values above 0.6 give 1.
     */
    fun slideOffsetToAlpha(value: Float, rangeMin: Float, rangeMax: Float): Float {
        val rangeSize = rangeMax - rangeMin
        return ((value - rangeMin) / rangeSize).coerceIn(0f, 1f)
    }
}
