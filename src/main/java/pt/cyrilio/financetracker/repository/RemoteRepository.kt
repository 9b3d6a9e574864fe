/*
 * Runs the fetch, convert, store and read-back steps that every P2P repository shares. Subclasses
 * pass service calls as a Single or a lambda, and a null one forces the local branch. Each flow
 * first checks a BaseRepository refresh test. Fetched data is converted with
 * convertThirdPartyDetails or convertStatement and written through the DAOs, and the matching
 * refresh time is updated after the write completes. Each branch logs "refresh_remote" or
 * "refresh_local" to analytics.
 */
package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

/**
 * The refresh flow that the P2P repositories share: each names its platform and hands in its
 * service's calls. A remote call given as null (no session) serves the stored data.
 */
abstract class RemoteRepository(
    override val platformDao: PlatformDao,
    private val platformDetailsDao: PlatformDetailsDao,
    private val platformStatementDao: PlatformStatementDao,
    override val preferencesHelper: PreferencesHelper,
    override val logger: Logger,
    private val analyticsLogger: AnalyticsLogger,
    platform: PlatformEnum
) : BaseRepository(preferencesHelper, logger, platformDao, platform) {

    /**
     * Fetches and converts the details only; nothing is stored.
     */
    protected fun loginWith(remote: Single<ThirdPartyDetails>): Single<PlatformDetails> {
        // Analytics records the login only on success. No refresh time changes, since nothing is
        // stored here.
        return remote
            .doOnSuccess { analyticsLogger.logLogin(platform) }
            .map { it.convertThirdPartyDetails() }
    }

    /**
     * remote is null when the subclass has no session, and then the stored details are served even
     * when force is set.
     */
    protected fun detailsFrom(force: Boolean, remote: Single<ThirdPartyDetails>?): Single<Resource<PlatformDetails>> {
        // Both must hold: shouldRefreshDetails(force) and a remote. Failing either one reads the
        // stored row instead.
        return if (shouldRefreshDetails(force) && remote != null) {
            // The refresh time is updated only after the insert completes, and the row is read
            // back by platform.name so the caller sees what was stored. Any failure in the fetch,
            // conversion, write or read goes to onErrorResumeNext, which serves the stored row
            // wrapped as an error. The error message is the exception's canonical class name, or
            // the fallback text when that class has none.
            remote
                .doOnSuccess { analyticsLogger.logDetailsRefresh("refresh_remote", platform) }
                .map { it.convertThirdPartyDetails() }
                .flatMap { details ->
                    platformDetailsDao.insertCompletable(details)
                        .doOnComplete { updateLastDetailsTime() }
                        .andThen(platformDetailsDao.getDetailsByNameAsSingle(platform.name))
                        .map { Resource.success(it) }
                }
                .onErrorResumeNext { throwable ->
                    Completable.fromAction { logger.log(throwable) }
                        .andThen(platformDetailsDao.getDetailsByNameAsSingle(platform.name))
                        .map { Resource.error(throwable::class.java.canonicalName ?: "Something went wrong :(", it) }
                }
        } else {
            // fromCallable delays the analytics log until subscription, so building this Single
            // logs nothing.
            Single.fromCallable { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
                .flatMap { platformDetailsDao.getDetailsByNameAsSingle(platform.name).map { Resource.success(it) } }
        }
    }

    /**
     * Background refresh: only when the interval allows it (or force) and the platform row asks
     * for frequent updates. Errors are logged and swallowed.
     */
    protected fun syncDetailsFrom(force: Boolean = false, remote: ((Platform) -> Single<ThirdPartyDetails>)?): Completable {
        // force only feeds shouldRefreshDetails. A null remote always takes the local branch.
        return if (shouldRefreshDetails(force) && remote != null) {
            // With no platform row, the Maybe is empty and flatMapCompletable completes without
            // calling remote.
            platformDao.getPlatformByNameAsMaybe(platform.name)
                .flatMapCompletable { p ->
                    if (p.frequentUpdates) {
                        // The refresh time is set only after the converted details are inserted.
                        remote(p)
                            .doOnSuccess { analyticsLogger.logDetailsRefresh("refresh_remote", platform) }
                            .map { it.convertThirdPartyDetails() }
                            .flatMapCompletable { platformDetailsDao.insertCompletable(it).doOnComplete { updateLastDetailsTime() } }
                    } else {
                        // With frequentUpdates off, nothing is fetched and the refresh time stays
                        // as it was.
                        Completable.fromAction { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
                    }
                }
                .doOnError { logger.log(it) }
                .onErrorComplete()
        } else {
            // fromAction logs on subscription only.
            Completable.fromAction { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
        }
    }

    /**
     * Fetches the statements since the last full scan, when a scan is due (or force). The scan
     * time advances only when the import reported no issues.
     */
    protected fun syncStatementsFrom(force: Boolean = false, remote: ((Platform, Date?) -> Single<ThirdPartyStatementModel>)?): Completable {
        // Here force is ORed with shouldRefreshFullStatements(), which takes no argument, unlike
        // the details and daily checks.
        return if ((shouldRefreshFullStatements() || force) && remote != null) {
            // Read when syncStatementsFrom is called, not when the Completable is subscribed.
            val lastUpdate = getLastStatementUpdateDate()
            // An empty Maybe (no stored row) completes without a fetch.
            platformDao.getPlatformByNameAsMaybe(platform.name)
                .flatMapCompletable { p ->
                    if (p.frequentUpdates) {
                        // Every converted statement is inserted even when issues came back. The
                        // scan time moves on only when the issues list is empty. For example, two
                        // statements and one issue give Pair(true, two rows): both are stored, and
                        // updateLastFullStatementsTime is skipped.
                        remote(p, lastUpdate)
                            .doOnSuccess { analyticsLogger.logFullStatementsRefresh("refresh_remote", platform) }
                            .doOnSuccess { logInvalidStatements(it.issues) }
                            .map { result -> Pair(result.issues.isNotEmpty(), result.statements.map { it.convertStatement() }) }
                            .flatMapCompletable { result ->
                                platformStatementDao.insertStatementsCompletable(result.second)
                                    .doOnComplete { if (!result.first) updateLastFullStatementsTime() }
                            }
                    } else {
                        // frequentUpdates off: nothing is fetched and the scan time is left alone.
                        Completable.fromAction { analyticsLogger.logFullStatementsRefresh("refresh_local", platform) }
                    }
                }
                .doOnError { logger.log(it) }
                .onErrorComplete()
        } else {
            // Reached when no scan is due and force is off, or when the remote is null.
            Completable.fromAction { analyticsLogger.logFullStatementsRefresh("refresh_local", platform) }
        }
    }

    /**
     * Today's statements. The Boolean is true when the import had issues or the remote call
     * failed.
     */
    protected fun statementsFrom(force: Boolean, remote: Single<ThirdPartyStatementModel>?): Observable<Pair<Boolean, List<PlatformStatement>>> {
        // A null remote serves the stored daily statements even when force is set.
        return if (shouldRefreshDailyStatements(force) && remote != null) {
            // The daily time is updated only when the insert completes and no issues came back.
            // After that, each emission of today's stored statements for platform.name is paired
            // with the issue flag. onErrorResumeNext sits after flatMapObservable, so errors from
            // the fetch, the insert or the DAO observable all switch to the same query, with the
            // flag set to true.
            remote
                .doOnSuccess { analyticsLogger.logStatementsRefresh("refresh_remote", platform) }
                .doOnSuccess { logInvalidStatements(it.issues) }
                .map { result -> Pair(result.issues.isNotEmpty(), result.statements.map { it.convertStatement() }) }
                .flatMapObservable { result ->
                    platformStatementDao.insertStatementsCompletable(result.second)
                        .doOnComplete { if (!result.first) updateLastStatementsTime() }
                        .andThen(platformStatementDao.getDailyStatementsByNameAsObservable(platform.name, Utils.getTodayDate())
                            .map { Pair(result.first, it) })
                }
                .onErrorResumeNext { throwable: Throwable ->
                    Completable.fromAction { logger.log(throwable) }
                        .andThen(platformStatementDao.getDailyStatementsByNameAsObservable(platform.name, Utils.getTodayDate()))
                        .map { Pair(true, it) }
                }
        } else {
            // The local branch always reports false, because nothing was imported.
            Observable.fromCallable { analyticsLogger.logStatementsRefresh("refresh_local", platform) }
                .flatMap {
                    // Utils.getTodayDate() is evaluated when the callable emits, that is, once per
                    // subscription.
                    platformStatementDao.getDailyStatementsByNameAsObservable(platform.name, Utils.getTodayDate())
                        .map { Pair(false, it) }
                }
        }
    }

    /** The stored platform row, read when the call is made. */
    protected fun <T> withStoredPlatform(remote: (Platform) -> Single<T>): Single<T> =
        platformDao.getPlatformByNameAsSingle(platform.name).flatMap(remote)

    /**
     * Null username or password become empty strings in the Login.
     */
    protected fun Platform.credentials() = Login(username.orEmpty(), password.orEmpty())
}
