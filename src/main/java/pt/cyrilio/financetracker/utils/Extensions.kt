package pt.cyrilio.financetracker.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.WindowInsets
import androidx.core.view.doOnAttach
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The pattern of the dates the app shows and writes to its CSV files. */
private const val DATE_PATTERN = "dd-MM-yyyy"

fun Context.isDayMode() =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES

/**
 * Navigates only when the current destination has the action, so a second tap that arrives after
 * the first navigation does not throw.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

/**
 * Calls f on every insets pass with the padding the view had before any insets were applied, so
 * the padding can be recomputed rather than added to again.
 */
fun View.doOnApplyWindowInsets(f: (View, WindowInsets, ViewPaddingState) -> Unit) {
    val padding = ViewPaddingState(paddingLeft, paddingTop, paddingRight, paddingBottom, paddingStart, paddingEnd)
    setOnApplyWindowInsetsListener { v, insets ->
        f(v, insets, padding)
        insets
    }
    doOnAttach { it.requestApplyInsets() }
}

/** Linear interpolation: fraction 0 gives start, 1 gives end. */
fun lerp(start: Float, end: Float, fraction: Float) = start + fraction * (end - start)

@Suppress("UNCHECKED_CAST")
fun <T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit) =
    object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = callback(sender as T)
    }.also { addOnPropertyChangedCallback(it) }

/** Connection failures (no route, timeouts, a web view load error) all arrive as IOException. */
fun Throwable.isNoNetworkException() = this is IOException

/** Throws ParseException when the text does not fit the pattern. */
fun String.toDate(pattern: String = DATE_PATTERN): Date = SimpleDateFormat(pattern, Locale.US).parse(this)!!

fun Date.toStringPattern(pattern: String = DATE_PATTERN): String = SimpleDateFormat(pattern, Locale.US).format(this)

/** Non-overlapping occurrences of sub in text. */
fun countSubstring(text: String, sub: String) = text.split(sub).size - 1

/** Scrolls smoothly until the item at position is at the top of the list. */
fun RecyclerView.smoothSnapToPosition(position: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START
        override fun getHorizontalSnapPreference() = SNAP_TO_START
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}

/** Postpones the enter transition; it starts anyway after timeoutMillis. */
fun Fragment.postponeEnterTransition(timeoutMillis: Long) = postponeEnterTransition(timeoutMillis, TimeUnit.MILLISECONDS)
