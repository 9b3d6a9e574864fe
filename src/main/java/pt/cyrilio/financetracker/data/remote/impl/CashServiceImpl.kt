/*
 * Builds a CashInfo summary for one named cash account from statements stored locally through
 * CashStatementDao, not from a remote API. getDetails totals every statement with that name by
 * type, into deposits, withdrawals, bonus, fees and interest, and keeps a running balance. It then
 * asks getDailyChange for the net movement of today's statements and passes that, with the
 * balance, to a percentage helper. Amounts are summed as Double and turned into BigDecimal only at
 * the end.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.math.BigDecimal
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.CashStatement
import pt.cyrilio.financetracker.data.remote.CashService
import pt.cyrilio.financetracker.model.CashInfo
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.p2p.services.utils.Utils

class CashServiceImpl(private val cashStatementDao: CashStatementDao) : CashService {

    override fun getDetails(name: String): Single<CashInfo> {
        // Single.create holds back the DAO queries until subscription, and any exception from the
        // DAO or from the conversions is delivered through onError.
        return Single.create<CashInfo> { emitter ->
            try {

                var deposits = 0.0
                var withdrawals = 0.0
                var balance = 0.0
                var interest = 0.0
                var fees = 0.0
                var bonus = 0.0
                // Deposits, bonus and interest raise the balance, while withdrawals and fees lower
                // it, and other statement types are ignored. For example, a deposit of 100, a
                // withdrawal of 30, interest of 5, a fee of 1 and a bonus of 2 give a balance of
                // 76. With no statements every total stays 0.0.
                for (cashStatement in cashStatementDao.getAllByName(name)) {
                    when (cashStatement.type) {
                        StatementType.DEPOSIT -> {
                            deposits += cashStatement.amount
                            balance += cashStatement.amount
                        }
                        StatementType.WITHDRAWAL -> {
                            withdrawals += cashStatement.amount
                            balance -= cashStatement.amount
                        }
                        StatementType.BONUS -> {
                            bonus += cashStatement.amount
                            balance += cashStatement.amount
                        }
                        StatementType.FEE -> {
                            fees += cashStatement.amount
                            balance -= cashStatement.amount
                        }
                        StatementType.INTEREST -> {
                            interest += cashStatement.amount
                            balance += cashStatement.amount
                        }
                        else -> {
                        }
                    }
                }

                // Profit counts only earnings net of fees and leaves out deposits and withdrawals,
                // so in the example above it is 5 + 2 - 1 = 6. Going through toString keeps the
                // Double's shortest decimal text, so 0.1 + 0.2 becomes 0.30000000000000004 rather
                // than the full binary expansion.
                val profit = (interest + bonus - fees).toString().toBigDecimal()

                // The daily change is computed before the percentage, which compares it with the
                // final total balance, today's statements included.
                val dailyChange: BigDecimal = getDailyChange(name)
                val percentageChange = Utils.calculateChangePercentage(dailyChange, balance.toString().toBigDecimal())

                val depositsDecimal = deposits.toString().toBigDecimal()
                val withdrawalsDecimal = withdrawals.toString().toBigDecimal()
                val interestDecimal = interest.toString().toBigDecimal()
                val feesDecimal = fees.toString().toBigDecimal()
                val bonusDecimal = bonus.toString().toBigDecimal()
                val balanceDecimal = balance.toString().toBigDecimal()

                emitter.onSuccess(
                        CashInfo(name, PlatformEnum.CASH, depositsDecimal, withdrawalsDecimal, balanceDecimal,
                                 interestDecimal, profit, feesDecimal, bonusDecimal,
                                 percentageChange, dailyChange)
                )

            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
    }

    private fun isBalanceRelated(cashStatement: CashStatement): Boolean {
        return (cashStatement.type == StatementType.DEPOSIT
                || cashStatement.type == StatementType.WITHDRAWAL
                || cashStatement.type == StatementType.INTEREST
                || cashStatement.type == StatementType.FEE
                || cashStatement.type == StatementType.BONUS)

    }

    /**
     * Nets the balance-related statements the DAO returns for the range from getTodayDate to
     * getEndDate, using the same signs as getDetails. For example, a deposit of 50 and a fee of 2
     * give 48.
     */
    private fun getDailyChange(name: String): BigDecimal {
        var result = 0.0
        val cashStatements = cashStatementDao
                .getDailyStatementsByName(name, pt.cyrilio.financetracker.utils.Utils.getTodayDate(),
                                          pt.cyrilio.financetracker.utils.Utils.getEndDate()).filter(this::isBalanceRelated)

        for (cashStatement in cashStatements) {
            when (cashStatement.type) {
                StatementType.DEPOSIT -> result += cashStatement.amount
                StatementType.WITHDRAWAL -> result -= cashStatement.amount
                StatementType.BONUS -> result += cashStatement.amount
                StatementType.FEE -> result -= cashStatement.amount
                StatementType.INTEREST -> result += cashStatement.amount
                else -> BigDecimal.ZERO
            }
        }
        return result.toString().toBigDecimal()
    }

}
