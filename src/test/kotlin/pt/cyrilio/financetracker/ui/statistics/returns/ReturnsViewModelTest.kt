package pt.cyrilio.financetracker.ui.statistics.returns

import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.ui.ScreenTestGraph
import pt.cyrilio.financetracker.ui.idleMain

@RunWith(RobolectricTestRunner::class)
class ReturnsViewModelTest {

    private val graph = ScreenTestGraph()

    @After
    fun close() = graph.close()

    /** Each platform's profit and this month's gains reach the returns charts. */
    @Test
    fun loadsTheGainsOfTheStoredPlatforms() {
        graph.db.platformDao().insert(Platform("GRUPEER", PlatformEnum.GRUPEER, "me", "pw", true, false, null, null, BigDecimal.ZERO, null))
        graph.db.platformDetailsDao().insert(PlatformDetails(PlatformEnum.GRUPEER).copy(profit = BigDecimal(30), balance = BigDecimal(130)))
        graph.db.platformStatementDao().insertStatementsCompletable(
            listOf(PlatformStatement("GRUPEER", 5.0, Date(), StatementType.INTEREST, "i"))
        ).blockingAwait()
        val viewModel = ReturnsViewModel(graph.platformDetails, graph.schedulers, graph.logger)

        viewModel.loadReturnStatistics()
        idleMain()

        assertEquals(Status.SUCCESS, viewModel.status.value)
        val statistics = viewModel.statistics.value!!
        assertEquals(true, statistics.show)
        assertEquals(0, BigDecimal(30).compareTo(statistics.gainsByPlatform.getValue("GRUPEER")))
        assertEquals(0, BigDecimal(5).compareTo(statistics.currentMonthByName.getValue("GRUPEER")))
    }
}
