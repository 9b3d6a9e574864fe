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
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * Raize data source. Every remote call takes the token from the Raize login; without
 * one, the stored data is served.
 */
@Singleton
class RaizeRepository @Inject constructor(
    private val raizeService: RaizeService,
    override val platformDao: PlatformDao,
    private val platformDetailsDao: PlatformDetailsDao,
    private val platformStatementDao: PlatformStatementDao,
    override val preferencesHelper: PreferencesHelper,
    override val logger: Logger,
    private val analyticsLogger: AnalyticsLogger
) : BaseRepository(preferencesHelper, logger, platformDao, PlatformEnum.RAIZE) {

    /**
     * Fetches and converts the details only; nothing is stored.
     */
    fun login(token: String): Single<PlatformDetails> {
        return raizeService.getDetails(token)
            .doOnSuccess { analyticsLogger.logLogin(platform) }
            .map { it.convertThirdPartyDetails() }
    }

    fun loadDetails(force: Boolean, token: String?): Single<Resource<PlatformDetails>> {
        return if (shouldRefreshDetails(force) && token != null) {
            raizeService.getDetails(token)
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
            Single.fromCallable { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
                .flatMap { platformDetailsDao.getDetailsByNameAsSingle(platform.name).map { Resource.success(it) } }
        }
    }

    /**
     * Background refresh: only when the interval allows it and the platform row asks for frequent
     * updates. Errors are logged and swallowed.
     */
    fun syncDetails(token: String?): Completable {
        return if (shouldRefreshDetails(false) && token != null) {
            platformDao.getPlatformByNameAsMaybe(platform.name)
                .flatMapCompletable { p ->
                    if (p.frequentUpdates) {
                        raizeService.getDetails(token)
                            .doOnSuccess { analyticsLogger.logDetailsRefresh("refresh_remote", platform) }
                            .map { it.convertThirdPartyDetails() }
                            .flatMapCompletable { platformDetailsDao.insertCompletable(it).doOnComplete { updateLastDetailsTime() } }
                    } else {
                        Completable.fromAction { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
                    }
                }
                .doOnError { logger.log(it) }
                .onErrorComplete()
        } else {
            Completable.fromAction { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
        }
    }

    /**
     * Fetches the statements since the last full scan. The scan time advances only when the
     * import reported no issues.
     */
    fun syncStatements(token: String?): Completable {
        return if (shouldRefreshFullStatements() && token != null) {
            val lastUpdate = getLastStatementUpdateDate()
            platformDao.getPlatformByNameAsMaybe(platform.name)
                .flatMapCompletable { p ->
                    if (p.frequentUpdates) {
                        raizeService.getStatements(token, lastUpdate)
                            .doOnSuccess { analyticsLogger.logFullStatementsRefresh("refresh_remote", platform) }
                            .doOnSuccess { logInvalidStatements(it.issues) }
                            .map { result -> Pair(result.issues.isNotEmpty(), result.statements.map { it.convertStatement() }) }
                            .flatMapCompletable { result ->
                                platformStatementDao.insertStatementsCompletable(result.second)
                                    .doOnComplete { if (!result.first) updateLastFullStatementsTime() }
                            }
                    } else {
                        Completable.fromAction { analyticsLogger.logFullStatementsRefresh("refresh_local", platform) }
                    }
                }
                .doOnError { logger.log(it) }
                .onErrorComplete()
        } else {
            Completable.fromAction { analyticsLogger.logFullStatementsRefresh("refresh_local", platform) }
        }
    }

    /**
     * Today's statements. The Boolean is true when the import had issues or the remote call
     * failed.
     */
    fun loadStatements(force: Boolean, token: String?): Observable<Pair<Boolean, List<PlatformStatement>>> {
        return if (shouldRefreshDailyStatements(force) && token != null) {
            raizeService.getDailyStatements(token)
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
            Observable.fromCallable { analyticsLogger.logStatementsRefresh("refresh_local", platform) }
                .flatMap {
                    platformStatementDao.getDailyStatementsByNameAsObservable(platform.name, Utils.getTodayDate())
                        .map { Pair(false, it) }
                }
        }
    }
}
