/*
 * Shared base for per-platform repositories. It converts third-party API models into local storage
 * models and records, per platform, when details and statements were last refreshed. Timestamps
 * are kept in preferences under keys taken from the PlatformEnum given to the constructor,
 * sometimes with an account name appended. The update writers stamp the current time, and the
 * shouldRefresh checks compare the current time against a 2-hour or 12-hour window after that
 * stamp. The isRefresh*Needed methods combine a stored Platform row's frequentUpdates flag with
 * those checks and emit false on any error, so callers never receive a failure from them.
 */
package pt.cyrilio.financetracker.repository

import io.reactivex.Single
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.Frequency
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

open class BaseRepository (
        open val preferencesHelper: PreferencesHelper,
        open val logger: Logger,
        open val platformDao: PlatformDao,
        val platform: PlatformEnum
) {

    /**
     * Maps the API details model field by field into a PlatformDetails. The name string is used
     * both as the stored name and as the enum, and the platform type comes from that enum. Values
     * the API model does not carry are filled with the literal 0, Frequency.NONE and
     * BigDecimal.ZERO.
     */
    fun convertThirdPartyDetails(thirdPartyDetails: ThirdPartyDetails): PlatformDetails {
        // This resolves the enum from the API's own name enum, not from the repository's platform
        // property. Enum valueOf throws IllegalArgumentException when no PlatformEnum constant has
        // the same name.
        val platform = PlatformEnum.valueOf(thirdPartyDetails.name.name)
        return PlatformDetails(
                platform.name,
                platform,
                platform.platformTypeEnum,
                thirdPartyDetails.deposits,
                thirdPartyDetails.withdrawals,
                thirdPartyDetails.balance,
                thirdPartyDetails.available,
                thirdPartyDetails.invested,
                thirdPartyDetails.netAnnualReturn,
                thirdPartyDetails.interests,
                thirdPartyDetails.latePaymentFees,
                thirdPartyDetails.badDebt,
                thirdPartyDetails.secondaryMarketTransactions,
                thirdPartyDetails.serviceFees,
                thirdPartyDetails.campaigns,
                thirdPartyDetails.investments,
                thirdPartyDetails.currentTotal,
                thirdPartyDetails.gracePeriodTotal,
                thirdPartyDetails.oneToFifteenLateTotal,
                thirdPartyDetails.sixteenToThirtyLateTotal,
                thirdPartyDetails.thirtyToSixtyLateTotal,
                thirdPartyDetails.moreThanSixtyLateTotal,
                thirdPartyDetails.defaultInvestmentTotal,
                thirdPartyDetails.badDebtTotal,
                0,
                thirdPartyDetails.currentNumber,
                thirdPartyDetails.gracePeriodNumber,
                thirdPartyDetails.oneToFifteenLateNumber,
                thirdPartyDetails.sixteenToThirtyLateNumber,
                thirdPartyDetails.thirtyToSixtyLateNumber,
                thirdPartyDetails.moreThanSixtyLateNumber,
                thirdPartyDetails.defaultInvestmentNumber,
                thirdPartyDetails.badDebtNumber,
                thirdPartyDetails.pendingInterests,
                Frequency.NONE,
                BigDecimal.ZERO,
                Frequency.NONE,
                thirdPartyDetails.cashback,
                thirdPartyDetails.taxes,
                thirdPartyDetails.currencyFluctuations,
                thirdPartyDetails.writeOff,
                thirdPartyDetails.pendingPayments,
                thirdPartyDetails.cumulativeInvested,
                thirdPartyDetails.cumulativePrincipal,
                thirdPartyDetails.profit,
                thirdPartyDetails.lateTotal,
                thirdPartyDetails.lateNumber,
                thirdPartyDetails.changePercentage,
                thirdPartyDetails.changeValue
        )
    }

    /**
     * The amount is converted to Double here, so BigDecimal precision is not kept in the stored
     * statement, and the API type is mapped through StatementType.getStatementType.
     */
    fun convertStatement(statement: ThirdPartyStatement) = PlatformStatement(
            statement.name.name,
            statement.amount.toDouble(),
            statement.date,
            StatementType.getStatementType(statement.type),
            statement.id
    )

    /**
     * Receiver forms let callers write list.map { it.convertStatement() }. JvmName is required
     * because each has the same JVM signature as its one-argument counterpart.
     */
    @JvmName("convertThirdPartyDetailsReceiver") fun ThirdPartyDetails.convertThirdPartyDetails() = convertThirdPartyDetails(this)
    @JvmName("convertStatementReceiver") fun ThirdPartyStatement.convertStatement() = convertStatement(this)

    /**
     * An empty list produces no logger call.
     */
    fun logInvalidStatements(issues: List<String>) {
        if (issues.isNotEmpty()) {
            logger.logMessages(issues)
        }
    }

    //Writers
    fun updateLastDetailsTime() = preferencesHelper.put(platform.prefLastUpdateDetails, System.currentTimeMillis())
    /**
     * Each key comes from the platform enum, so these stamps are shared by every account of this
     * platform. The overloads below append an account name to keep a separate stamp for each
     * account.
     */
    fun updateLastStatementsTime() = preferencesHelper.put(platform.prefLastUpdateStatement, System.currentTimeMillis())
    fun updateLastFullStatementsTime() = preferencesHelper.put(platform.prefLastFullStatementScan, System.currentTimeMillis())

    //Writers
    fun updateLastDetailsTime(name: String) = preferencesHelper.put(platform.prefLastUpdateDetails.plus(name), System.currentTimeMillis())
    fun updateLastStatementsTime(name: String) = preferencesHelper.put(platform.prefLastUpdateStatement.plus(name), System.currentTimeMillis())
    fun updateLastFullStatementsScanTime(name: String) = preferencesHelper.put(platform.prefLastFullStatementScan.plus(name), System.currentTimeMillis())

    /**
     * True once 2 hours have passed since the stored stamp, or whenever force is set. For example,
     * a stamp at 10:00 makes this false until 12:00. With no stored value the default 0L makes it
     * true at once.
     */
    open fun shouldRefreshDetails(force: Boolean): Boolean {
        return System.currentTimeMillis() >= preferencesHelper.get(platform.prefLastUpdateDetails, 0L) + TimeUnit.HOURS.toMillis(
                2
        ) || force
    }

    /**
     * Same 2-hour rule as shouldRefreshDetails, measured against the statement stamp.
     */
    open fun shouldRefreshDailyStatements(force: Boolean): Boolean {
        return System.currentTimeMillis() >= preferencesHelper.get(platform.prefLastUpdateStatement, 0L) + TimeUnit.HOURS.toMillis(
                2
        ) || force
    }

    /**
     * Uses a 12-hour window with no force flag. A missing stamp reads as 0L, so the first scan is
     * always due.
     */
    open fun shouldRefreshFullStatements(): Boolean {
        return System.currentTimeMillis() >= preferencesHelper.get(platform.prefLastFullStatementScan, 0L) + TimeUnit.HOURS.toMillis(
                12
        )
    }

    /**
     * Per-account variant: the key is the platform's details key with the account name appended.
     */
    fun shouldRefreshDetails(force: Boolean, name: String): Boolean {
        return System.currentTimeMillis() >= preferencesHelper.get(platform.prefLastUpdateDetails.plus(name), 0L) + TimeUnit.HOURS.toMillis(
                2
        ) || force
    }

    fun shouldRefreshDailyStatements(force: Boolean, name: String): Boolean {
        return System.currentTimeMillis() >= preferencesHelper.get(platform.prefLastUpdateStatement.plus(name), 0L) + TimeUnit.HOURS.toMillis(
                2
        ) || force
    }

    /**
     * Reads the full-scan stamp. The default 0L means nothing has been recorded, so it returns
     * null rather than the epoch.
     */
    fun getLastStatementUpdateDate(): Date? {
        val lastUpdate = preferencesHelper.get(platform.prefLastFullStatementScan, 0L)
        return if(lastUpdate == 0L) null else Date(lastUpdate)
    }

    /**
     * Looks up the Platform row whose name equals the enum name. If the lookup errors, including
     * when no such row exists, the result is false instead of an error.
     */
    open fun isRefreshDetailsNeeded(): Single<Boolean> {
        return platformDao.getPlatformByNameAsSingle(platform.name)
                .flatMap {
                    // Accounts without frequentUpdates are never refreshed automatically, whatever
                    // their stamps say.
                    if (!it.frequentUpdates) {
                        Single.just(false)
                    } else {
                        Single.just(
                                shouldRefreshDetails(false)
                        )
                    }
                }
                .onErrorResumeNext { Single.just(false) }
    }

    /**
     * Decides from the 12-hour full-scan window, not the 2-hour daily one. Lookup errors also
     * yield false.
     */
    open fun isRefreshStatementsNeeded(): Single<Boolean> {
        return platformDao.getPlatformByNameAsSingle(platform.name)
                .flatMap {
                    if (!it.frequentUpdates) {
                        Single.just(false)
                    } else {
                        Single.just(
                                shouldRefreshFullStatements()
                        )
                    }
                }
                .onErrorResumeNext(Single.just(false))
    }
}
