/*
 * Wires the app's repositories by hand, taking services from AppModule's provider methods. They
 * share one in-memory database, one preferences helper and no-op logging. The P2P repositories
 * stay private and are reached through refresh and accounts, which receive the same instances.
 * Property initializers run in declaration order, so the scheduler hook in init is set before any
 * repository is built.
 */
package pt.cyrilio.financetracker.ui

import android.content.Context
import android.os.Looper
import androidx.room.Room
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import pt.cyrilio.financetracker.dagger.AppModule
import pt.cyrilio.financetracker.data.local.storage.AppDatabase
import pt.cyrilio.financetracker.repository.AccountsRepository
import pt.cyrilio.financetracker.repository.BondoraRepository
import pt.cyrilio.financetracker.repository.CashRepository
import pt.cyrilio.financetracker.repository.CrowdestorRepository
import pt.cyrilio.financetracker.repository.EstateGuruRepository
import pt.cyrilio.financetracker.repository.GamblingRepository
import pt.cyrilio.financetracker.repository.GrupeerRepository
import pt.cyrilio.financetracker.repository.IuvoRepository
import pt.cyrilio.financetracker.repository.LenderMarketRepository
import pt.cyrilio.financetracker.repository.MintosRepository
import pt.cyrilio.financetracker.repository.PeerberryRepository
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.repository.RaizeRepository
import pt.cyrilio.financetracker.repository.RefreshRepository
import pt.cyrilio.financetracker.repository.RobocashRepository
import pt.cyrilio.financetracker.repository.SavingsRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.repository.TwinoRepository
import pt.cyrilio.financetracker.repository.context
import pt.cyrilio.financetracker.repository.noop
import pt.cyrilio.financetracker.repository.prefs
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/** Runs the tasks LiveData.postValue left on the main looper. */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/**
 * The repositories the screens use, built as the app's modules build them, over an in-memory
 * database; every scheduler (delays included) runs on the calling thread. Call close() after.
 */
class ScreenTestGraph {
    val context: Context = context()
    // Room's query and transaction executors run each task inline, so asynchronous queries finish
    // on the caller's thread.
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    val prefs = prefs()
    // Both proxies return null from every method.
    val logger: Logger = noop()
    val analytics: AnalyticsLogger = noop()
    // Trampoline runs each task on the subscribing thread, queuing nested tasks until the current
    // one ends.
    val schedulers = object : SchedulerProvider {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
    }

    init {
        // A global hook that outlives this object; only close() removes it, so skipping close
        // leaks it into later tests.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    // Used only as a factory for the services passed to the repositories.
    private val app = AppModule()
    val platformDao = db.platformDao()
    val detailsDao = db.platformDetailsDao()
    private val statementDao = db.platformStatementDao()

    val platformDetails = PlatformDetailsRepository(detailsDao, statementDao, prefs)
    val statements = StatementsRepository(platformDao, statementDao, prefs)
    val savings = SavingsRepository(detailsDao, db.savingsStatementDao(), statementDao,
        app.provideSavingsService(db.savingsAccountDao(), db.savingsStatementDao()), prefs, logger, platformDao, analytics)
    val gambling = GamblingRepository(detailsDao, db.gamblingStatementDao(), statementDao,
        app.provideGamblingService(db.gamblingStatementDao()), prefs, logger, platformDao, analytics)
    val cash = CashRepository(detailsDao, db.cashStatementDao(), statementDao, app.provideCashService(db.cashStatementDao()),
        prefs, logger, platformDao, analytics)
    // The eleven P2P repositories share the DAOs and preferences, so rows one writes are visible
    // to the others.
    private val grupeer = GrupeerRepository(app.provideGrupeerService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    private val mintos = MintosRepository(app.provideMintosService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    private val peerberry = PeerberryRepository(app.providePeerberryService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    private val raize = RaizeRepository(app.provideRaizeService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    private val robocash = RobocashRepository(app.provideRobocashService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    private val bondora = BondoraRepository(app.provideBondoraService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    private val twino = TwinoRepository(app.provideTwinoService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    private val crowdestor = CrowdestorRepository(app.provideCrowdestorService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    private val estateGuru = EstateGuruRepository(app.provideEstateGuruService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    private val iuvo = IuvoRepository(app.provideIuvoService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    private val lenderMarket = LenderMarketRepository(app.provideLenderMarketService(), platformDao, detailsDao, statementDao, prefs, logger, analytics)
    // Both receive the same repository instances built above, so refreshing and listing see the
    // same state.
    val refresh = RefreshRepository(grupeer, mintos, peerberry, raize, robocash, savings, gambling, bondora, twino, crowdestor,
        estateGuru, iuvo, lenderMarket, detailsDao, statementDao)
    val accounts = AccountsRepository(platformDao, detailsDao, prefs, grupeer, mintos, peerberry, raize, robocash, savings, gambling,
        bondora, twino, crowdestor, estateGuru, cash, iuvo, lenderMarket, logger, analytics, platformDetails)

    // Closes the database and resets every RxJava plugin hook, including the computation handler
    // set in init.
    fun close() {
        db.close()
        RxJavaPlugins.reset()
    }
}
