/*
 * Checks the Room DAOs, an update step and a schema migration against real databases. Each test
 * builds rows with the platform and details helpers, writes them through the DAOs and compares
 * what reads back by data-class equality, so every column and converter must round-trip exactly.
 * Statement dates are built relative to today's midnight, which keeps the date filters
 * deterministic. The last two tests run UpdatesRepository.handleUpdates and MIGRATION_13_14 on
 * data holding Mintos, Crowdestor or Grupeer rows and check that only Grupeer is left.
 */
package pt.cyrilio.financetracker.data.local.storage

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelperImpl
import pt.cyrilio.financetracker.data.local.storage.model.CashAccount
import pt.cyrilio.financetracker.data.local.storage.model.CashStatement
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.Frequency
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.PlatformEnum.CASH
import pt.cyrilio.financetracker.model.PlatformEnum.CROWDESTOR
import pt.cyrilio.financetracker.model.PlatformEnum.GRUPEER
import pt.cyrilio.financetracker.model.PlatformEnum.MINTOS
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.model.StatementType.DEPOSIT
import pt.cyrilio.financetracker.model.StatementType.INTEREST
import pt.cyrilio.financetracker.model.StatementType.WITHDRAWAL
import pt.cyrilio.financetracker.repository.UpdatesRepository
import pt.cyrilio.financetracker.repository.noop
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.log.Logger

/** The DAOs over the real AppDatabase (generated code and schema checks included). */
@RunWith(RobolectricTestRunner::class)
// A plain Application: FinanceTrackerApp would apply the updates before the test does.
@Config(application = android.app.Application::class)
class AppDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * In memory, so each test instance starts empty; main-thread queries are allowed because the
     * tests call the DAOs directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Only name and type vary; the other columns are fixed, so equality compares whole rows.
     */
    private fun platform(name: String, type: PlatformEnum) =
        Platform(name, type, "user", "secret", type.twofactor, true, BigDecimal("2.5"), Frequency.MONTHLY, BigDecimal.TEN, Frequency.WEEKLY)

    /**
     * BigDecimal equality includes scale, so 1234.5678 must come back with four decimals and -1.25
     * with its sign.
     */
    private fun details(type: PlatformEnum) = PlatformDetails(type).copy(
        deposits = BigDecimal("1234.5678"), available = BigDecimal("0.01"), myInvestments = 42,
        interestFrequency = Frequency.QUARTERLY, lateNumber = 0, changePercentage = BigDecimal("-1.25")
    )

    /**
     * Midnight of the day that lies the given number of days before today: daysAgo(3) is three
     * days before today's midnight.
     */
    private fun daysAgo(days: Int): Date = Calendar.getInstance().apply { time = Utils.getTodayDate(); add(Calendar.DATE, -days) }.time

    @Test
    fun platformsAndAccountsAreStoredUpdatedAndFoundByName() {
        val dao = db.platformDao()
        dao.insert(platform("MINTOS", MINTOS))
        dao.insert(platform("WALLET", CASH))
        dao.update(platform("MINTOS", MINTOS).copy(twofactor = false, frequentUpdates = false))

        assertEquals(platform("MINTOS", MINTOS).copy(twofactor = false, frequentUpdates = false), dao.getPlatformByName("MINTOS"))
        assertEquals(platform("WALLET", CASH), dao.getPlatformByNameAsSingle("WALLET").blockingGet())
        assertNull(dao.getPlatformByName("NONE"))
        // A missing name gives null from the plain query and an empty Maybe from the Maybe one.
        assertTrue(dao.getPlatformByNameAsMaybe("NONE").isEmpty.blockingGet())
        // No BETS row exists, so only the CASH platform matches.
        assertEquals(listOf("WALLET"), dao.getPlatformsByTypeIn(listOf(CASH, PlatformEnum.BETS)).blockingGet().map { it.name })
        assertEquals(listOf("WALLET"), dao.getPlatformsNamesByTypeAsSingle(CASH).blockingGet())
        // MINTOS and WALLET both count.
        assertEquals(2, dao.countAccounts().blockingGet())

        // Stored apart from the platform rows and found by the same name.
        db.cashAccountDao().insert(CashAccount("WALLET"))
        assertEquals(CashAccount("WALLET"), db.cashAccountDao().getByName("WALLET"))
    }

    /** Every converter (amounts, counts, frequencies, platform and type) reads back what was stored. */
    @Test
    fun detailsRoundTripAndAreListedByType() {
        db.platformDao().insert(platform("MINTOS", MINTOS))
        db.platformDao().insert(platform("WALLET", CASH))
        val mintos = details(MINTOS)
        val wallet = PlatformDetails(CASH).copy(name = "WALLET")
        // WALLET keeps the defaults of PlatformDetails(CASH) apart from its name.
        db.platformDetailsDao().insert(mintos, wallet)

        assertEquals(mintos, db.platformDetailsDao().getDetailsByNameAsSingle("MINTOS").blockingGet())
        // Only MINTOS is listed for P2P; the CASH details are not.
        assertEquals(listOf(mintos), db.platformDetailsDao().getAllByPlatformTypeEnum(PlatformTypeEnum.P2P))
        // Compared as sets, since this query's order is not checked.
        assertEquals(setOf(mintos, wallet), db.platformDetailsDao().all.toSet())
    }

    @Test
    fun platformStatementsByTypeInDateOrderAndOfToday() {
        db.platformDao().insert(platform("GRUPEER", GRUPEER))
        val dao = db.platformStatementDao()
        val statements = listOf(
            PlatformStatement("GRUPEER", 50.0, daysAgo(3), DEPOSIT, "a"),
            PlatformStatement("GRUPEER", 20.0, daysAgo(10), WITHDRAWAL, "b"),
            PlatformStatement("GRUPEER", 100.0, daysAgo(30), DEPOSIT, "c"),
            PlatformStatement("GRUPEER", 0.5, Date(), INTEREST, "d")
        )
        // Statements are inserted out of date order, so the ascending query has to sort them.
        dao.insertStatementsCompletable(statements).blockingAwait()

        // c (30 days ago), b (10) and a (3); the interest statement d is neither a deposit nor a
        // withdrawal.
        assertEquals(listOf("c", "b", "a"), dao.getAllByNameAndTypeInOrderByDateAsc("GRUPEER", StatementType.depositsWithdrawals).map { it.label })
        // d is dated now, the only statement on or after today's midnight.
        assertEquals(listOf(statements[3]), dao.getDailyStatementsByNameAsObservable("GRUPEER", Utils.getTodayDate()).blockingFirst())
        assertEquals(listOf("d"), dao.getAllByNameAndType("GRUPEER", INTEREST).map { it.label })

        // Removes a and c; b and d remain, sorted because their order is not asserted.
        dao.deleteByNameAndType("GRUPEER", DEPOSIT).blockingAwait()
        assertEquals(listOf("b", "d"), dao.getAllByTypes(StatementType.values().toList()).map { it.label }.sorted())
    }

    @Test
    fun localStatementsGetIdsAndTodaysAreFound() {
        db.platformDao().insert(platform("WALLET", CASH))
        val dao = db.cashStatementDao()
        // Null ids let Room assign them: 1 and 2 in insert order on the empty database.
        dao.insert(CashStatement(null, "WALLET", 10.0, daysAgo(1), DEPOSIT), CashStatement(null, "WALLET", 3.0, Date(), WITHDRAWAL))

        assertEquals(listOf(1L, 2L), dao.getAllByName("WALLET").map { it.id })
        // The window from today's midnight to Utils.getEndDate holds the withdrawal dated now, not
        // yesterday's deposit.
        val today = dao.getDailyStatementsByName("WALLET", Utils.getTodayDate(), Utils.getEndDate())
        assertEquals(listOf(WITHDRAWAL), today.map { it.type })

        dao.deleteByNameAndType("WALLET", WITHDRAWAL).blockingAwait()
        assertEquals(listOf(DEPOSIT), dao.getAllByName("WALLET").map { it.type })
    }

    /** Update 323 deletes Mintos and Crowdestor: their rows, details and (by cascade) statements. */
    @Test
    fun deleteByNameRemovesThePlatformsOfUpdate323() {
        // Details are stored for each platform so that their removal can be checked too.
        listOf(MINTOS, CROWDESTOR, GRUPEER).forEach {
            db.platformDao().insert(platform(it.name, it))
            db.platformDetailsDao().insert(details(it))
        }
        db.platformStatementDao().insertStatementsCompletable(listOf(PlatformStatement("MINTOS", 1.0, Date(), INTEREST, "m"))).blockingAwait()
        // A separate preferences file, so the UPDATES_323 flag is read from and written to test
        // data only.
        val preferences = PreferencesHelperImpl(context.getSharedPreferences("test-data", 0))
        // Trampoline runs the io and ui work on the calling thread, so handleUpdates has finished
        // before the assertions.
        val trampoline = object : SchedulerProvider {
            override fun io(): Scheduler = Schedulers.trampoline()
            override fun ui(): Scheduler = Schedulers.trampoline()
        }
        val logger = noop<Logger>()

        UpdatesRepository(preferences, trampoline, db.platformDao(), db.platformDetailsDao(), db.platformStatementDao(),
            db.savingsStatementDao(), db.cashStatementDao(), db.gamblingStatementDao(), logger).handleUpdates()

        assertEquals(listOf("GRUPEER"), db.platformDao().getPlatforms().map { it.name })
        assertEquals(listOf("GRUPEER"), db.platformDetailsDao().all.map { it.name })
        // The Mintos statement inserted above is gone with its platform.
        assertEquals(0, db.platformStatementDao().getStatementsCount("MINTOS"))
        // The default is false, so true proves the update recorded itself as done.
        assertTrue(preferences.get(UpdatesRepository.UPDATES_323, false))
    }

    /** MIGRATION_13_14 on a version 13 file: Mintos data goes, the rest stays and Room opens it. */
    @Test
    fun migration13To14KeepsOtherPlatforms() {
        // A file database, since migrations run only when an existing file is opened at a lower
        // version.
        val name = "migration.db"
        // Drops any file left behind so the data starts from the rows below.
        context.deleteDatabase(name)
        // Created and filled at the current schema, then closed so the version can be rewritten.
        Room.databaseBuilder(context, AppDatabase::class.java, name).allowMainThreadQueries().build().apply {
            listOf(MINTOS, GRUPEER).forEach {
                platformDao().insert(platform(it.name, it))
                platformDetailsDao().insert(details(it))
            }
            platformStatementDao().insertStatementsCompletable(listOf(
                PlatformStatement("MINTOS", 1.0, Date(), INTEREST, "m"), PlatformStatement("GRUPEER", 2.0, Date(), INTEREST, "g")
            )).blockingAwait()
            close()
        }
        // Sets the file's user_version to 13 while keeping the current tables, so the next open
        // runs MIGRATION_13_14 over them; without that migration Room would refuse to open it.
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 13 }

        val migrated = Room.databaseBuilder(context, AppDatabase::class.java, name)
            .addMigrations(AppDatabase.MIGRATION_13_14).allowMainThreadQueries().build()
        try {
            assertEquals(listOf("GRUPEER"), migrated.platformDao().getPlatforms().map { it.name })
            // The GRUPEER details come back unchanged after the migration.
            assertEquals(listOf(details(GRUPEER)), migrated.platformDetailsDao().all)
            // Statement counts: 0 left for MINTOS, 1 for GRUPEER.
            assertEquals(listOf(0, 1), listOf("MINTOS", "GRUPEER").map { migrated.platformStatementDao().getStatementsCount(it) })
        } finally {
            migrated.close()
        }
    }
}
