/*
 * Stores a GRUPEER account and a CASH account in the test database, then checks that
 * loadStatements reports SUCCESS. It also checks that the view model lists one StatementsStatus
 * per account, with its name and platform, in the order the accounts were inserted. idleMain
 * drains the main looper so the posted LiveData values are in place before they are read.
 */
package pt.cyrilio.financetracker.ui.statements

import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementsStatus
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.ui.ScreenTestGraph
import pt.cyrilio.financetracker.ui.idleMain

@RunWith(RobolectricTestRunner::class)
class StatementsViewModelTest {

    private val graph = ScreenTestGraph()

    @After
    fun close() = graph.close()

    /** One row per stored account, carrying the platform that picks its details screen. */
    @Test
    fun listsEveryAccount() {
        // The two rows differ only in name and type; the expected list below keeps this order.
        listOf("GRUPEER" to PlatformEnum.GRUPEER, "WALLET" to PlatformEnum.CASH).forEach { (name, type) ->
            graph.db.platformDao().insert(Platform(name, type, null, null, false, false, null, null, BigDecimal.ZERO, null))
        }
        val viewModel = StatementsViewModel(graph.statements, graph.accounts, graph.refresh, graph.schedulers, graph.logger)

        viewModel.loadStatements()
        idleMain()

        assertEquals(Status.SUCCESS, viewModel.status.value)
        assertEquals(
            listOf(StatementsStatus("GRUPEER", PlatformEnum.GRUPEER), StatementsStatus("WALLET", PlatformEnum.CASH)),
            viewModel.statements.value
        )
    }
}
