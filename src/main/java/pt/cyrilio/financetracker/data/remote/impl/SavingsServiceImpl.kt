package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.math.BigDecimal
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.SavingsStatement
import pt.cyrilio.financetracker.data.remote.SavingsService
import pt.cyrilio.financetracker.model.SavingsInfo
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.utils.Utils

/**
 * The same aggregation as the cash service, over savings statements. The account row adds the
 * interest rate (reported as the net annual return) and the recurring deposit settings.
 */
class SavingsServiceImpl(
        private val savingsStatementDao: SavingsStatementDao,
        private val savingsAccountDao: SavingsAccountDao
) : SavingsService {

    override fun getDetails(name: String): Single<SavingsInfo> {
        // Runs on subscription; any exception, including a missing account row, reaches onError.
        return Single.fromCallable {
            val account = requireNotNull(savingsAccountDao.getByName(name))
            val statements = savingsStatementDao.getAllByName(name)
            // Deposits, bonus and interest raise the balance; withdrawals and fees lower it.
            fun sum(type: StatementType) = statements.filter { it.type == type }.sumOf { it.amount }
            val deposits = sum(StatementType.DEPOSIT)
            val withdrawals = sum(StatementType.WITHDRAWAL)
            val interest = sum(StatementType.INTEREST)
            val fees = sum(StatementType.FEE)
            val bonus = sum(StatementType.BONUS)
            val balance = (deposits - withdrawals + interest - fees + bonus).toString().toBigDecimal()
            val dailyChange = getDailyChange(name)
            SavingsInfo(
                    name,
                    deposits.toString().toBigDecimal(),
                    withdrawals.toString().toBigDecimal(),
                    balance,
                    account.interest,
                    (interest + bonus - fees).toString().toBigDecimal(),
                    interest.toString().toBigDecimal(),
                    fees.toString().toBigDecimal(),
                    account.interestsFrequency,
                    account.recurringAmount,
                    account.recurringFrequency,
                    bonus.toString().toBigDecimal(),
                    Utils.calculateChangePercentage(dailyChange, balance),
                    dailyChange
            )
        }
    }

    /**
     * Net movement of today's statements, with the same signs as the balance.
     */
    private fun getDailyChange(name: String): BigDecimal {
        return savingsStatementDao.getDailyStatementsByName(name, Utils.getTodayDate(), Utils.getEndDate())
                .sumOf { signed(it) }.toString().toBigDecimal()
    }

    private fun signed(statement: SavingsStatement): Double = when (statement.type) {
        StatementType.DEPOSIT, StatementType.INTEREST, StatementType.BONUS -> statement.amount
        StatementType.WITHDRAWAL, StatementType.FEE -> -statement.amount
        else -> 0.0
    }
}
