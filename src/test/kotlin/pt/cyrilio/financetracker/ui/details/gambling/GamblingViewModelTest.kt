/*
 * Seeds a fresh ScreenTestGraph database with one BETS platform, its gambling account and three
 * statements, then builds GamblingViewModel over it. The details are read twice: right after
 * construction, when only the platform type is set, and after loadInfo with the main looper idled,
 * when the balance and movements come from the stored statements.
 */
package pt.cyrilio.financetracker.ui.details.gambling

import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.data.local.storage.model.GamblingAccount
import pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.ui.ScreenTestGraph
import pt.cyrilio.financetracker.ui.idleMain

@RunWith(RobolectricTestRunner::class)
class GamblingViewModelTest {

    private val graph = ScreenTestGraph()

    @After
    fun close() = graph.close()

    /** The bets logo shows while loading; then the balance and movements of the stored bets. */
    @Test
    fun showsTheStoredBets() {
        graph.db.platformDao().insert(Platform("FOOTBALL", PlatformEnum.BETS, null, null, false, false, null, null, BigDecimal.ZERO, null))
        graph.db.gamblingAccountDao().insert(GamblingAccount("FOOTBALL"))
        // Expected balance: 50 deposit + 10 bonus − 20 withdrawal = 40, as checked below.
        graph.db.gamblingStatementDao().insert(
            GamblingStatement(null, "FOOTBALL", 50.0, Date(), StatementType.DEPOSIT),
            GamblingStatement(null, "FOOTBALL", 10.0, Date(), StatementType.BONUS),
            GamblingStatement(null, "FOOTBALL", 20.0, Date(), StatementType.WITHDRAWAL)
        )
        val viewModel = GamblingViewModel(graph.schedulers, graph.gambling, graph.statements, graph.prefs, graph.context,
            graph.logger, GamblingUseCase(graph.gambling, graph.context))
        // The platform type is set in the constructor, before any loadInfo call.
        assertEquals(PlatformEnum.BETS, viewModel.details.get()!!.platform)

        viewModel.loadInfo(false, "FOOTBALL")
        idleMain()

        // compareTo ignores scale, so 40 and 40.00 both pass.
        assertEquals(0, BigDecimal(40).compareTo(viewModel.details.get()!!.balance))
        // One info entry per stored statement: 3.
        assertEquals(3, viewModel.info.value!!.size)
    }
}
