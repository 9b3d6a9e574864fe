/*
 * Gathers a Peerberry account's figures through PeerberryApi. getDetails takes the overview from
 * getMainPage and adds deposit and withdrawal totals and a change value. Each of those three
 * figures comes from its own paged walk of getTransactions. getStatements walks the same endpoint
 * and turns every page into statements and issues. Every helper creates its own PeerberryApi from
 * the shared retrofit instance with the same token. Network errors from execute() surface as
 * IOException, while conversion failures are rethrown as ThirdPartyException carrying the raw
 * response text.
 */
package pt.cyrilio.p2p.services.cases

import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.converter.peerberry.PeerberryOverviewConverter
import pt.cyrilio.p2p.services.converter.peerberry.PeerberryStatementConverter
import pt.cyrilio.p2p.services.model.peerberry.PeerberryGenericList
import pt.cyrilio.p2p.services.model.peerberry.PeerberryTransaction
import pt.cyrilio.p2p.services.retrofit.PeerberryApi
import pt.cyrilio.p2p.services.retrofit.PeerberryRetrofitInterface
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal

class PeerberryCase : BaseCase() {

    /**
     * The converters are created once per case and reused by every call; getMainPage uses the
     * overview one and getStatements the statement one.
     */
    private val peerberryOverviewConverter = PeerberryOverviewConverter()
    private val peerberryStatementConverter = PeerberryStatementConverter()

    @Throws(IOException::class)
    fun getDetails(token: String): ThirdPartyDetails {
        // Four separate remote reads run in this order, and getMainPage is the only one that calls
        // getToken.
        val page = getMainPage(token)
        val deposits: BigDecimal = getDeposits(token)
        val withdrawals: BigDecimal = getWithdrawals(token)
        val dailyChange = getDailyChange(token)

        // Totals are rounded half-up to two places, so 12.345 becomes 12.35; changeValue keeps the
        // daily change unrounded.
        page.deposits = deposits.setScale(2, RoundingMode.HALF_UP)
        page.withdrawals = withdrawals.setScale(2, RoundingMode.HALF_UP)
        // The percentage relates the daily change to the balance that the overview reported.
        page.changePercentage = Utils.calculateChangePercentage(dailyChange, page.balance)
        page.changeValue = dailyChange
        return page
    }

    /**
     * Collects every page of transactions from the given start (empty by default), passing "0" as
     * the type argument.
     */
    @Throws(IOException::class)
    fun getStatements(token: String, from: String = ""): ThirdPartyStatementModel {
        val appointments: MutableList<ThirdPartyStatement> = ArrayList<ThirdPartyStatement>()
        val issues: MutableList<String> = ArrayList<String>()
        var page = 1
        val peerberry = PeerberryRetrofitInterface.retrofitInstance.create(
            PeerberryApi::class.java
        )
        // Pages are 1-based: page++ sends the current number and then advances it, and the loop
        // repeats while the next number is within meta.pages. With pages = 3 it fetches 1, 2 and
        // 3, then stops at 4. A null body or missing meta ends the loop after the first request.
        do {
            val response: PeerberryGenericList<PeerberryTransaction>? = peerberry.getTransactions(
                token, from, "", "0", page++
            ).execute().body()

            // Only conversion is guarded: an IOException from execute() above propagates
            // unchanged, while a converter failure becomes a ThirdPartyException with the page's
            // text.
            try {
                val model: ThirdPartyStatementModel =
                    peerberryStatementConverter.convert(response?.data ?: emptyList())
                appointments.addAll(model.statements)
                issues.addAll(model.issues)
            } catch (ex: Exception) {
                throw ThirdPartyException(ex.message, response?.toString(), ex)
            }
        } while (page <= (response?.meta?.pages ?: 0))
        return ThirdPartyStatementModel(appointments, issues)
    }

    @Throws(IOException::class)
    private fun getMainPage(token: String): ThirdPartyDetails {
        val peerberry = PeerberryRetrofitInterface.retrofitInstance.create(
            PeerberryApi::class.java
        )
        // The getToken result is discarded, and a null overview body repeats the token and
        // overview calls exactly once.
        peerberry.getToken(token).execute()
        var response = peerberry.getOverview(token).execute().body()
        if (response == null) {
            peerberry.getToken(token).execute()
            response = peerberry.getOverview(token).execute().body()
        }
        val details: ThirdPartyDetails

        try {
            // If the retry also returns no body, the !! throws inside the try and is reported as a
            // ThirdPartyException.
            details = peerberryOverviewConverter.convert(response!!)
        } catch (ex: Exception) {
            throw ThirdPartyException(ex.message, response?.toString(), ex)
        }
        return details
    }

    @Throws(IOException::class)
    private fun getDeposits(token: String): BigDecimal {
        var deposits = BigDecimal.ZERO
        var page = 1
        val peerberry = PeerberryRetrofitInterface.retrofitInstance.create(
            PeerberryApi::class.java
        )
        // Uses the same paging as getStatements, with no date and "1" as the type argument. Each
        // amount is parsed with UK number format and summed, and null amounts add zero.
        do {
            val response: PeerberryGenericList<PeerberryTransaction>? = peerberry.getTransactions(
                token, "", "", "1", page++
            ).execute().body()
            try {
                for (transaction in response?.data ?: emptyList()) {
                    if (transaction.amount != null) {
                        deposits =
                            deposits.add(transaction.amount?.convertFromMoneyToBigDecimal(Locale.UK) ?: BigDecimal.ZERO)
                    } else {
                        deposits = deposits.add(BigDecimal.ZERO)
                    }
                }
            } catch (ex: Exception) {
                throw ThirdPartyException(ex.message, response?.toString(), ex)
            }
        } while (page <= (response?.meta?.pages ?: 0))
        return deposits
    }

    @Throws(IOException::class)
    private fun getWithdrawals(token: String): BigDecimal {
        var withdrawal = BigDecimal.ZERO
        var page = 1
        val peerberry = PeerberryRetrofitInterface.retrofitInstance
            .create(PeerberryApi::class.java)
        // Mirrors getDeposits with "2" as the type argument, but adds absolute values, so the
        // total is never negative whatever sign each amount carries.
        do {
            val response = peerberry.getTransactions(
                token, "", "", "2", page++
            ).execute().body()
            try {
                for (transaction in response?.data ?: emptyList()) {
                    if (transaction.amount != null) {
                        withdrawal =
                            withdrawal.add(transaction.amount?.convertFromMoneyToBigDecimal(Locale.UK)?.abs() ?: BigDecimal.ZERO)
                    } else {
                        withdrawal = withdrawal.add(BigDecimal.ZERO)
                    }
                }
            } catch (ex: Exception) {
                throw ThirdPartyException(ex.message, response?.toString(), ex)
            }
        } while (page <= (response?.meta?.pages ?: 0))
        return withdrawal
    }

    @Throws(IOException::class)
    private fun getDailyChange(token: String): BigDecimal {
        // Holds today's date in yyyy-MM-dd, which is used as the start date of the query.
        val firstDayOfTheYear = getCurrentDateTimeString(pattern = "yyyy-MM-dd")
        val peerberry = PeerberryRetrofitInterface.retrofitInstance
            .create(PeerberryApi::class.java)
        var dailyBalance = BigDecimal.ZERO
        var page = 1
        // Same paging loop, but the type argument is empty, so transactions of every type arrive
        // and are sorted below.
        do {
            val response = peerberry.getTransactions(
                token,
                firstDayOfTheYear,
                "",
                "",
                page++
            ).execute().body()
            try {
                for (transaction in response?.data ?: emptyList()) {
                    // Deposits and both interest types add their amount, withdrawals subtract its
                    // absolute value, and other types are ignored. For example, DEPOSIT 50,
                    // REPAYMENT_INTEREST 1.20 and WITHDRAWAL -20 give 31.20. A null type throws
                    // and is wrapped as ThirdPartyException.
                    when (transaction.type!!) {
                        "DEPOSIT", "REPAYMENT_INTEREST", "BUYBACK_INTEREST" -> dailyBalance =
                            dailyBalance.add(
                                if (transaction.amount != null) {
                                    transaction.amount?.convertFromMoneyToBigDecimal(Locale.UK) ?: BigDecimal.ZERO
                                } else {
                                    BigDecimal.ZERO
                                }
                            )
                        "WITHDRAWAL" -> dailyBalance = dailyBalance.subtract(
                            if (transaction.amount != null) {
                                transaction.amount?.convertFromMoneyToBigDecimal(Locale.UK)?.abs() ?: BigDecimal.ZERO
                            } else {
                                BigDecimal.ZERO
                            }
                        )
                    }
                }
            } catch (ex: Exception) {
                throw ThirdPartyException(ex.message, response?.toString(), ex)
            }
        } while (page <= (response?.meta?.pages ?: 0))
        return dailyBalance
    }
}
