/*
 * Connects the remote-account flow of RemoteRepository to TwinoService for PlatformEnum.TWINO.
 * Each public method wraps a TwinoService call for the given session and hands it to one base
 * helper: loginWith, detailsFrom, syncDetailsFrom, syncStatementsFrom or statementsFrom. A null
 * sessionId becomes a null remote source for that helper rather than a call. The constructor keeps
 * only twinoService and passes the rest up.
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
import pt.cyrilio.financetracker.data.remote.TwinoService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import java.util.Date

/**
 * Twino data source. Every remote call takes the sessionId from the Twino login; without
 * one, the stored data is served.
 */
@Singleton
class TwinoRepository @Inject constructor(
    private val twinoService: TwinoService,
    platformDao: PlatformDao,
    platformDetailsDao: PlatformDetailsDao,
    platformStatementDao: PlatformStatementDao,
    preferencesHelper: PreferencesHelper,
    logger: Logger,
    analyticsLogger: AnalyticsLogger
) : RemoteRepository(platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger, PlatformEnum.TWINO) {

    /**
     * Unlike the loaders below, getDetails is called right away rather than inside defer, and
     * sessionId cannot be null here.
     */
    fun login(sessionId: String): Single<PlatformDetails> = loginWith(twinoService.getDetails(sessionId))

    /**
     * defer repeats the getDetails call on every subscription instead of reusing one Single.
     */
    fun loadDetails(force: Boolean, sessionId: String?): Single<Resource<PlatformDetails>> =
        detailsFrom(force, sessionId?.let { Single.defer { twinoService.getDetails(it) } })

    /**
     * The Platform argument from the base class is ignored; only the session decides what is
     * fetched.
     */
    fun syncDetails(sessionId: String?): Completable =
        syncDetailsFrom(remote = sessionId?.let { session -> { _: Platform -> twinoService.getDetails(session) } })

    /**
     * The lastUpdate date from the base class, possibly null, is forwarded unchanged to
     * getStatements.
     */
    fun syncStatements(sessionId: String?): Completable =
        syncStatementsFrom(remote = sessionId?.let { session -> { _: Platform, lastUpdate: Date? -> twinoService.getStatements(session, lastUpdate) } })

    /**
     * Reads getDailyStatements rather than getStatements, and defers the call like loadDetails.
     */
    fun loadStatements(force: Boolean, sessionId: String?): Observable<Pair<Boolean, List<PlatformStatement>>> =
        statementsFrom(force, sessionId?.let { Single.defer { twinoService.getDailyStatements(it) } })
}
