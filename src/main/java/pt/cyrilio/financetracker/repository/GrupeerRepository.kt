/*
 * Fetches Grupeer account details and statements from GrupeerService using caller-supplied
 * cookies, saves them through the DAOs and serves results back from local storage. Each public
 * method except login first checks a BaseRepository refresh rule and whether cookies are present.
 * If either check fails, it only logs a "refresh_local" analytics event and works from stored
 * data. On the remote path, data is written to the database before the matching last-refresh time
 * is updated, so a failed insert leaves the timestamp unchanged. The load methods turn remote
 * failures into stored data plus an error signal, while the sync methods log errors and complete
 * anyway.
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
import pt.cyrilio.financetracker.data.remote.GrupeerService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * Passes PlatformEnum.GRUPEER to BaseRepository, which provides the inherited `platform` used
 * below for database lookups and analytics events.
 */
@Singleton
class GrupeerRepository @Inject constructor(
    private val grupeerService: GrupeerService,
    override val platformDao: PlatformDao,
    private val platformDetailsDao: PlatformDetailsDao,
    private val platformStatementDao: PlatformStatementDao,
    override val preferencesHelper: PreferencesHelper,
    override val logger: Logger,
    private val analyticsLogger: AnalyticsLogger,
) : BaseRepository(preferencesHelper, logger, platformDao, PlatformEnum.GRUPEER) {

    /**
     * Always calls the network, skipping the refresh checks, and saves nothing itself; the
     * converted details are only returned to the caller.
     */
    fun login(cookies: String): Single<PlatformDetails> {
        return grupeerService.getDetails(cookies)
            .doOnSuccess { analyticsLogger.logLogin(platform) }
            .map { it.convertThirdPartyDetails() }
    }

    /**
     * Goes remote only when shouldRefreshDetails(force) is true and cookies is non-null; otherwise
     * it emits the stored details as a success.
     */
    fun loadDetails(force: Boolean, cookies: String?): Single<Resource<PlatformDetails>> {
        return if (shouldRefreshDetails(force) && cookies != null) {
            // After a fetch, the details are inserted and then read back by platform name, so the
            // caller receives the stored row rather than the freshly converted object.
            grupeerService.getDetails(cookies)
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
            // fromCallable defers the analytics call until subscription; its result is ignored by
            // flatMap.
            Single.fromCallable { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
                .flatMap {
                    platformDetailsDao.getDetailsByNameAsSingle(platform.name)
                        .map { details -> Resource.success(details) }
                }
        }
    }

    /**
     * Never forces a refresh, and fetches only when the stored platform row has frequentUpdates
     * set. If the Maybe is empty because no row exists, flatMapCompletable completes without doing
     * anything.
     */
    fun syncDetails(cookies: String?): Completable {
        return if (shouldRefreshDetails(false) && cookies != null) {
            platformDao.getPlatformByNameAsMaybe(platform.name)
                .flatMapCompletable { platform ->
                    if (platform.frequentUpdates) {
                        // Inside this lambda the parameter `platform` shadows the inherited
                        // property, hence the this@GrupeerRepository qualifier for analytics.
                        grupeerService.getDetails(cookies)
                            .doOnSuccess { analyticsLogger.logDetailsRefresh("refresh_remote", this@GrupeerRepository.platform) }
                            .map { it.convertThirdPartyDetails() }
                            .flatMapCompletable {
                                platformDetailsDao.insertCompletable(it)
                                    .doOnComplete { updateLastDetailsTime() }
                            }
                    } else {
                        Completable.fromAction {
                            analyticsLogger.logDetailsRefresh("refresh_local", this@GrupeerRepository.platform)
                        }
                    }
                }
                .doOnError { logger.log(it) }
                .onErrorComplete()
        } else {
            Completable.fromAction { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
        }
    }

    fun syncStatements(cookies: String?): Completable {
        return if (shouldRefreshFullStatements() && cookies != null) {
            // Read once, when syncStatements is called rather than when it is subscribed, so a
            // delayed subscription still fetches from the date captured here.
            val lastOverallStatementUpdateDate = getLastStatementUpdateDate()
            platformDao.getPlatformByNameAsMaybe(platform.name)
                .flatMapCompletable { platform ->
                    if (platform.frequentUpdates) {
                        // A non-empty issues list marks the batch as partial but does not stop the
                        // statements that were returned from being inserted.
                        grupeerService.getStatements(cookies, lastOverallStatementUpdateDate)
                            .doOnSuccess {
                                analyticsLogger.logFullStatementsRefresh("refresh_remote", this@GrupeerRepository.platform)
                            }
                            .doOnSuccess { result -> logInvalidStatements(result.issues) }
                            .map { result ->
                                Pair(result.issues.isNotEmpty(), result.statements.map { it.convertStatement() })
                            }
                            .flatMapCompletable { result ->
                                platformStatementDao.insertStatementsCompletable(result.second)
                                    .doOnComplete {
                                        // The full-statement timestamp moves forward only for a
                                        // clean batch. For example, a result with 10 statements
                                        // and 1 issue still inserts the 10 statements, but keeps
                                        // the old time, so the next sync fetches again from the
                                        // same date.
                                        if (result.first.not()) updateLastFullStatementsTime()
                                    }
                            }
                    } else {
                        Completable.fromAction {
                            analyticsLogger.logFullStatementsRefresh("refresh_local", this@GrupeerRepository.platform)
                        }
                    }
                }
                .doOnError { logger.log(it) }
                .onErrorComplete()
        } else {
            Completable.fromAction { analyticsLogger.logFullStatementsRefresh("refresh_local", platform) }
        }
    }

    /**
     * Emits pairs of (problem flag, today's stored statements). The flag is true when the remote
     * result had issues or the remote path failed, and false on the local path.
     */
    fun loadStatements(force: Boolean, cookies: String?): Observable<Pair<Boolean, List<PlatformStatement>>> {
        return if (shouldRefreshDailyStatements(force) && cookies != null) {
            grupeerService.getDailyStatements(cookies)
                .doOnSuccess { analyticsLogger.logStatementsRefresh("refresh_remote", platform) }
                .doOnSuccess { result -> logInvalidStatements(result.issues) }
                .map { result ->
                    Pair(result.issues.isNotEmpty(), result.statements.map { it.convertStatement() })
                }
                .flatMapObservable { result ->
                    platformStatementDao.insertStatementsCompletable(result.second)
                        .doOnComplete {
                            // Same clean-batch rule as the full sync: any reported issue leaves
                            // the daily timestamp unchanged, so the next call retries remotely.
                            if (result.first.not()) updateLastStatementsTime()
                        }
                        .andThen(platformStatementDao.getDailyStatementsByNameAsObservable(platform.name, Utils.getTodayDate())
                            .map { Pair(result.first, it) }
                        )
                }
                .onErrorResumeNext { throwable: Throwable ->
                    Completable.fromAction { logger.log(throwable) }
                        .andThen(platformStatementDao.getDailyStatementsByNameAsObservable(platform.name, Utils.getTodayDate()))
                        .map { Pair(true, it) }
                }
        } else {
            // The local path always reports false because no remote data was involved.
            Observable.fromCallable { analyticsLogger.logStatementsRefresh("refresh_local", platform) }
                .flatMap {
                    platformStatementDao.getDailyStatementsByNameAsObservable(platform.name, Utils.getTodayDate())
                        .map { Pair(false, it) }
                }
        }
    }
}
