/*
 * Supplies the gambling-account hooks that LocalAccountRepository's shared flow calls, all under
 * PlatformEnum.BETS. New transactions are built by newStatement and written through insert. Edits
 * load the row by id, change it with edit and write it back through insert. Listing maps rows with
 * toPlatformStatement, and a due or forced details refresh goes through computeDetails.
 */
package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.data.remote.GamblingService
import pt.cyrilio.financetracker.model.PlatformEnum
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
    platformDetailsDao: PlatformDetailsDao,
    private val gamblingStatementDao: GamblingStatementDao,
    platformStatementDao: PlatformStatementDao,
    private val gamblingService: GamblingService,
    preferencesHelper: PreferencesHelper,
    logger: Logger,
    platformDao: PlatformDao,
    analyticsLogger: AnalyticsLogger
) : LocalAccountRepository<GamblingStatement>(
    platformDetailsDao, gamblingStatementDao, platformStatementDao, preferencesHelper, logger, platformDao, analyticsLogger, PlatformEnum.BETS
) {

    /**
     * The gambling service computes the totals for this account name, and GamblingConverter maps
     * the result to PlatformDetails. loadDetails stores that and reads it back by name.
     */
    override fun computeDetails(name: String): Single<PlatformDetails> = gamblingService.getDetails(name).map { GamblingConverter.convert(it) }

    /**
     * addTransaction calls this with the start-of-day date it built from year, month and day, then
     * passes the new row to insert.
     */
    override fun newStatement(name: String, amount: Double, date: Date, type: StatementType) = GamblingStatement(null, name, amount, date, type)

    /**
     * Mutates the loaded row; name and id stay as they were, so the insert that follows in
     * editTransaction overwrites the same stored row.
     */
    override fun GamblingStatement.edit(amount: Double, date: Date, type: StatementType) {
        this.amount = amount
        this.date = date
        this.type = type
    }

    /**
     * The label carries the row id after the account name. "Poker" with id 12 gives "Poker_12".
     * loadStatement reads "12" after the last underscore and removeStatement drops the "Poker_"
     * prefix, so both recover 12 even for a name such as "My_Bets".
     */
    override fun GamblingStatement.toPlatformStatement(name: String) = PlatformStatement(name, amount, date, type, "${name}_$id")

    /**
     * All rows go to the DAO's vararg insert in one call. fromAction delays the write until the
     * Completable is subscribed.
     */
    override fun insert(statements: List<GamblingStatement>): Completable =
        Completable.fromAction { gamblingStatementDao.insert(*statements.toTypedArray()) }
}
