package pt.cyrilio.financetracker.databinding

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.model.DisplayMode
import pt.cyrilio.financetracker.utils.isDayMode
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Binding adapters of the app's layouts. Amounts are always euros; the locale only sets symbol
 * placement and separators. A null amount shows no text.
 */
object BindingAdapters {

    /** Shows the view, or removes it from the layout (GONE). */
    @JvmStatic
    @BindingAdapter("showHide")
    fun showHide(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("textCurrency")
    fun textCurrency(view: TextView, value: BigDecimal?) {
        view.text = value?.let { euros().format(it) } ?: ""
    }

    /** Counts the balance up from zero over a second, ending on the exact amount. */
    @JvmStatic
    @BindingAdapter("textBalanceAnimated")
    fun textBalanceAnimated(view: TextView, balance: BigDecimal?) {
        if (balance == null) {
            view.text = ""
            return
        }
        val format = euros()
        ValueAnimator.ofFloat(0f, balance.toFloat()).apply {
            duration = 1000
            addUpdateListener { view.text = format.format((it.animatedValue as Float).toDouble()) }
            doOnEnd { view.text = format.format(balance) }
        }.start()
    }

    /**
     * Shows the change as an amount (ABSOLUTE) or as a percentage (PERCENTAGE, the value is already
     * in percent), green when the change is positive, red when negative and grey when zero.
     * [showSign] puts a "+" before positive changes.
     */
    @JvmStatic
    @BindingAdapter("variationValue", "variationPercentage", "variationDisplayMode", "variationShowSign")
    fun textVariation(view: TextView, value: BigDecimal?, percentage: BigDecimal?, displayMode: DisplayMode?, showSign: Boolean) {
        val percent = displayMode == DisplayMode.PERCENTAGE
        val shown = (if (percent) percentage else value) ?: run {
            view.text = ""
            return
        }
        val text = if (percent) "${NumberFormat.getNumberInstance(Locale.getDefault()).format(shown)} %" else euros().format(shown)
        view.text = if (showSign && shown.signum() > 0) "+$text" else text
        val color = when {
            shown.signum() > 0 -> R.color.inwallet_green_500
            shown.signum() < 0 -> R.color.inwallet_red_500
            view.context.isDayMode() -> R.color.inwallet_grey_500
            else -> R.color.inwallet_grey_200
        }
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }

    private fun euros(): NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        currency = Currency.getInstance("EUR")
    }
}
