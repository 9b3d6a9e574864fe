/*
 * Plugs the Raize service into RemoteRepository's shared refresh flow, with the login token as the
 * session. login fetches and converts the details for the given token without storing anything.
 * The other calls accept a null token. In that case they pass a null remote, so the base falls
 * back to stored data or a local refresh log.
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
import pt.cyrilio.financetracker.data.remote.RaizeService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import java.util.Date

/**
 * Raize data source. Every remote call takes the token from the Raize login; without
 * one, the stored data is served.
 */
@Singleton
class RaizeRepository @Inject constructor(
    private val raizeService: RaizeService,
    platformDao: PlatformDao,
    platformDetailsDao: PlatformDetailsDao,
    platformStatementDao: PlatformStatementDao,
    preferencesHelper: PreferencesHelper,
    logger: Logger,
    analyticsLogger: AnalyticsLogger
) : RemoteRepository(platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger, PlatformEnum.RAIZE) {

    /**
     * The Single from the service is created right away, unlike loadDetails, which defers it.
     */
    fun login(token: String): Single<PlatformDetails> = loginWith(raizeService.getDetails(token))

    /**
     * Deferred so the service call is built only when detailsFrom takes its remote branch. No
     * token means the stored details are served as a success.
     */
    fun loadDetails(force: Boolean, token: String?): Single<Resource<PlatformDetails>> =
        detailsFrom(force, token?.let { Single.defer { raizeService.getDetails(it) } })

    /**
     * The lambda drops the platform row and calls the service with the captured token. It runs
     * only for a row with frequentUpdates set.
     */
    fun syncDetails(token: String?): Completable =
        syncDetailsFrom(remote = token?.let { session -> { _: Platform -> raizeService.getDetails(session) } })

    /**
     * The date of the last full scan, read by syncStatementsFrom, goes to the service with the
     * token.
     */
    fun syncStatements(token: String?): Completable =
        syncStatementsFrom(remote = token?.let { session -> { _: Platform, lastUpdate: Date? -> raizeService.getStatements(session, lastUpdate) } })

    /**
     * The Boolean is false whenever the token is null; otherwise it is true after import issues or
     * a failed fetch.
     */
    fun loadStatements(force: Boolean, token: String?): Observable<Pair<Boolean, List<PlatformStatement>>> =
        statementsFrom(force, token?.let { Single.defer { raizeService.getDailyStatements(it) } })
}
