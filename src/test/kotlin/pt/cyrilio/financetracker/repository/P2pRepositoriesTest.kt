/*
 * Tests the P2P repositories against in-process service objects instead of remote calls. A
 * hand-written PeerberryService records every token it gets and returns the mutable balance field,
 * so a test can change the balance between calls. It then checks both the results and which tokens
 * reached getDetails. Mintos is tested with a service that fails every call. The refresh-window
 * tests write last-update timestamps into preferences and read back whether details or statements
 * are due.
 */
package pt.cyrilio.financetracker.repository

import io.reactivex.Single
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.data.remote.MintosService
import pt.cyrilio.financetracker.data.remote.PeerberryService
import pt.cyrilio.financetracker.model.PlatformEnum.PEERBERRY
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType

@RunWith(RobolectricTestRunner::class)
class P2pRepositoriesTest {
    private val db = inMemoryDb()
    private val prefs = prefs()
    /**
     * A var so a test can change the balance between login and refresh; every getDetails call
     * reads it.
     */
    private var balance = BigDecimal("120.50")
    /**
     * getDetails tokens in call order; only getDetails appends, so statement calls leave no trace
     * here.
     */
    private val tokens = mutableListOf<String>()

    private val service = object : PeerberryService {
        override fun getDetails(token: String): Single<ThirdPartyDetails> {
            tokens += token
            // The token "expired" yields a failing Single; every other token succeeds.
            return if (token == "expired") Single.error(IllegalStateException())
            else Single.just(ThirdPartyDetails(ThirdPartyName.PEERBERRY, balance = balance))
        }

        // A full statement scan returns nothing, so any statement seen must come from the daily
        // call.
        override fun getStatements(token: String, date: Date?) = Single.just(ThirdPartyStatementModel(emptyList(), emptyList()))

        // One interest statement labelled pb-1 for 1.25, dated now.
        override fun getDailyStatements(token: String) = Single.just(ThirdPartyStatementModel(
            listOf(ThirdPartyStatement("pb-1", BigDecimal("1.25"), Date(), ThirdPartyStatementType.INTEREST, ThirdPartyName.PEERBERRY)),
            emptyList()))
    }

    /**
     * The last two arguments are the logger and the analytics logger, both no-op proxies.
     */
    private val repository = PeerberryRepository(
        service, db.platformDao(), db.platformDetailsDao(), db.platformStatementDao(), prefs, noop(), noop())

    /**
     * Epoch milliseconds the given number of hours back, for the last-update preferences.
     */
    private fun hoursAgo(hours: Long) = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours)

    @Test
    fun loginThenDetailsThenStatements() {
        // Login goes through getDetails, logging the first "token".
        val login = repository.login("token").blockingGet()
        assertEquals(PEERBERRY, login.platform)
        assertTrue(BigDecimal("120.50").compareTo(login.balance) == 0)
        // what PlatformRepository.addOrUpdateP2p stores after a login
        db.platformDao().insert(platform(PEERBERRY.name, PEERBERRY, twofactor = true))
        db.platformDetailsDao().insert(login)

        balance = BigDecimal("130")
        // The balance of 130, not the stored 120.50, shows the details came from the service.
        val refreshed = repository.loadDetails(true, "token").blockingGet()
        assertEquals(Status.SUCCESS, refreshed.status)
        assertTrue(BigDecimal("130").compareTo(refreshed.data!!.balance) == 0)

        // a failing session serves the stored details as an error
        val failed = repository.loadDetails(true, "expired").blockingGet()
        assertEquals(Status.ERROR, failed.status)
        // Still 130, so the previous successful refresh was saved.
        assertTrue(BigDecimal("130").compareTo(failed.data!!.balance) == 0)

        // The pair is an issues flag and the statement list.
        val (issues, statements) = repository.loadStatements(true, "token").blockingFirst()
        assertFalse(issues)
        assertEquals(listOf("pb-1"), statements.map { it.label })
        assertEquals(StatementType.INTEREST, statements.single().type)
        // Login and the refresh logged "token", then the failed load logged "expired";
        // loadStatements added nothing.
        assertEquals(listOf("token", "token", "expired"), tokens)
    }

    // The details screen asks for Mintos statements without a session, as Mintos has no two-factor step.
    @Test
    fun mintosWithoutASessionServesTheStoredStatements() {
        // Every call errors, so any remote call would fail the load.
        val offline = object : MintosService {
            override fun getDetails(cookies: String) = Single.error<ThirdPartyDetails>(IllegalStateException())
            override fun getStatements(cookies: String, date: Date?) = Single.error<ThirdPartyStatementModel>(IllegalStateException())
            override fun getDailyStatements(cookies: String) = Single.error<ThirdPartyStatementModel>(IllegalStateException())
        }
        val mintos = MintosRepository(offline, db.platformDao(), db.platformDetailsDao(), db.platformStatementDao(), prefs, noop(), noop())
        // With no session and nothing stored, the result is no issues and an empty list, with no
        // error raised.
        assertEquals(false to emptyList<Any>(), mintos.loadStatements(true, null).blockingFirst())
    }

    @Test
    fun refreshIsNeededOnlyForFrequentUpdatesOnceTheWindowHasPassed() {
        // Without frequent updates, neither details nor statements are due.
        db.platformDao().insert(platform(PEERBERRY.name, PEERBERRY, frequentUpdates = false))
        assertFalse(repository.isRefreshDetailsNeeded().blockingGet())
        assertFalse(repository.isRefreshStatementsNeeded().blockingGet())

        db.platformDao().update(platform(PEERBERRY.name, PEERBERRY, frequentUpdates = true))
        // With frequent updates and no timestamp stored, a details refresh is due.
        assertTrue(repository.isRefreshDetailsNeeded().blockingGet())

        // Due after three hours but not after one, so the details window lies between them.
        prefs.put(PEERBERRY.prefLastUpdateDetails, hoursAgo(1))
        assertFalse(repository.isRefreshDetailsNeeded().blockingGet())
        prefs.put(PEERBERRY.prefLastUpdateDetails, hoursAgo(3))
        assertTrue(repository.isRefreshDetailsNeeded().blockingGet())

        // full statement scans wait twelve hours
        prefs.put(PEERBERRY.prefLastFullStatementScan, hoursAgo(3))
        // Three hours is inside the twelve-hour scan window and thirteen is past it.
        assertFalse(repository.isRefreshStatementsNeeded().blockingGet())
        prefs.put(PEERBERRY.prefLastFullStatementScan, hoursAgo(13))
        assertTrue(repository.isRefreshStatementsNeeded().blockingGet())

        // today's statements: two hours, or at once when forced
        prefs.put(PEERBERRY.prefLastUpdateStatement, hoursAgo(1))
        // One hour is inside the two-hour window, but forcing skips the check.
        assertFalse(repository.shouldRefreshDailyStatements(false))
        assertTrue(repository.shouldRefreshDailyStatements(true))

        // within the window the stored details are served without a remote call
        db.platformDetailsDao().insert(repository.login("token").blockingGet())
        prefs.put(PEERBERRY.prefLastUpdateDetails, hoursAgo(1))
        // The login above called getDetails, so the log is cleared before checking that
        // loadDetails makes no call.
        tokens.clear()
        assertEquals(Status.SUCCESS, repository.loadDetails(false, "token").blockingGet().status)
        assertTrue(tokens.isEmpty())
    }
}
