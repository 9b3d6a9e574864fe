/*
 * Supplies the cash-account hooks that LocalAccountRepository's shared flow calls, all under
 * PlatformEnum.CASH. addTransaction builds a row with newStatement and stores it with insert.
 * editTransaction reads a row by id, changes it with edit and passes it to insert again.
 * loadStatements turns each row into a platform statement with toPlatformStatement, and
 * loadDetails calls computeDetails when a refresh is due or forced.
 */
package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.CashStatement
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.data.remote.CashService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.repository.converter.CashConverter
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * Cash accounts, kept only on the device. Each account has its own name, so the refresh times
 * are kept per name. The cash statements are the source; they are copied into the platform
 * statements (label "<name>_<id>") for the statistics, and the totals are computed by the
 * cash service.
 */
@Singleton
class CashRepository @Inject constructor(
    platformDetailsDao: PlatformDetailsDao,
    private val cashStatementDao: CashStatementDao,
    platformStatementDao: PlatformStatementDao,
    private val cashService: CashService,
    preferencesHelper: PreferencesHelper,
    logger: Logger,
    platformDao: PlatformDao,
    analyticsLogger: AnalyticsLogger
) : LocalAccountRepository<CashStatement>(
    platformDetailsDao, cashStatementDao, platformStatementDao, preferencesHelper, logger, platformDao, analyticsLogger, PlatformEnum.CASH
) {

    /**
     * The cash service works out the totals for this name, and CashConverter turns its result into
     * PlatformDetails. loadDetails then writes that and reads it back by the same name.
     */
    override fun computeDetails(name: String): Single<PlatformDetails> = cashService.getDetails(name).map { CashConverter.convert(it) }

    /**
     * addTransaction calls this with a date already built from year, month and day at the start of
     * that day, and hands the row straight to insert.
     */
    override fun newStatement(name: String, amount: Double, date: Date, type: StatementType) = CashStatement(null, name, amount, date, type)

    /**
     * Changes the row in place and leaves its name and id alone, so the edited row stays under the
     * same account and the following insert replaces the stored one.
     */
    override fun CashStatement.edit(amount: Double, date: Date, type: StatementType) {
        this.amount = amount
        this.date = date
        this.type = type
    }

    /**
     * The label leads back to the cash row. Name "Wallet" with id 7 gives "Wallet_7".
     * loadStatement keeps the text after the last underscore and removeStatement strips "Wallet_",
     * so both get 7, even when the name itself holds underscores.
     */
    override fun CashStatement.toPlatformStatement(name: String) = PlatformStatement(name, amount, date, type, "${name}_$id")

    /**
     * The list is spread into the DAO's vararg insert. fromAction runs the write only when the
     * returned Completable is subscribed.
     */
    override fun insert(statements: List<CashStatement>): Completable =
        Completable.fromAction { cashStatementDao.insert(*statements.toTypedArray()) }
}
