package pt.cyrilio.p2p.services.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

object Utils {

    /**
     * Local midnight at the start of today.
     */
    fun getTodayDate(): Date = Date().toInitialDay()

    fun getTodayDateAsString(pattern: String): String = Date().toStringPattern(pattern)

    /**
     * Zero-based, as Calendar.MONTH.
     */
    fun getTodayMonth(): Int = Calendar.getInstance().get(Calendar.MONTH)

    fun getTodayYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    fun convertStringToDate(value: String, pattern: String): Date = value.toDate(pattern)

    /**
     * dd-MM-yyyy, the pattern the transaction form reads back.
     */
    fun convertDateToString(date: Date): String = date.toStringPattern("dd-MM-yyyy")

    /**
     * Change against the balance before it: balance 110 and change 10 give 10 (%). A zero balance
     * gives 0, and a zero previous balance gives the change itself.
     */
    fun calculateChangePercentage(change: BigDecimal, balance: BigDecimal): BigDecimal {
        if (balance.signum() == 0) return BigDecimal.ZERO
        val previousBalance = balance.subtract(change)
        if (previousBalance.signum() == 0) return change
        return change.divide(previousBalance, 8, RoundingMode.HALF_UP).multiply(BigDecimal(100))
    }
}

/**
 * Reads a money text such as "€ 1 234,56", "1,234.56 EUR" or "-12.30". Currency signs, letters and
 * spaces are dropped (withCurrencySymbol marks texts that carry a sign; it is dropped either way).
 * A locale fixes the separators. Without one, the later of '.' and ',' is the decimal point when
 * both appear, a separator that appears more than once groups thousands, and a single one is the
 * decimal point.
 */
@Suppress("UNUSED_PARAMETER")
fun String.convertFromMoneyToBigDecimal(locale: Locale? = null, withCurrencySymbol: Boolean = false): BigDecimal {
    val text = replace('\u2212', '-').filter { it.isDigit() || it == '.' || it == ',' || it == '-' }
    val negative = text.contains('-')
    var digits = text.replace("-", "")
    val decimal = if (locale != null) DecimalFormatSymbols.getInstance(locale).decimalSeparator
    else listOf('.', ',').filter { c -> digits.count { it == c } == 1 }.maxByOrNull { digits.lastIndexOf(it) }
    digits = digits.filter { it.isDigit() || it == decimal }.replace(decimal ?: '.', '.')
    val value = BigDecimal(digits)
    return if (negative) value.negate() else value
}

fun convertFromMoneyToBigDecimal(value: String, locale: Locale? = null): BigDecimal =
    value.convertFromMoneyToBigDecimal(locale)

/**
 * Reads a percentage text such as "-12.3%" or "12,5 %" as the number before the sign.
 */
fun String.convertFromInterestToBigDecimal(): BigDecimal = replace("%", "").convertFromMoneyToBigDecimal()

@JvmName("interestToBigDecimal")
fun convertFromInterestToBigDecimal(value: String): BigDecimal = value.convertFromInterestToBigDecimal()

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

fun String?.toBigDecimalOrZero(): BigDecimal = this?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/**
 * The value for key, or zero when the map has none.
 */
fun Map<String, BigDecimal>.getSafe(key: String): BigDecimal = this[key] ?: BigDecimal.ZERO

/**
 * Text of a text node or element; any other node gives its HTML.
 */
fun Node.text(): String = when (this) {
    is TextNode -> text()
    is Element -> text()
    else -> toString()
}

/**
 * Throws ParseException when the text does not match pattern.
 */
fun String.toDate(pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(this)

fun Date.toStringPattern(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Local midnight at the start of this date's day.
 */
fun Date.toInitialDay(): Date = Calendar.getInstance().also {
    it.time = this
    it.set(Calendar.HOUR_OF_DAY, 0)
    it.set(Calendar.MINUTE, 0)
    it.set(Calendar.SECOND, 0)
    it.set(Calendar.MILLISECOND, 0)
}.time

fun Date.isToday(): Boolean = toInitialDay() == Utils.getTodayDate()

/**
 * True while this date lies within the last five hours.
 */
fun Date.isFiveHoursAgo(): Boolean = System.currentTimeMillis() - time <= TimeUnit.HOURS.toMillis(5)

/**
 * True once more than five minutes have passed since this date.
 */
fun Date.passedFiveMinutes(): Boolean = System.currentTimeMillis() - time > TimeUnit.MINUTES.toMillis(5)

/**
 * Start of the first day of this calendar's month; the calendar itself is left unchanged.
 */
fun Calendar.getFirstDayOfMonth(): Date = (clone() as Calendar).also {
    it.set(Calendar.DAY_OF_MONTH, 1)
}.time.toInitialDay()

fun Calendar.getLastDayOfMonth(): Date = (clone() as Calendar).also {
    it.set(Calendar.DAY_OF_MONTH, it.getActualMaximum(Calendar.DAY_OF_MONTH))
}.time.toInitialDay()
