/*
 * Drives AccountsRepository from ScreenTestGraph against an in-memory database and preferences,
 * with rows seeded straight through the DAOs. Covers counting accounts with idle money, the free
 * account limit, and the balance change between sessions.
 */
package pt.cyrilio.financetracker.repository

import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.ui.ScreenTestGraph

@RunWith(RobolectricTestRunner::class)
class AccountsRepositoryTest {
    private val graph = ScreenTestGraph()
    private val db = graph.db
    private val prefs = graph.prefs
    private val accounts = graph.accounts

    @After
    fun close() = graph.close()

    /**
     * Each account needs both a Platform row and its PlatformDetails; amounts come from strings so
     * the BigDecimals stay exact.
     */
    private fun cashAccount(name: String, balance: String, available: String): PlatformDetails {
        db.platformDao().insert(platform(name, PlatformEnum.CASH))
        return PlatformDetails(PlatformEnum.CASH).copy(name = name, balance = BigDecimal(balance), available = BigDecimal(available))
            .also { db.platformDetailsDao().insert(it) }
    }

    @Test
    fun cashDragCountsAccountsAboveTheIdleThreshold() {
        cashAccount("A", "50", "5")
        cashAccount("B", "50", "10")
        cashAccount("C", "50", "25")
        // Of balances all 50, only C with 25 available counts under the default threshold. A
        // threshold of 9 also counts B with 10, while A with 5 stays out.
        assertEquals(1, accounts.getPlatformWithCashDrag().blockingGet())
        prefs.put("pref_alerts_idle_money_threshold", 9)
        assertEquals(2, accounts.getPlatformWithCashDrag().blockingGet())
    }

    @Test
    fun fiveAccountsIsTheFreeMaximum() {
        (1..4).forEach { db.platformDao().insert(platform("Cash $it", PlatformEnum.CASH)) }
        // Four platforms stay under the limit; inserting the fifth reaches it.
        assertFalse(accounts.hasMaxPlatforms().blockingGet())
        db.platformDao().insert(platform("Cash 5", PlatformEnum.CASH))
        assertTrue(accounts.hasMaxPlatforms().blockingGet())
    }

    @Test
    fun lastSessionChangeIsTheLastBalanceMove() {
        val account = cashAccount("Wallet", "100", "0")
        // The change is the second element of the first emitted pair.
        fun change(balance: String) = accounts.getLastSessionChange(account, BigDecimal(balance)).blockingFirst().second

        // Passing the stored balance of 100 gives a zero change.
        assertTrue(change("100").signum() == 0)
        assertTrue(BigDecimal("10").compareTo(change("110")) == 0)
        // the same balance keeps showing the last move
        assertTrue(BigDecimal("10").compareTo(change("110")) == 0)
        // Going from 110 to 105 gives -5, so the change is measured from the previous session's
        // 110 and not from the stored 100.
        assertTrue(BigDecimal("-5").compareTo(change("105")) == 0)
    }
}
