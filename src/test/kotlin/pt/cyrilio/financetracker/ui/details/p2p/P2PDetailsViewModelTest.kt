/*
 * Seeds a fresh ScreenTestGraph database with a GRUPEER platform whose username is "me", its
 * details, one statement labelled "today" and a last statement update of now, then builds
 * P2PDetailsViewModel over the app's PlatformRepository. loadInfo(false) must fill status,
 * balance, data and daily statements from storage with no login request. loadInfo(true) must
 * instead put the stored username in tfaRequired.
 */
package pt.cyrilio.financetracker.ui.details.p2p

import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.PlatformEnum.GRUPEER
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.PlatformRepository
import pt.cyrilio.financetracker.ui.ScreenTestGraph

@RunWith(RobolectricTestRunner::class)
class P2PDetailsViewModelTest {

    private val graph = ScreenTestGraph()

    @After
    fun close() = graph.close()

    /**
     * A platform that logs in through a web page shows what is stored while its statements are
     * fresh, and asks for that login when a refresh is requested.
     */
    @Test
    fun showsTheStoredDetailsAndAsksForTheLoginOnRefresh() {
        // "me" is the username that the refresh request must carry.
        graph.db.platformDao().insert(Platform("GRUPEER", GRUPEER, "me", "pw", true, false, null, null, BigDecimal.ZERO, null))
        val ten = BigDecimal.TEN
        graph.db.platformDetailsDao().insert(PlatformDetails(GRUPEER).copy(
            balance = BigDecimal("1234.56"), deposits = ten, profit = ten, available = ten, netAnnualReturn = ten,
            myInvestments = 3, withdrawals = ten, currentTotal = ten, lateTotal = ten
        ))
        // blockingAwait makes sure the statement is stored before the view model reads.
        graph.db.platformStatementDao().insertStatementsCompletable(
            listOf(PlatformStatement("GRUPEER", 0.5, Date(), StatementType.INTEREST, "today"))
        ).blockingAwait()
        // A last update time of now is what keeps loadInfo(false) on stored data.
        graph.prefs.put(GRUPEER.prefLastUpdateStatement, System.currentTimeMillis())
        val platforms = PlatformRepository(graph.platformDao, graph.db.savingsAccountDao(), graph.db.gamblingAccountDao(),
            graph.db.cashAccountDao(), graph.prefs, graph.detailsDao, graph.context)
        val viewModel = P2PDetailsViewModel(platforms, graph.statements, graph.prefs, graph.schedulers, graph.logger,
            P2pDetailsUseCase(graph.refresh))

        // The results below are asserted right after the call, with no idle of the main looper.
        viewModel.loadInfo(false, "GRUPEER")

        assertEquals(Status.SUCCESS, viewModel.statusObservable.get())
        // compareTo ignores scale, so the stored 1234.56 matches whatever scale the view model
        // keeps.
        assertEquals(0, BigDecimal("1234.56").compareTo(viewModel.balance.get()))
        // The first entry of data is the deposits row.
        assertEquals(R.string.deposits_label, viewModel.data.value!!.first().label)
        assertEquals(listOf("today"), viewModel.dailyStatements.value!!.map { it.label })
        // Still null: loading without a refresh asks for no login.
        assertNull(viewModel.tfaRequired.value)

        viewModel.loadInfo(true, "GRUPEER")
        // A refresh request carries the stored username "me".
        assertEquals("me", viewModel.tfaRequired.value!!.username)
    }
}
