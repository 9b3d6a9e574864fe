/*
 * Reads a Raize account through RaizeApi, sending the token as a Bearer authorization header on
 * each request. getDetails converts the current-overview response and adds a change value that
 * getDailyChange computes from one unpaged transaction search. getStatements pages through the
 * transaction search from a start date up to today and gathers the statements and issues. Each
 * public method also stores the token in the token field.
 */
package pt.cyrilio.p2p.services.cases

import java.io.IOException
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.converter.raize.RaizeOverviewConverter
import pt.cyrilio.p2p.services.converter.raize.RaizeStatementConverter
import pt.cyrilio.p2p.services.model.raize.RaizeGenericList
import pt.cyrilio.p2p.services.model.raize.RaizeTransaction
import pt.cyrilio.p2p.services.model.raize.SearchFilter
import pt.cyrilio.p2p.services.retrofit.RaizeApi
import pt.cyrilio.p2p.services.retrofit.RaizeRetrofitInterface
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal
import pt.cyrilio.p2p.services.utils.toStringPattern

class RaizeCase : BaseCase() {

    private var token: String? = null
    private val raizeOverviewConverter = RaizeOverviewConverter()
    private val raizeStatementConverter = RaizeStatementConverter()

    @Throws(IOException::class)
    fun getDetails(token: String): ThirdPartyDetails {
        this.token = token
        val authorization = "Bearer $token"
        val raize = RaizeRetrofitInterface.retrofitInstance.create(RaizeApi::class.java)
        val response = raize.getCurrent(authorization).execute().body()
        // A null body trips the !! inside the try, so it is reported as a ThirdPartyException with
        // a null response text.
        val details = try {
            raizeOverviewConverter.convert(response!!)
        } catch (ex: Exception) {
            throw ThirdPartyException(ex.message, response?.toString(), ex)
        }
        val dailyChange = getDailyChange(token)
        details.changePercentage = Utils.calculateChangePercentage(dailyChange, details.balance)
        details.changeValue = dailyChange
        return details
    }

    /**
     * The default start is evaluated at each call and lies 29 days before now; a null from leaves
     * startDate null.
     */
    @Throws(IOException::class)
    fun getStatements(token: String, from: Date? = getFirstPossibleDay()): ThirdPartyStatementModel {
        this.token = token
        val authorization = "Bearer $token"

        val statements: MutableList<ThirdPartyStatement> = ArrayList<ThirdPartyStatement>()
        val issues: MutableList<String> = ArrayList<String>()

        // Raize pages count from 0, and the single filter object is reused with its page field
        // overwritten on each pass.
        var page = 0
        val raize = RaizeRetrofitInterface.retrofitInstance.create(
            RaizeApi::class.java
        )

        val now = getCurrentDateTimeString(pattern = "yyyy-MM-dd")

        // startDate and endDate are formatted with different patterns.
        val dateFilter = SearchFilter(
            isPaged = true,
            isFilters = false,
            startDate = from?.toStringPattern(pattern = "dd-MM-yyyy"),
            endDate = now,
            page = 0
        )

        // The loop pre-increments before comparing, so with numPages = 3 it requests pages 0, 1
        // and 2 and stops when page becomes 3.
        var response: RaizeGenericList<RaizeTransaction>?
        do {
            dateFilter.page = page
            response = raize.getTransactions(
                authorization,
                dateFilter
            ).execute().body()
            // A missing body ends paging and returns whatever was collected so far, without error.
            if (response == null) break

            // results!! and converter errors are not wrapped here, so they propagate as thrown
            // rather than as ThirdPartyException.
            val model: ThirdPartyStatementModel =
                raizeStatementConverter.convert(response.results!!)

            statements.addAll(model.statements)
            issues.addAll(model.issues)
        } while (++page < response.numPages)

        return ThirdPartyStatementModel(statements, issues)
    }

    @Throws(IOException::class)
    private fun getDailyChange(token: String): BigDecimal {
        this.token = token
        val authorization = "Bearer $token"
        val currentDate = getCurrentDateTimeString(pattern = "yyyy-MM-dd")
        // Both bounds are today's date, written in the two patterns the filter uses for start and
        // end.
        val firstDayOfTheYear = Date().toStringPattern(pattern = "dd-MM-yyyy")

        val raize = RaizeRetrofitInterface.retrofitInstance.create(RaizeApi::class.java)
        // Makes one request with isPaged = false, and no further pages are fetched.
        val response = raize.getTransactions(
            authorization,
            SearchFilter(
                isPaged = false,
                isFilters = false,
                startDate = firstDayOfTheYear,
                endDate = currentDate,
                page = 0
            )
        ).execute().body()

        // Each transaction of the four listed types contributes its amount negated, other types
        // contribute zero, and the fold sums the results. For example, walletCharged 100 and
        // referral 5 give -105. A null body or results yields zero, while a null amount on a
        // listed type throws.
        return response?.results?.let {
            it.map { transaction ->
                when (transaction.type) {
                    "referral", "walletCharged", "walletWithdrawal", "installmentReceived" -> {
                        transaction.amount!!.convertFromMoneyToBigDecimal().negate()
                    }
                    else -> BigDecimal.ZERO
                }
            }.fold(BigDecimal.ZERO) { acc, bigDecimal -> acc.add(bigDecimal) }
        } ?: BigDecimal.ZERO
    }

    /**
     * Calendar.getInstance starts from the current time in the default zone, so the result keeps
     * the time of day, 29 days back.
     */
    private fun getFirstPossibleDay(): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -29)
        return calendar.time
    }
}
