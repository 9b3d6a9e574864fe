/*
 * Checks CashViewModel.importCsv against a Room database from a fresh ScreenTestGraph, reading CSV
 * files that Robolectric's shadow content resolver serves for content URIs. Each line is
 * amount,date,type, with the date as dd-MM-yyyy. A good file replaces the account's statements; a
 * file with an unparsable date or amount sets invalidFormat and leaves what is stored unchanged.
 * The graph is closed after each test.
 */
package pt.cyrilio.financetracker.ui.details.cash

import android.net.Uri
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.cyrilio.financetracker.data.local.storage.model.CashAccount
import pt.cyrilio.financetracker.data.local.storage.model.CashStatement
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.ui.ScreenTestGraph
import pt.cyrilio.financetracker.ui.idleMain
import pt.cyrilio.financetracker.utils.toDate

@RunWith(RobolectricTestRunner::class)
class CashImportTest {

    private val graph = ScreenTestGraph()

    @After
    fun close() = graph.close()

    /** An imported CSV replaces the account's statements; a file that does not parse changes nothing. */
    @Test
    fun importReplacesTheStatementsAndABadFileKeepsThem() {
        // Stores the platform and its cash account, plus an earlier 99.0 deposit that a successful
        // import must remove.
        graph.db.platformDao().insert(Platform("WALLET", PlatformEnum.CASH, null, null, false, false, null, null, BigDecimal.ZERO, null))
        graph.db.cashAccountDao().insert(CashAccount("WALLET"))
        graph.db.cashStatementDao().insert(CashStatement(null, "WALLET", 99.0, "01-01-2021".toDate(), StatementType.DEPOSIT))
        val viewModel = CashViewModel(graph.schedulers, graph.cash, graph.statements, graph.prefs, graph.context, graph.logger,
            CashUseCase(graph.cash, graph.context))
        val resolver = shadowOf(graph.context.contentResolver)
        val good = Uri.parse("content://documents/good.csv")
        val bad = Uri.parse("content://documents/bad.csv")
        // Two lines become two statements; the 99.0 deposit is not among those read back.
        resolver.registerInputStream(good, "12.5,17-03-2021,DEPOSIT\n3.0,18-03-2021,WITHDRAWAL".byteInputStream())
        // The date uses slashes instead of dd-MM-yyyy, so this line does not parse.
        resolver.registerInputStream(bad, "7.0,2021/03/19,DEPOSIT".byteInputStream())

        viewModel.importCsv(good, "WALLET")
        // Runs the main-thread work the import posted before the database and info are read.
        idleMain()
        val imported = listOf(Triple(12.5, "17-03-2021".toDate(), StatementType.DEPOSIT), Triple(3.0, "18-03-2021".toDate(), StatementType.WITHDRAWAL))
        assertEquals(imported, graph.cash.loadStatementsSync("WALLET").map { Triple(it.amount, it.date, it.type) })
        // info then holds one entry per imported statement, here 2.
        assertEquals(2, viewModel.info.value!!.size)

        viewModel.importCsv(bad, "WALLET")
        // Read right after the call, with no idle of the main looper.
        assertEquals(true, viewModel.invalidFormat.value)
        // The stored statements are still exactly the two from the good import.
        assertEquals(imported, graph.cash.loadStatementsSync("WALLET").map { Triple(it.amount, it.date, it.type) })
    }

    /** A line whose amount is not a number is shown as an invalid file. */
    @Test
    fun aLineWithANonNumericAmountIsAnInvalidFormat() {
        // No platform or account is stored here; the bad amount is reported all the same.
        val viewModel = CashViewModel(graph.schedulers, graph.cash, graph.statements, graph.prefs, graph.context, graph.logger,
            CashUseCase(graph.cash, graph.context))
        val file = Uri.parse("content://documents/amount.csv")
        shadowOf(graph.context.contentResolver).registerInputStream(file, "abc,17-03-2021,DEPOSIT".byteInputStream())

        viewModel.importCsv(file, "WALLET")
        assertEquals(true, viewModel.invalidFormat.value)
    }
}
