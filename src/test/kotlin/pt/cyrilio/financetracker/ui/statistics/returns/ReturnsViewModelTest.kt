/*
 * Checks the data behind the statistics screens. Two tests call view models directly on
 * ScreenTestGraph's database. ReturnsViewModel must report SUCCESS with each platform's profit and
 * current-month gains. P2pViewModel must sum principal statements per platform and under a TOTAL
 * key. The third test writes to the database from AppModule, closes it, and opens the real main
 * activity to read the monthly gains chart. Every statement is dated now, so it falls in the
 * current month.
 */
package pt.cyrilio.financetracker.ui.statistics.returns

import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import java.util.Date
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.dagger.AppModule
import pt.cyrilio.financetracker.data.local.storage.model.CashAccount
import pt.cyrilio.financetracker.data.local.storage.model.CashStatement
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.context
import pt.cyrilio.financetracker.startMain
import pt.cyrilio.financetracker.ui.ScreenTestGraph
import pt.cyrilio.financetracker.ui.idleMain
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel
import pt.cyrilio.financetracker.waitUntil

@RunWith(RobolectricTestRunner::class)
class ReturnsViewModelTest {

    private val graph = ScreenTestGraph()

    @After
    fun close() = graph.close()

    /** Each platform's profit and this month's gains reach the returns charts. */
    @Test
    fun loadsTheGainsOfTheStoredPlatforms() {
        graph.db.platformDao().insert(Platform("GRUPEER", PlatformEnum.GRUPEER, "me", "pw", true, false, null, null, BigDecimal.ZERO, null))
        // Profit 30 is what gainsByPlatform must report; the balance is set but not asserted.
        graph.db.platformDetailsDao().insert(PlatformDetails(PlatformEnum.GRUPEER).copy(profit = BigDecimal(30), balance = BigDecimal(130)))
        // One INTEREST statement of 5.0 dated now, which becomes GRUPEER's current-month gain of
        // 5.
        graph.db.platformStatementDao().insertStatementsCompletable(
            listOf(PlatformStatement("GRUPEER", 5.0, Date(), StatementType.INTEREST, "i"))
        ).blockingAwait()
        val viewModel = ReturnsViewModel(graph.platformDetails, graph.schedulers, graph.logger)

        viewModel.loadReturnStatistics()
        idleMain()

        assertEquals(Status.SUCCESS, viewModel.status.value)
        val statistics = viewModel.statistics.value!!
        assertEquals(true, statistics.show)
        // compareTo rather than equals, because BigDecimal equals also compares scale, so 30 and
        // 30.00 would differ.
        assertEquals(0, BigDecimal(30).compareTo(statistics.gainsByPlatform.getValue("GRUPEER")))
        assertEquals(0, BigDecimal(5).compareTo(statistics.currentMonthByName.getValue("GRUPEER")))
    }

    /** Statistics → Returns charts the gains of the latest month, here the only month with any. */
    @Test
    fun theMonthlyChartShowsTheLatestMonth() {
        // Rows go in through AppModule's database so the activity started below finds them.
        val db = AppModule().provideAppDatabase(context())
        // The inserts run on another thread and are joined, so the DAO work stays off the test
        // thread and is complete before the activity starts.
        thread {
            db.platformDao().insert(Platform("CASH", PlatformEnum.CASH, null, null, false, false, null, null, BigDecimal.ZERO, null))
            db.cashAccountDao().insert(CashAccount("CASH"))
            db.cashStatementDao().insert(CashStatement(1, "CASH", 5.0, Date(), StatementType.INTEREST))
            db.platformDetailsDao().insert(PlatformDetails(PlatformEnum.CASH).copy(profit = BigDecimal(5), balance = BigDecimal(5)))
            db.platformStatementDao().insertStatementsCompletable(
                listOf(PlatformStatement("CASH", 5.0, Date(), StatementType.INTEREST, "CASH_1"))
            ).blockingAwait()
        }.join()
        // Closed before the activity starts, so this instance keeps no connection open while the
        // app uses the data.
        db.close()
        val main = startMain()

        main.requireViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.statistics, 0)
        waitUntil { main.findViewById<TabLayout>(R.id.tabs)?.isShown == true }
        // getTabAt returns null past the last tab, so the !! fails here if there are fewer than
        // two tabs.
        main.requireViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // The chart gets its data asynchronously after the tab's content loads; null data means it
        // is not drawn yet.
        waitUntil { main.findViewById<LineChart>(R.id.lcGainsByMonth)?.data != null }

        val months = main.requireViewById<LineChart>(R.id.lcGainsByMonth).data.dataSets.single().entries
        // single() demands exactly one data set; a single entry of 5 shows the chart holds only
        // the month with gains.
        assertEquals(listOf(5f), months.map { it.y })
    }

    /** Statistics → P2P: each platform's principal received, and the total, is the sum of its principal statements. */
    @Test
    fun p2pStatisticsSumThePrincipalReceived() {
        graph.db.platformDao().insert(Platform("PEERBERRY", PlatformEnum.PEERBERRY, "me", "pw", true, false, null, null, BigDecimal.ZERO, null))
        graph.db.platformDetailsDao().insert(PlatformDetails(PlatformEnum.PEERBERRY))
        graph.db.platformStatementDao().insertStatementsCompletable(
            listOf(PlatformStatement("PEERBERRY", 100.0, Date(), StatementType.PRINCIPAL, "p"))
        ).blockingAwait()
        val viewModel = P2pViewModel(graph.platformDetails, graph.schedulers, graph.logger)

        viewModel.loadP2pStatistics()
        idleMain()

        // Map equality: 100.0 for the platform and the same 100.0 under TOTAL, with no other keys.
        assertEquals(mapOf("PEERBERRY" to 100.0, "TOTAL" to 100.0), viewModel.statistics.value!!.cumulativePrincipal)
    }
}
