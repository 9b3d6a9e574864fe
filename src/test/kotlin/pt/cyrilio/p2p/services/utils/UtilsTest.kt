/*
 * Tests the utils extensions: money and interest texts parsed into BigDecimal, the change
 * percentage between two balances, the hour and minute staleness checks against the current clock,
 * and the first and last day of a month.
 */
package pt.cyrilio.p2p.services.utils

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilsTest {

    @Test
    fun moneyAndInterestTextsAndChange() {
        // assertEquals uses BigDecimal.equals, which compares scale too, so each parse must give
        // exactly the scale written here: 1234.56 with scale 2, not 1234.560.
        assertEquals(BigDecimal("1234.56"), "€ 1 234,56".convertFromMoneyToBigDecimal())
        assertEquals(BigDecimal("1234.56"), "1,234.56".convertFromMoneyToBigDecimal())
        assertEquals(BigDecimal("-1234567.8"), "-1.234.567,8 EUR".convertFromMoneyToBigDecimal())
        // With Locale.UK the comma only groups digits, so €1,234 reads as 1234 with no fraction.
        assertEquals(BigDecimal("1234"), "€1,234".convertFromMoneyToBigDecimal(Locale.UK))
        assertEquals(BigDecimal("-12.3"), "-12.3%".convertFromInterestToBigDecimal())
        assertEquals(BigDecimal("12.5"), "12,5 %".convertFromInterestToBigDecimal())
        // balance 110 after a change of 10 is 10 % up on 100
        assertEquals(0, BigDecimal.TEN.compareTo(Utils.calculateChangePercentage(BigDecimal.TEN, BigDecimal(110))))
    }

    @Test
    fun stalenessRules() {
        val now = System.currentTimeMillis()
        assertTrue(Date(now - TimeUnit.HOURS.toMillis(4)).isFiveHoursAgo())
        assertFalse(Date(now - TimeUnit.HOURS.toMillis(6)).isFiveHoursAgo())
        assertTrue(Date(now - TimeUnit.MINUTES.toMillis(6)).passedFiveMinutes())
        assertFalse(Date(now - TimeUnit.MINUTES.toMillis(4)).passedFiveMinutes())
        assertTrue(Date().isToday())
        // One millisecond before getTodayDate must not count as today, which pins the start of the
        // day.
        assertFalse(Date(Utils.getTodayDate().time - 1).isToday())
    }

    @Test
    fun monthBounds() {
        val calendar = Calendar.getInstance().apply { time = "15-02-2024".toDate("dd-MM-yyyy") }
        assertEquals("2024-02-01", calendar.getFirstDayOfMonth().toStringPattern("yyyy-MM-dd"))
        // 2024 is a leap year, so February ends on the 29th.
        assertEquals("2024-02-29", calendar.getLastDayOfMonth().toStringPattern("yyyy-MM-dd"))
        // The bound helpers must leave the calendar itself on the 15th.
        assertEquals(15, calendar.get(Calendar.DAY_OF_MONTH))
    }
}
