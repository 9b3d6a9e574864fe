/*
 * Supplies the savings-specific steps that LocalAccountRepository leaves open. These steps build,
 * edit and store SavingsStatement rows, copy a row into a PlatformStatement, and fetch an
 * account's details from SavingsService. The constructor hands the DAOs, preferences, loggers and
 * PlatformEnum.SAVINGS to the base class. It keeps only the savings DAO and the service for its
 * own calls.
 */
package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.SavingsStatement
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.data.remote.SavingsService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.repository.converter.SavingsConverter
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * Savings accounts, kept only on the device. Each account has its own name, so the refresh times
 * are kept per name. The savings statements are the source; they are copied into the platform
 * statements (label "<name>_<id>") for the statistics, and the totals are computed by the
 * savings service.
 */
@Singleton
class SavingsRepository @Inject constructor(
    platformDetailsDao: PlatformDetailsDao,
    private val savingsStatementDao: SavingsStatementDao,
    platformStatementDao: PlatformStatementDao,
    private val savingsService: SavingsService,
    preferencesHelper: PreferencesHelper,
    logger: Logger,
    platformDao: PlatformDao,
    analyticsLogger: AnalyticsLogger
) : LocalAccountRepository<SavingsStatement>(
    platformDetailsDao, savingsStatementDao, platformStatementDao, preferencesHelper, logger, platformDao, analyticsLogger, PlatformEnum.SAVINGS
) {

    /**
     * SavingsService fetches the details for this account name, and SavingsConverter turns them
     * into PlatformDetails. An error from the service's Single passes through map unchanged to the
     * subscriber.
     */
    override fun computeDetails(name: String): Single<PlatformDetails> = savingsService.getDetails(name).map { SavingsConverter.convert(it) }

    /**
     * Builds the statement in memory only; nothing is written to the database here, and the first
     * constructor argument is null.
     */
    override fun newStatement(name: String, amount: Double, date: Date, type: StatementType) = SavingsStatement(null, name, amount, date, type)

    /**
     * Changes the statement in place and stores nothing, so the change lasts only once the caller
     * saves the row again.
     */
    override fun SavingsStatement.edit(amount: Double, date: Date, type: StatementType) {
        this.amount = amount
        this.date = date
        this.type = type
    }

    /**
     * The label joins the account name and the statement id with an underscore, e.g. name
     * Emergency with id 3 gives Emergency_3.
     */
    override fun SavingsStatement.toPlatformStatement(name: String) = PlatformStatement(name, amount, date, type, "${name}_$id")

    /**
     * fromAction runs the DAO insert only on subscription, with the list spread into varargs; an
     * exception from the DAO becomes the Completable's error.
     */
    override fun insert(statements: List<SavingsStatement>): Completable =
        Completable.fromAction { savingsStatementDao.insert(*statements.toTypedArray()) }
}
