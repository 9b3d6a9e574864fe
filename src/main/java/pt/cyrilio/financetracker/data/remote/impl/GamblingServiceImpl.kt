/*
 * Computes a GamblingInfo summary for one named betting account, tagged PlatformEnum.BETS,
 * entirely from statements stored through GamblingStatementDao. getDetails walks all stored
 * statements once, keeping per-type totals and a running balance. It then calls getDailyChange,
 * which applies the same signs to today's statements only, and hands the daily change and the
 * balance to Utils.calculateChangePercentage. Sums are kept as Double and turned into BigDecimal
 * at the end through their string form.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.math.BigDecimal
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement
import pt.cyrilio.financetracker.data.remote.GamblingService
import pt.cyrilio.financetracker.model.GamblingInfo
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.utils.Utils

class GamblingServiceImpl(private val gamblingStatementDao: GamblingStatementDao) : GamblingService {

    override fun getDetails(name: String): Single<GamblingInfo> {
        // The work starts only when the Single is subscribed. An exception from the DAO, or from
        // parsing a value into BigDecimal, ends in onError and no result is emitted.
        return Single.create<GamblingInfo> { emitter ->
            try {

                var deposits = 0.0
                var withdrawals = 0.0
                var balance = 0.0
                var interest = 0.0
                var fees = 0.0
                var bonus = 0.0
                // Statement types other than the five handled below leave every total unchanged.
                // For example, deposits of 200 and 50, a withdrawal of 120 and a bonus of 10 give
                // deposits 250, withdrawals 120, bonus 10 and a balance of 140.
                for (GamblingStatement in gamblingStatementDao.getAllByName(name)) {
                    when (GamblingStatement.type) {
                        StatementType.DEPOSIT -> {
                            deposits += GamblingStatement.amount
                            balance += GamblingStatement.amount
                        }
                        StatementType.WITHDRAWAL -> {
                            withdrawals += GamblingStatement.amount
                            balance -= GamblingStatement.amount
                        }
                        StatementType.BONUS -> {
                            bonus += GamblingStatement.amount
                            balance += GamblingStatement.amount
                        }
                        StatementType.FEE -> {
                            fees += GamblingStatement.amount
                            balance -= GamblingStatement.amount
                        }
                        StatementType.INTEREST -> {
                            interest += GamblingStatement.amount
                            balance += GamblingStatement.amount
                        }
                        else -> {
                        }
                    }
                }

                // Profit leaves out deposits and withdrawals, so in the example above it equals
                // the bonus, 10, since interest and fees are zero.
                val profit = (interest + bonus - fees).toString().toBigDecimal()

                val dailyChange: BigDecimal = getDailyChange(name)
                // The percentage compares today's net change with the whole balance, which already
                // includes today's statements.
                val percentageChange = Utils.calculateChangePercentage(dailyChange, balance.toString().toBigDecimal())

                // Double.toString may use exponent form for large or tiny numbers, such as 1.0E7,
                // and toBigDecimal still parses that text to the same value.
                val depositsDecimal = deposits.toString().toBigDecimal()
                val withdrawalsDecimal = withdrawals.toString().toBigDecimal()
                val interestDecimal = interest.toString().toBigDecimal()
                val feesDecimal = fees.toString().toBigDecimal()
                val bonusDecimal = bonus.toString().toBigDecimal()
                val balanceDecimal = balance.toString().toBigDecimal()

                emitter.onSuccess(
                        GamblingInfo(name, PlatformEnum.BETS, depositsDecimal, withdrawalsDecimal, balanceDecimal,
                                     interestDecimal, profit, feesDecimal, bonusDecimal,
                                     percentageChange, dailyChange)
                )

            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
    }

    /**
     * Returns the net of the balance-related statements the DAO gives for the range from
     * Utils.getTodayDate to Utils.getEndDate. A deposit of 40 and a withdrawal of 15 give 25, and
     * with no statements the result is 0.0.
     */
    private fun getDailyChange(name: String): BigDecimal {
        var result = 0.0
        val GamblingStatements = gamblingStatementDao
                .getDailyStatementsByName(name, Utils.getTodayDate(),
                                          Utils.getEndDate()).filter(this::isBalanceRelated)

        for (GamblingStatement in GamblingStatements) {
            when (GamblingStatement.type) {
                StatementType.DEPOSIT -> result += GamblingStatement.amount
                StatementType.WITHDRAWAL -> result -= GamblingStatement.amount
                StatementType.BONUS -> result += GamblingStatement.amount
                StatementType.FEE -> result -= GamblingStatement.amount
                StatementType.INTEREST -> result += GamblingStatement.amount
                else -> BigDecimal.ZERO
            }
        }
        return result.toString().toBigDecimal()
    }

    /**
     * Accepts exactly the five types that change the balance in getDetails, so the daily sum
     * counts the same kinds of statement as the running balance.
     */
    private fun isBalanceRelated(GamblingStatement: GamblingStatement): Boolean {
        return (GamblingStatement.type == StatementType.DEPOSIT
                || GamblingStatement.type == StatementType.WITHDRAWAL
                || GamblingStatement.type == StatementType.INTEREST
                || GamblingStatement.type == StatementType.FEE
                || GamblingStatement.type == StatementType.BONUS)

    }
}
