/*
 * Plugs the LenderMarket service into RemoteRepository's shared refresh flow. login uses the email
 * and password it receives and stores nothing. Every other call takes the credentials from the
 * stored platform row, with null fields sent as empty strings. A remote is always given, so the
 * base's refresh checks alone decide whether the service is called.
 */
package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.data.remote.LenderMarketService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.api.model.Login

/**
 * LenderMarket data source. It logs in with the username and password, which after the first login
 * are read from the stored platform row.
 */
@Singleton
class LenderMarketRepository @Inject constructor(
    private val lenderMarketService: LenderMarketService,
    platformDao: PlatformDao,
    platformDetailsDao: PlatformDetailsDao,
    platformStatementDao: PlatformStatementDao,
    preferencesHelper: PreferencesHelper,
    logger: Logger,
    analyticsLogger: AnalyticsLogger
) : RemoteRepository(platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger, PlatformEnum.LENDERMARKET) {

    /**
     * The details are fetched with the caller's email and password and converted; the stored row
     * is not consulted.
     */
    fun login(email: String, password: String): Single<PlatformDetails> = loginWith(lenderMarketService.getDetails(Login(email, password)))

    /**
     * withStoredPlatform defers the row lookup until detailsFrom subscribes. If the lookup or the
     * call fails, the stored details are served as an error.
     */
    fun loadDetails(force: Boolean): Single<Resource<PlatformDetails>> =
        detailsFrom(force, withStoredPlatform { lenderMarketService.getDetails(it.credentials()) })

    /**
     * Uses the row that syncDetailsFrom read, and is only reached when that row has
     * frequentUpdates set.
     */
    fun syncDetails(): Completable = syncDetailsFrom { lenderMarketService.getDetails(it.credentials()) }

    /**
     * The service gets the stored username and password as two strings plus the date of the last
     * full scan.
     */
    fun syncStatements(): Completable = syncStatementsFrom { p, lastUpdate ->
        lenderMarketService.getStatements(p.username.orEmpty(), p.password.orEmpty(), lastUpdate)
    }

    /**
     * Returns today's stored statements; the Boolean is true when the import had issues or the
     * fetch failed.
     */
    fun loadStatements(force: Boolean): Observable<Pair<Boolean, List<PlatformStatement>>> =
        statementsFrom(force, withStoredPlatform { lenderMarketService.getDailyStatements(it.username.orEmpty(), it.password.orEmpty()) })
}
