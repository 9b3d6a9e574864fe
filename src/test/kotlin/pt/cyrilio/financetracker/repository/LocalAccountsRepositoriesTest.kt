/*
 * Exercises the cash and savings repositories from ScreenTestGraph, whose transactions are
 * recorded locally. Cash transactions are added, edited and removed while the balance is read back
 * from loadDetails. The savings test dates one deposit a week back to check that the daily figures
 * count only today's moves.
 */
package pt.cyrilio.financetracker.repository

import java.math.BigDecimal
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.data.local.storage.model.SavingsAccount
import pt.cyrilio.financetracker.model.Frequency
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType.DEPOSIT
import pt.cyrilio.financetracker.model.StatementType.FEE
import pt.cyrilio.financetracker.model.StatementType.INTEREST
import pt.cyrilio.financetracker.model.StatementType.WITHDRAWAL
import pt.cyrilio.financetracker.ui.ScreenTestGraph

@RunWith(RobolectricTestRunner::class)
class LocalAccountsRepositoriesTest {
    private val graph = ScreenTestGraph()
    private val db = graph.db
    /**
     * Captured once per test instance; the month passed to addTransaction is Calendar's zero-based
     * month, unchanged.
     */
    private val today = Calendar.getInstance()
    private val year = today[Calendar.YEAR]
    private val month = today[Calendar.MONTH]
    private val day = today[Calendar.DAY_OF_MONTH]

    @After
    fun close() = graph.close()

    /**
     * compareTo ignores scale, so "70" matches 70.00, where equals would not.
     */
    private fun assertAmount(expected: String, actual: BigDecimal?) =
        assertTrue("$expected != $actual", BigDecimal(expected).compareTo(actual) == 0)

    @Test
    fun manualTransactionsChangeTheBalance() {
        val cash = graph.cash
        db.platformDao().insert(platform("Wallet", PlatformEnum.CASH))
        // data!! fails the test if the result carries no details.
        fun balance() = cash.loadDetails(true, "Wallet").blockingGet().data!!.balance

        cash.addTransaction("Wallet", 100.0, year, month, day, DEPOSIT).blockingAwait()
        cash.addTransaction("Wallet", 30.0, year, month, day, WITHDRAWAL).blockingAwait()
        // Deposit 100 minus withdrawal 30 gives 70.
        assertAmount("70", balance())

        val withdrawal = cash.loadStatements(true, "Wallet").blockingGet().single { it.type == WITHDRAWAL }
        assertEquals(30.0, cash.loadStatement(withdrawal.label).blockingGet().amount, 0.0)
        // editTransaction takes the numeric id, so the label's "Wallet_" prefix is removed first.
        // Raising the withdrawal to 40 leaves 60.
        cash.editTransaction(40.0, year, month, day, WITHDRAWAL, withdrawal.label.removePrefix("Wallet_").toLong()).blockingAwait()
        assertAmount("60", balance())

        // With the withdrawal removed, only the 100 deposit remains.
        cash.removeStatement(withdrawal.label, "Wallet")
        assertAmount("100", balance())
        // the statistics copy follows the account's statements
        assertEquals(1, cash.loadStatements(true, "Wallet").blockingGet().size)
        // The shared statement table also holds a single row for Wallet.
        assertEquals(1, db.platformStatementDao().getStatementsCount("Wallet"))
    }

    @Test
    fun dailyChangeCountsOnlyTodaysTransactions() {
        val savings = graph.savings
        db.platformDao().insert(platform("Deposit account", PlatformEnum.SAVINGS))
        db.savingsAccountDao().insert(SavingsAccount("Deposit account", BigDecimal("1.5"), Frequency.MONTHLY, BigDecimal.ZERO, Frequency.NONE))
        // The clone keeps today unchanged while the copy moves seven days back.
        val lastWeek = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -7) }

        savings.addTransaction("Deposit account", 100.0, lastWeek[Calendar.YEAR], lastWeek[Calendar.MONTH], lastWeek[Calendar.DAY_OF_MONTH], DEPOSIT).blockingAwait()
        savings.addTransaction("Deposit account", 5.0, year, month, day, INTEREST).blockingAwait()
        savings.addTransaction("Deposit account", 1.0, year, month, day, FEE).blockingAwait()

        val details = savings.loadDetails(true, "Deposit account").blockingGet().data!!
        // 100 deposit + 5 interest − 1 fee = 104.
        assertAmount("104", details.balance)
        // Only today's moves count: 5 − 1 = 4, and last week's deposit is left out.
        assertAmount("4", details.changeValue)
        assertAmount("4", details.changePercentage) // 4 on the 100 held before today
        // Profit is interest minus fee; the deposit is not profit.
        assertAmount("4", details.profit)
    }
}
