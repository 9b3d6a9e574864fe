/*
 * Fetches Mintos account details and statements with the caller's cookies, converts them, stores
 * them through the DAOs and reads them back from local storage. Apart from login, each method
 * first asks an inherited check whether a remote refresh is due. If none is due, or if cookies are
 * null (except in syncStatements), it only logs a "refresh_local" analytics event and relies on
 * stored data. Successful remote writes record refresh times through inherited update methods,
 * which those checks can then read. The load methods return data for display, while the sync
 * methods log any error and complete normally.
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
import pt.cyrilio.financetracker.data.remote.MintosService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * Base class helpers are bound to PlatformEnum.MINTOS, so every DAO lookup here uses the Mintos
 * platform name.
 */
@Singleton
class MintosRepository @Inject constructor(
    private val mintosService: MintosService,
    override val platformDao: PlatformDao,
    private val platformDetailsDao: PlatformDetailsDao,
    private val platformStatementDao: PlatformStatementDao,
    override val preferencesHelper: PreferencesHelper,
    override val logger: Logger,
    private val analyticsLogger: AnalyticsLogger
) : BaseRepository(
    preferencesHelper,
    logger,
    platformDao,
    PlatformEnum.MINTOS
) {

    /**
     * Logs the login and returns the converted details without saving them.
     */
    fun login(cookies: String): Single<PlatformDetails> {
        return mintosService.getDetails(cookies = cookies)
            .doOnSuccess { analyticsLogger.logLogin(platform) }
            .doOnSuccess { logger.logDebug(it) }
            .map { convertThirdPartyDetails(it) }
    }

    fun loadDetails(
        force: Boolean,
        cookies: String?
    ): Single<Resource<PlatformDetails>> {
        // Reading the database again after the insert makes the caller receive the stored row
        // rather than the value just converted.
        return if (shouldRefreshDetails(force) && cookies != null) {
            mintosService.getDetails(cookies = cookies)
                .doOnSuccess { analyticsLogger.logDetailsRefresh("refresh_remote", platform) }
                .doOnSuccess { logger.logDebug(it) }
                .map { convertThirdPartyDetails(it) }
                .flatMap {
                    // The last-details time is set only after the insert succeeds, so a failed
                    // write leaves the next check free to retry.
                    platformDetailsDao.insertCompletable(it)
                        .doOnComplete { updateLastDetailsTime() }
                        .andThen(platformDetailsDao.getDetailsByNameAsSingle(platform.name))
                        .map { Resource.success(it) }
                }
                .onErrorResumeNext { e ->
                    Completable.fromAction { logger.log(e) }
                        .andThen(platformDetailsDao.getDetailsByNameAsSingle(platform.name))
                        .map { Resource.error(e.javaClass.canonicalName ?: "Something went wrong :(", it) }
                }
        } else {
            // Wrapping the analytics call in fromCallable delays it until subscription.
            Single.fromCallable { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
                .flatMap {
                    platformDetailsDao.getDetailsByNameAsSingle(platform.name)
                        .map { Resource.success(it) }
                }
        }
    }

    /**
     * Unlike loadDetails, there is no force flag, so only the inherited timing check decides.
     */
    fun syncDetails(cookies: String?): Completable {
        return if (shouldRefreshDetails(false) && cookies != null) {
            // If no platform row exists, the Maybe is empty and the Completable finishes without a
            // fetch.
            platformDao.getPlatformByNameAsMaybe(platform.name)
                .flatMapCompletable { platform ->
                    if (platform.frequentUpdates) {
                        // A remote fetch happens only for platforms flagged with frequentUpdates;
                        // other platforms just log a local refresh.
                        mintosService.getDetails(cookies = cookies)
                            .doOnSuccess { analyticsLogger.logDetailsRefresh("refresh_remote", this@MintosRepository.platform) }
                            .doOnSuccess { logger.logDebug(it) }
                            .map { convertThirdPartyDetails(it) }
                            .flatMapCompletable {
                                platformDetailsDao.insertCompletable(it)
                                    .doOnComplete { updateLastDetailsTime() }
                            }
                    } else Completable.fromAction { analyticsLogger.logDetailsRefresh("refresh_local", this@MintosRepository.platform) }
                }
                .doOnError { logger.log(it) }
                .onErrorComplete()
        } else Completable.fromAction { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
    }

    fun syncStatements(cookies: String?): Completable {
        return if (shouldRefreshFullStatements()) {
            // The date is read when the Completable is built, not when it is subscribed.
            val lastUpdateDate = getLastStatementUpdateDate()

            platformDao.getPlatformByNameAsMaybe(platform.name)
                .flatMapCompletable { platform ->
                    if (platform.frequentUpdates) {
                        mintosService.getStatements(cookies = cookies!!, date = lastUpdateDate)
                            .doOnSuccess { analyticsLogger.logFullStatementsRefresh("refresh_remote", this@MintosRepository.platform) }
                            .doOnSuccess { logInvalidStatements(it.issues) }
                            .map { Pair(it.issues.isNotEmpty(), it.statements.map(::convertStatement)) }
                            .flatMapCompletable {
                                platformStatementDao.insertStatementsCompletable(it.second)
                                    .doOnComplete {
                                        // When issues were reported, the full-statements time
                                        // stays unchanged. The next sync then asks again from the
                                        // same lastUpdateDate, while the valid statements are
                                        // still saved.
                                        if (!it.first) {
                                            updateLastFullStatementsTime()
                                        }
                                    }
                            }
                    } else Completable.fromAction { analyticsLogger.logFullStatementsRefresh("refresh_local", this@MintosRepository.platform) }
                }
                .doOnError { logger.log(it) }
                .onErrorComplete()

        } else Completable.fromAction { analyticsLogger.logFullStatementsRefresh("refresh_local", platform) }
    }

    fun loadStatements(
        force: Boolean,
        cookies: String?
    ): Observable<Pair<Boolean, List<PlatformStatement>>> {
        // The Boolean in each emitted pair is true when the data may be incomplete.
        return if (shouldRefreshDailyStatements(force) && cookies != null) {
            mintosService.getDailyStatements(cookies = cookies)
                .doOnSuccess { analyticsLogger.logStatementsRefresh("refresh_remote", platform) }
                .doOnSuccess { logInvalidStatements(it.issues) }
                .map { Pair(it.issues.isNotEmpty(), it.statements.map(::convertStatement)) }
                .flatMapObservable { result ->
                    platformStatementDao.insertStatementsCompletable(result.second)
                        .doOnComplete {
                            // As in syncStatements, the daily time advances only for an issue-free
                            // response.
                            if (!result.first) {
                                updateLastStatementsTime()
                            }
                        }
                        .andThen(
                            platformStatementDao.getDailyStatementsByNameAsObservable(
                                name = platform.name,
                                date = Utils.todayDate
                            )
                                .map { Pair(result.first, it) }
                        )
                }
                .onErrorResumeNext { e: Throwable ->
                    Completable.fromAction { logger.log(e) }
                        .andThen(platformStatementDao.getDailyStatementsByNameAsObservable(
                            name = platform.name,
                            date = Utils.todayDate
                        ))
                        .map { Pair(true, it) }
                }
        } else {
            // Local data is flagged false because no fetch was tried.
            Observable.fromCallable { analyticsLogger.logStatementsRefresh("refresh_local", platform) }
                .flatMap {
                    platformStatementDao.getDailyStatementsByNameAsObservable(
                        name = platform.name,
                        date = Utils.todayDate
                    )
                        .map { Pair(false, it) }
                }
        }
    }
}
