package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.data.remote.GamblingService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.repository.converter.GamblingConverter
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * Gambling accounts, kept only on the device. Each account has its own name, so the refresh times
 * are kept per name. The gambling statements are the source; they are copied into the platform
 * statements (label "<name>_<id>") for the statistics, and the totals are computed by the
 * gambling service.
 */
@Singleton
class GamblingRepository @Inject constructor(
    private val platformDetailsDao: PlatformDetailsDao,
    private val gamblingStatementDao: GamblingStatementDao,
    private val platformStatementDao: PlatformStatementDao,
    private val gamblingService: GamblingService,
    override val preferencesHelper: PreferencesHelper,
    override val logger: Logger,
    override val platformDao: PlatformDao,
    private val analyticsLogger: AnalyticsLogger
) : BaseRepository(preferencesHelper, logger, platformDao, PlatformEnum.BETS) {

    /**
     * month is the Calendar month (0 is January); the transaction is dated at the start of the day.
     */
    fun addTransaction(name: String, amount: Double, year: Int, month: Int, day: Int, type: StatementType): Completable =
        Completable.fromAction {
            gamblingStatementDao.insert(GamblingStatement(null, name, amount, GregorianCalendar(year, month, day).time, type))
        }

    fun editTransaction(amount: Double, year: Int, month: Int, day: Int, type: StatementType, id: Long): Completable =
        Completable.fromAction {
            val statement = requireNotNull(gamblingStatementDao.getById(id))
            statement.amount = amount
            statement.date = GregorianCalendar(year, month, day).time
            statement.type = type
            // the insert replaces the row with the same id
            gamblingStatementDao.insert(statement)
        }

    /**
     * label is the platform statement label, "<name>_<id>".
     */
    fun loadStatement(label: String): Single<GamblingStatement> =
        Single.fromCallable { requireNotNull(gamblingStatementDao.getById(label.substringAfterLast('_').toLong())) }

    fun removeStatement(label: String, name: String) {
        gamblingStatementDao.deleteById(label.removePrefix("${name}_").toLong())
    }

    fun loadStatementsSync(name: String): List<GamblingStatement> = gamblingStatementDao.getAllByName(name)

    /**
     * When the refresh is due or forced, the details are computed again from the statements and
     * stored; otherwise the stored details are served. A failed computation serves the stored
     * details as an error.
     */
    fun loadDetails(force: Boolean, name: String): Single<Resource<PlatformDetails>> {
        return if (shouldRefreshDetails(force, name)) {
            gamblingService.getDetails(name)
                .doOnSuccess { analyticsLogger.logDetailsRefresh("refresh_remote", platform) }
                .map { GamblingConverter.convert(it) }
                .flatMap { details ->
                    platformDetailsDao.insertCompletable(details)
                        .doOnComplete { updateLastDetailsTime(name) }
                        .andThen(platformDetailsDao.getDetailsByNameAsSingle(name))
                        .map { Resource.success(it) }
                }
                .onErrorResumeNext { throwable ->
                    Completable.fromAction { logger.log(throwable) }
                        .andThen(platformDetailsDao.getDetailsByNameAsSingle(name))
                        .map { Resource.error(throwable::class.java.canonicalName ?: "Something went wrong :(", it) }
                }
        } else {
            Single.fromCallable { analyticsLogger.logDetailsRefresh("refresh_local", platform) }
                .flatMap { platformDetailsDao.getDetailsByNameAsSingle(name).map { Resource.success(it) } }
        }
    }

    /**
     * All statements of the account, newest first. When the refresh is due or forced, the
     * platform statements of this name are replaced by them.
     */
    fun loadStatements(force: Boolean, name: String): Single<List<PlatformStatement>> {
        return Single.fromCallable {
            gamblingStatementDao.getAllByName(name).sortedByDescending { it.date }
                .map { PlatformStatement(name, it.amount, it.date, it.type, "${name}_${it.id}") }
        }.flatMap { statements ->
            if (shouldRefreshDailyStatements(force, name)) {
                Completable.fromAction { platformStatementDao.deleteByName(name) }
                    .andThen(platformStatementDao.insertStatementsCompletable(statements))
                    .doOnComplete { updateLastStatementsTime(name) }
                    .toSingleDefault(statements)
            } else {
                Single.just(statements)
            }
        }
    }

    fun insert(statements: List<GamblingStatement>): Completable =
        Completable.fromAction { gamblingStatementDao.insert(*statements.toTypedArray()) }

    fun deleteAllByName(name: String): Completable = Completable.fromAction { gamblingStatementDao.deleteByName(name) }

    /**
     * Clears the refresh times of this account, so the next load computes its details and
     * statements again.
     */
    fun triggerFetchCompletable(name: String): Completable = Completable.fromAction {
        preferencesHelper.put(platform.prefLastUpdateDetails + name, 0L)
        preferencesHelper.put(platform.prefLastUpdateStatement + name, 0L)
    }
}
