/*
 * Turns Twino's raw JSON pages into account figures and statements. Each public call first parses
 * the given session into cookiesGlobal. Every fetch then sends cookiesGlobal and passes its
 * answer's cookies to replaceCookies before the next fetch starts. The requests therefore depend
 * on one another and run strictly in the order written. getDetails reads three summary pages plus
 * today's transactions, and getStatements converts every transaction since a date. Both reach the
 * transactions through the paging loop of getTransactions.
 */
package pt.cyrilio.p2p.services.cases

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.twino.TransactionConverter
import pt.cyrilio.p2p.services.fetcher.TwinoPageFetcher
import pt.cyrilio.p2p.services.model.twino.AccountSummary
import pt.cyrilio.p2p.services.model.twino.MyInvestmentsCount
import pt.cyrilio.p2p.services.model.twino.Statistics
import pt.cyrilio.p2p.services.model.twino.Transaction
import pt.cyrilio.p2p.services.model.twino.TransactionPage
import pt.cyrilio.p2p.services.model.twino.TransactionRequest
import pt.cyrilio.p2p.services.model.twino.TwinoFilterType
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.toStringPattern

/**
 * The session id is the cookie text of a logged-in Twino session; every request carries it and the
 * cookies the answers add.
 */
class TwinoCase : BaseCase() {

    private val twinoPageFetcher = TwinoPageFetcher()
    private val transactionConverter = TransactionConverter()

    fun getDetails(sessionId: String): ThirdPartyDetails {
        // Assigning here drops whatever cookies an earlier call left behind, so each call starts
        // from the given session alone.
        cookiesGlobal = parseCookies(sessionId)
        // These three fetches run in sequence, and each sends the cookies the previous answer
        // left.
        val summaryBody = twinoPageFetcher.getAccountSummary(cookiesGlobal).also { replaceCookies(it.cookies()) }.body()
        val statisticsBody = twinoPageFetcher.getStatistics(cookiesGlobal).also { replaceCookies(it.cookies()) }.body()
        val investmentsBody = twinoPageFetcher.getMyInvestments(cookiesGlobal).also { replaceCookies(it.cookies()) }.body()
        // Today's change is the signed sum of today's transactions of the types that move the balance.
        val changeTypes = TwinoFilterType.valuesForChange().map { it.name }
        // Example: today's change-type transactions of 12.30 and -2.30 give 10.00; a transaction
        // of any other type is skipped. The fetch sits outside the try below, so only
        // getTransactions' own wrapping applies to it.
        val dailyChange = getTransactions(Utils.getTodayDate())
            .filter { it.transactionType in changeTypes }
            .fold(BigDecimal.ZERO) { acc, transaction -> acc.add(transaction.amountRaw) }
        // Any parse failure below, including a missing field met while building the result, is
        // rethrown with all three bodies.
        try {
            val summary = gson.fromJson(summaryBody, AccountSummary::class.java)
            // Shares in every guarantee kind are added up by status.
            val shares = gson.fromJson(statisticsBody, Statistics::class.java).sharePerformance
            // Rounded once and reused, so the change percentage is taken against this rounded
            // balance, not the raw account value.
            val balance = summary.accountValue.setScale(2, RoundingMode.HALF_UP)
            // available is derived rather than read. An account value of 1000.456 minus an
            // investment balance of 800.1 is 200.356, stored as 200.36. Deposits and withdrawals
            // are absolute values, so both come out positive.
            return ThirdPartyDetails(
                name = ThirdPartyName.TWINO,
                balance = balance,
                available = summary.accountValue.subtract(summary.investmentBalance).setScale(2, RoundingMode.HALF_UP),
                invested = summary.investmentBalance.setScale(2, RoundingMode.HALF_UP),
                netAnnualReturn = summary.xirr.setScale(2, RoundingMode.HALF_UP),
                deposits = summary.deposits.abs().setScale(2, RoundingMode.HALF_UP),
                withdrawals = summary.withdrawals.abs().setScale(2, RoundingMode.HALF_UP),
                profit = summary.income.setScale(2, RoundingMode.HALF_UP),
                interests = summary.interestWithoutCurrencyFluctuations.setScale(2, RoundingMode.HALF_UP),
                latePaymentFees = summary.penalties.setScale(2, RoundingMode.HALF_UP),
                campaigns = summary.campaigns.setScale(2, RoundingMode.HALF_UP),
                currencyFluctuations = summary.currencyFluctuations.setScale(2, RoundingMode.HALF_UP),
                writeOff = summary.lossOnWriteoff.setScale(2, RoundingMode.HALF_UP),
                investments = gson.fromJson(investmentsBody, MyInvestmentsCount::class.java).totalRecords,
                currentTotal = shares.buyback.current + shares.buybackInCurrency.current + shares.paymentGuarantee.current,
                lateTotal = shares.buyback.delayed + shares.buybackInCurrency.delayed + shares.paymentGuarantee.delayed,
                defaultInvestmentTotal = shares.buyback.defaulted + shares.buybackInCurrency.defaulted + shares.paymentGuarantee.defaulted,
                changePercentage = Utils.calculateChangePercentage(dailyChange, balance),
                changeValue = dailyChange.setScale(2, RoundingMode.HALF_UP)
            )
        } catch (e: Exception) {
            // The three raw bodies are joined with "-", and the original exception is kept as the
            // cause.
            throw ThirdPartyException(e.message, "$summaryBody-$statisticsBody-$investmentsBody", e)
        }
    }

    /**
     * Statements from the given day up to today. Extensions (IGNORE) are left out.
     */
    fun getStatements(date: Date, sessionId: String): ThirdPartyStatementModel {
        // As in getDetails, the given session replaces any cookies left from an earlier call.
        cookiesGlobal = parseCookies(sessionId)
        val converted = transactionConverter.convert(getTransactions(date))
        // The converter's issues pass through unchanged; only the statements are filtered.
        return ThirdPartyStatementModel(converted.statements.filter { it.type != ThirdPartyStatementType.IGNORE }, converted.issues)
    }

    /**
     * Every page of the transactions processed from the day of from up to today.
     */
    private fun getTransactions(from: Date): List<Transaction> {
        // Twino dates are [year, month, day] lists.
        val request = TransactionRequest(
            processingDateFrom = from.toStringPattern("yyyy-MM-dd").split("-").map(String::toInt),
            processingDateTo = Date().toStringPattern("yyyy-MM-dd").split("-").map(String::toInt)
        )
        val transactions = mutableListOf<Transaction>()
        // The loop test reads request.page and then increments it. Starting at page 1 with
        // pageSize 20 and 45 records, it fetches three times: 20 and 40 are below 45, and 60 stops
        // the loop. With 0 records, it stops after the first fetch.
        do {
            // The request is serialised again on every pass, so the incremented page number goes
            // out with it.
            val body = twinoPageFetcher.getTransactions(cookiesGlobal, gson.toJson(request)).also { replaceCookies(it.cookies()) }.body()
            val page = try {
                // Results are appended before the loop test, so the last page is kept as well.
                gson.fromJson(body, TransactionPage::class.java).also { transactions.addAll(it.results) }
            } catch (e: Exception) {
                // Only the body of the failing page is attached.
                throw ThirdPartyException(e.message, body, e)
            }
        } while (request.page++ * request.pageSize < page.totalRecords)
        return transactions
    }
}
