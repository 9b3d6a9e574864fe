/*
 * Fetches Robocash account details and statements through RobocashService using caller-supplied
 * cookies, stores them through the platform DAOs and serves them back from the local database.
 * Each load or sync method first asks the base-class refresh checks whether remote data is due.
 * When it is and cookies are present, the method calls the service, converts the response, inserts
 * it and stamps the matching last-update time; otherwise it only logs a local refresh to
 * analytics. Load methods wrap results in Resource or a flag pair so callers still get cached rows
 * after a remote failure, while sync methods log and swallow errors.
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
import pt.cyrilio.financetracker.data.remote.RobocashService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * Passes ROBOCASH as the platform, so inherited refresh checks, timestamps and platform lookups
 * all key on this platform.
 */
@Singleton
class RobocashRepository @Inject constructor(
        private val robocashService: RobocashService,
        override val platformDao: PlatformDao,
        private val platformDetailsDao: PlatformDetailsDao,
        private val platformStatementDao: PlatformStatementDao,
        override val preferencesHelper: PreferencesHelper,
        override val logger: Logger,
        private val analyticsLogger: AnalyticsLogger
) : BaseRepository(
        preferencesHelper = preferencesHelper,
        platformDao = platformDao,
        logger = logger,
        platform = PlatformEnum.ROBOCASH) {

    /**
     * Checks the cookies by fetching details once without storing anything. Analytics records a
     * login only after the service call succeeds, so a failed call emits its error unchanged.
     */
    fun login(cookies: String): Single<PlatformDetails> {
        return robocashService
                .getDetails(cookies)
                .doOnSuccess { analyticsLogger.logLogin(platform) }
                .map { it.convertThirdPartyDetails() }
    }

    /**
     * Reads the platform row first so the details lookup uses its stored name. A remote refresh
     * needs both the base-class check, given force, and non-null cookies.
     */
    fun loadDetails(force: Boolean, cookies: String?): Single<Resource<PlatformDetails>> = platformDao
            .getPlatformByNameAsSingle(platform.name)
            .flatMap { p ->
                if (shouldRefreshDetails(force) && cookies != null) {
                    // Inserts and then re-reads through the DAO, so the emitted value is the
                    // stored row; the last details time is stamped only after the insert
                    // completes. Any failure in fetch, conversion or insert is logged, and cached
                    // details are emitted as Resource.error. The message is the exception's
                    // canonical class name, or the fallback text when that name is null, as for an
                    // anonymous class.
                    robocashService
                            .getDetails(cookies)
                            .doOnSuccess { analyticsLogger.logDetailsRefresh("refresh_remote", platform) }
                            .map { it.convertThirdPartyDetails() }
                            .flatMap { model ->
                                platformDetailsDao
                                        .insertCompletable(model)
                                        .doOnComplete { updateLastDetailsTime() }
                                        .andThen(platformDetailsDao.getDetailsByNameAsSingle(p.name))
                                        .map { Resource.success(it) }
                            }
                            .onErrorResumeNext { error ->
                                Completable
                                        .fromAction { logger.log(error) }
                                        .andThen(platformDetailsDao.getDetailsByNameAsSingle(p.name))
                                        .map { data -> Resource.error(error::class.java.canonicalName ?: "Something went wrong :(", data) }
                            }
                } else {
                    // Logs a local refresh, then emits cached details as success; flatMap discards
                    // the logging result.
                    Single
                            .fromCallable { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
                            .flatMap {
                                platformDetailsDao.getDetailsByNameAsSingle(p.name)
                                        .map { Resource.success(it) }
                            }
                }
            }

    /**
     * Background variant of loadDetails that never forces a refresh and emits no data. Only
     * platforms marked frequentUpdates are fetched remotely, and an absent platform row completes
     * the Maybe empty, so nothing runs. Errors are logged and turned into completion, so a failed
     * sync never fails the caller.
     */
    fun syncDetails(cookies: String?): Completable = if (shouldRefreshDetails(false) && cookies != null) {
        platformDao
                .getPlatformByNameAsMaybe(platform.name)
                .flatMapCompletable { p ->
                    if (p.frequentUpdates) {
                        robocashService
                                .getDetails(cookies)
                                .doOnSuccess { analyticsLogger.logDetailsRefresh("refresh_remote", platform) }
                                .map { it.convertThirdPartyDetails() }
                                .flatMapCompletable {
                                    platformDetailsDao.insertCompletable(it)
                                            .doOnComplete { updateLastDetailsTime() }
                                }
                    } else {
                        Completable.fromAction { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
                    }
                }
                .doOnError(logger::log)
                .onErrorComplete()
    } else {
        Completable.fromAction { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
    }

    /**
     * Same shape as syncDetails, but for full statements requested from the last recorded
     * statement update date.
     */
    fun syncStatements(cookies: String?): Completable = if (shouldRefreshFullStatements() && cookies != null) {
        // Read once when the Completable is built, not on subscription, so any later subscription
        // still uses this date.
        val date = getLastStatementUpdateDate()
        platformDao
                .getPlatformByNameAsMaybe(platform.name)
                .flatMapCompletable { p ->
                    if (p.frequentUpdates) {
                        // The pair holds whether the response reported issues, together with the
                        // converted statements. Statements are inserted even when issues exist,
                        // but the full-statements time is stamped only for an issue-free response,
                        // so the stored time does not advance past a response with issues.
                        robocashService
                                .getStatements(cookies, date)
                                .doOnSuccess { analyticsLogger.logFullStatementsRefresh("refresh_remote", platform) }
                                .doOnSuccess { s -> logInvalidStatements(s.issues) }
                                .map { s -> s.issues.isNotEmpty() to s.statements.map { s -> s.convertStatement() } }
                                .flatMapCompletable { result ->
                                    platformStatementDao.insertStatementsCompletable(result.second)
                                            .doOnComplete { if (!result.first) updateLastFullStatementsTime() }
                                }
                    } else {
                        Completable.fromAction { analyticsLogger.logFullStatementsRefresh("refresh_local", platform) }
                    }
                }
                .doOnError(logger::log)
                .onErrorComplete()
    } else {
        Completable.fromAction { analyticsLogger.logFullStatementsRefresh("refresh_local", platform) }
    }

    /**
     * Emits a flag with today's statements, where true means the remote response reported issues
     * or the refresh failed. When the platform row emits again, switchMap drops the current inner
     * stream and re-runs the refresh check.
     */
    fun loadStatements(force: Boolean, cookies: String?): Observable<Pair<Boolean, List<PlatformStatement>>> = platformDao
            .getPlatformByNameAsObservable(platform.name)
            .switchMap { p ->
                if (shouldRefreshDailyStatements(force) && cookies != null) {
                    // After inserting, the stream switches to the DAO's observable of today's
                    // rows, so later database changes keep flowing with the same issues flag. The
                    // daily statements time is stamped only when no issues were reported. On
                    // error, the failure is logged and cached rows are emitted flagged true.
                    robocashService
                            .getDailyStatements(cookies)
                            .doOnSuccess { analyticsLogger.logStatementsRefresh("refresh_remote", platform) }
                            .doOnSuccess { s -> logInvalidStatements(s.issues) }
                            .map { it.issues.isNotEmpty() to it.statements.map { s -> s.convertStatement() } }
                            .flatMapObservable { result ->
                                platformStatementDao
                                        .insertStatementsCompletable(result.second)
                                        .doOnComplete { if (!result.first) updateLastStatementsTime() }
                                        .andThen(platformStatementDao
                                                .getDailyStatementsByNameAsObservable(p.name, Utils.todayDate)
                                                .map { result.first to it })
                            }
                            .onErrorResumeNext { error: Throwable ->
                                Completable
                                        .fromAction { logger.log(error) }
                                        .andThen(platformStatementDao
                                                .getDailyStatementsByNameAsObservable(p.name, Utils.todayDate)
                                                .map { true to it })

                            }
                } else {
                    // The local path emits cached rows flagged false, because no remote issues can
                    // arise here.
                    Observable
                            .fromCallable { analyticsLogger.logStatementsRefresh("refresh_local", platform) }
                            .flatMap {
                                platformStatementDao
                                        .getDailyStatementsByNameAsObservable(p.name, Utils.todayDate)
                                        .map { false to it }
                            }
                }
            }

}
