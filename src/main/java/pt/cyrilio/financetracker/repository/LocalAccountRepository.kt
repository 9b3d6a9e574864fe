package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import java.util.GregorianCalendar
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.LocalStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * An account kept only on the device, whose statements (T) live in a table of their own. Each
 * account has its own name, so the refresh times are kept per name. The account's statements are
 * the source; they are copied into the platform statements (label "<name>_<id>") for the
 * statistics, and the totals are computed by the account kind's service.
 */
abstract class LocalAccountRepository<T : Any>(
    private val platformDetailsDao: PlatformDetailsDao,
    private val statementDao: LocalStatementDao<T>,
    private val platformStatementDao: PlatformStatementDao,
    override val preferencesHelper: PreferencesHelper,
    override val logger: Logger,
    override val platformDao: PlatformDao,
    private val analyticsLogger: AnalyticsLogger,
    platform: PlatformEnum
) : BaseRepository(preferencesHelper, logger, platformDao, platform) {

    /** The account's details, computed by its service from its statements. */
    protected abstract fun computeDetails(name: String): Single<PlatformDetails>

    protected abstract fun newStatement(name: String, amount: Double, date: Date, type: StatementType): T

    protected abstract fun T.edit(amount: Double, date: Date, type: StatementType)

    protected abstract fun T.toPlatformStatement(name: String): PlatformStatement

    /**
     * month is the Calendar month (0 is January); the transaction is dated at the start of the day.
     */
    fun addTransaction(name: String, amount: Double, year: Int, month: Int, day: Int, type: StatementType): Completable =
        Completable.defer { insert(listOf(newStatement(name, amount, GregorianCalendar(year, month, day).time, type))) }

    fun editTransaction(amount: Double, year: Int, month: Int, day: Int, type: StatementType, id: Long): Completable =
        Single.fromCallable { requireNotNull(statementDao.getById(id)).apply { edit(amount, GregorianCalendar(year, month, day).time, type) } }
            // the insert replaces the row with the same id
            .flatMapCompletable { insert(listOf(it)) }

    /**
     * label is the platform statement label, "<name>_<id>".
     */
    fun loadStatement(label: String): Single<T> =
        Single.fromCallable { requireNotNull(statementDao.getById(label.substringAfterLast('_').toLong())) }

    fun removeStatement(label: String, name: String) {
        statementDao.deleteById(label.removePrefix("${name}_").toLong())
    }

    fun loadStatementsSync(name: String): List<T> = statementDao.getAllByName(name)

    /**
     * When the refresh is due or forced, the details are computed again from the statements and
     * stored; otherwise the stored details are served. A failed computation serves the stored
     * details as an error.
     */
    fun loadDetails(force: Boolean, name: String): Single<Resource<PlatformDetails>> {
        return if (shouldRefreshDetails(force, name)) {
            computeDetails(name)
                .doOnSuccess { analyticsLogger.logDetailsRefresh("refresh_remote", platform) }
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
            statementDao.getAllByName(name).map { it.toPlatformStatement(name) }.sortedByDescending { it.date }
        }.flatMap { statements ->
            if (shouldRefreshDailyStatements(force, name)) {
                platformStatementDao.deleteByNameCompletable(name)
                    .andThen(platformStatementDao.insertStatementsCompletable(statements))
                    .doOnComplete { updateLastStatementsTime(name) }
                    .toSingleDefault(statements)
            } else {
                Single.just(statements)
            }
        }
    }

    /** Stores the statements in one call, so that they go in together. */
    abstract fun insert(statements: List<T>): Completable

    fun deleteAllByName(name: String): Completable = Completable.fromAction { statementDao.deleteByName(name) }

    /**
     * Clears the refresh times of this account, so the next load computes its details and
     * statements again.
     */
    fun triggerFetchCompletable(name: String): Completable = Completable.fromAction {
        preferencesHelper.put(platform.prefLastUpdateDetails + name, 0L)
        preferencesHelper.put(platform.prefLastUpdateStatement + name, 0L)
    }
}
