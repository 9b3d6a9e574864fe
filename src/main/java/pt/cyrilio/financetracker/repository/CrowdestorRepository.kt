/*
 * Plugs the Crowdestor service into RemoteRepository's shared refresh flow, with the login cookies
 * as the session. login uses the cookies it is given and stores nothing. The other four calls
 * accept null cookies; they then hand a null remote to the base, which serves or logs only local
 * data.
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
import pt.cyrilio.financetracker.data.remote.CrowdestorService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import java.util.Date

/**
 * Crowdestor data source. Every remote call takes the cookies from the Crowdestor login; without
 * one, the stored data is served.
 */
@Singleton
class CrowdestorRepository @Inject constructor(
    private val crowdestorService: CrowdestorService,
    platformDao: PlatformDao,
    platformDetailsDao: PlatformDetailsDao,
    platformStatementDao: PlatformStatementDao,
    preferencesHelper: PreferencesHelper,
    logger: Logger,
    analyticsLogger: AnalyticsLogger
) : RemoteRepository(platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger, PlatformEnum.CROWDESTOR) {

    /**
     * The service's Single is built as soon as login is called, not deferred as in loadDetails.
     */
    fun login(cookies: String): Single<PlatformDetails> = loginWith(crowdestorService.getDetails(cookies))

    /**
     * Single.defer builds the service call only when detailsFrom subscribes, which happens only on
     * its remote branch. Null cookies make the remote null, so the stored details come back as a
     * success.
     */
    fun loadDetails(force: Boolean, cookies: String?): Single<Resource<PlatformDetails>> =
        detailsFrom(force, cookies?.let { Single.defer { crowdestorService.getDetails(it) } })

    /**
     * The lambda ignores the platform row that syncDetailsFrom reads and uses the captured
     * cookies. It runs only when that row has frequentUpdates set.
     */
    fun syncDetails(cookies: String?): Completable =
        syncDetailsFrom(remote = cookies?.let { session -> { _: Platform -> crowdestorService.getDetails(session) } })

    /**
     * lastUpdate is the date syncStatementsFrom read from the base before fetching, passed through
     * unchanged with the cookies.
     */
    fun syncStatements(cookies: String?): Completable =
        syncStatementsFrom(remote = cookies?.let { session -> { _: Platform, lastUpdate: Date? -> crowdestorService.getStatements(session, lastUpdate) } })

    /**
     * The Boolean in each emitted pair is true when the import reported issues or the remote call
     * failed. With null cookies it is always false.
     */
    fun loadStatements(force: Boolean, cookies: String?): Observable<Pair<Boolean, List<PlatformStatement>>> =
        statementsFrom(force, cookies?.let { Single.defer { crowdestorService.getDailyStatements(it) } })
}
