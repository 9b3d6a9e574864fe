/*
 * Reads an investor account on the Robocash site using session cookies passed in as a string, and
 * builds either account details or a list of statements. Both public entry points load the cookies
 * into state shared through BaseCase and then request pages in a fixed order. After most responses
 * the code merges the returned cookies and reads the request key again from the page, because the
 * later JSON requests send that key. Details combine the converted home page, a count of
 * investments that are not closed, and today's net change in funds. Statements are fetched page by
 * page, newest first, and each entry is classified by its text; parse failures clear the cookies
 * and key and are rethrown as ThirdPartyException with the raw body.
 */
package pt.cyrilio.p2p.services.cases

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.jsoup.nodes.Element
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.robocash.RobocashHomePageConverter
import pt.cyrilio.p2p.services.fetcher.RobocashPageFetcher
import pt.cyrilio.p2p.services.model.robocash.DataStatement
import pt.cyrilio.p2p.services.model.robocash.RobocashInvestmentGeneric
import pt.cyrilio.p2p.services.model.robocash.RobocashSummary
import pt.cyrilio.p2p.services.model.robocash.StatementResponse
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal

class RobocashCase : BaseCase() {
    private val robocashPageFetcher = RobocashPageFetcher()
    private val robocashHomePageConverter = RobocashHomePageConverter()

    private lateinit var keyCachedStatements: String
    /**
     * Request key taken from the last page that was parsed; it is null at the start and after
     * cleanCache, and the `key!!` requests below need it set first.
     */
    private var key: String? = null


    /**
     * Every catch block in this class calls this before rethrowing, so a failed session leaves no
     * cookies or key for the next call.
     */
    private fun cleanCache() {
        setCookiesGlobal(HashMap())
        key = null
    }

    /**
     * Order matters: getMainPage supplies the balance used for the change percentage, and
     * getActiveInvestments refreshes the key that its JSON query needs.
     */
    fun getDetails(cookies: String): ThirdPartyDetails {
        setCookiesGlobal(parseCookies(cookies))
        val myDetails = getMainPage()

        val myInvestments = getActiveInvestments()
        myDetails.investments = myInvestments

        val dailyChange = getDailyChange()

        myDetails.changePercentage = Utils.calculateChangePercentage(dailyChange, myDetails.balance)
        myDetails.changeValue = dailyChange

        return myDetails
    }


    /**
     * The summary page and then the statements page are visited, so the key used for the statement
     * requests is the one read from the statements page; a null date fetches every page.
     */
    fun getStatements(cookies: String, date: Date? = null): ThirdPartyStatementModel {
        setCookiesGlobal(parseCookies(cookies))
        val summaryPageTmp = robocashPageFetcher.getSummaryPage(getCookiesGlobal())
        replaceCookies(summaryPageTmp.cookies())
        var loginPage = summaryPageTmp.parse()
        key = getKeyFromElement(loginPage)
        val statements0 = robocashPageFetcher.getStatementsPage(getCookiesGlobal())
        replaceCookies(statements0.cookies())
        loginPage = statements0.parse()
        key = getKeyFromElement(loginPage)

        return getStatementsInternal(getCookiesGlobal(), date)
    }

    /**
     * Only the conversion is inside the try, so a failure while fetching or reading the key
     * propagates without clearing the cache.
     */
    private fun getMainPage(): ThirdPartyDetails {
        val summaryPageTmp = robocashPageFetcher.getSummaryPage(getCookiesGlobal())
        replaceCookies(summaryPageTmp.cookies())
        val loginPage = summaryPageTmp.parse()
        key = getKeyFromElement(loginPage)
        val body = loginPage.body()
        try {
            return this.robocashHomePageConverter.convert(body)
        } catch (e: Exception) {
            val errorBody = body?.toString()

            cleanCache()
            throw ThirdPartyException(e.message, errorBody, e)
        }
    }

    /**
     * The key for the investments query comes from the pre page, not the summary page; on error
     * the exception carries that key instead of a page body.
     */
    private fun getActiveInvestments(): Int {
        val summaryPageTmp = robocashPageFetcher.getSummaryPage(getCookiesGlobal())
        replaceCookies(summaryPageTmp.cookies())
        val loginPage = summaryPageTmp.parse()
        key = getKeyFromElement(loginPage)
        try {

            val myInvestmentsPre = robocashPageFetcher.getMyInvestmentsPrePage(getCookiesGlobal())
            replaceCookies(myInvestmentsPre.cookies())
            key = getKeyFromElement(myInvestmentsPre.parse())
            val activeInvestments = getActiveInvestmentsInternal(getCookiesGlobal())
            return activeInvestments
        } catch (e: Exception) {
            val errorKey = key
            cleanCache()
            throw ThirdPartyException(e.message, errorKey, e)
        }
    }

    /**
     * Today's date is sent as both start and end of the range, so the summary covers one day; the
     * net change is added plus interest minus withdrawn, e.g. 100 + 2.50 - 30 gives 72.50. The key
     * is not refreshed here.
     */
    private fun getDailyChange(): BigDecimal {
        val statements0 = robocashPageFetcher.getStatementsPage(getCookiesGlobal())
        replaceCookies(statements0.cookies())

        val today = getCurrentDateTimeString("dd-MM-yyyy")

        val updateSummaryBody =
            robocashPageFetcher.getUpdateSummary(getCookiesGlobal(), today, today).body()
        try {
            val summary = gson.fromJson(updateSummaryBody, RobocashSummary::class.java)

            val update = summary.addedFunds.add(summary.earnedInterests).subtract(summary.withdrawnFunds)

            return update
        } catch (e: Exception) {
            cleanCache()
            throw ThirdPartyException(e.message, updateSummaryBody?.toString(), e)
        }
    }

    // The request key is the content of the fourth meta tag of the page.
    private fun getKeyFromElement(body: Element): String {
        // A page with fewer than four meta tags makes this index lookup throw.
        return body.getElementsByTag("meta")[3].attr("content")
    }

    /**
     * Checks run top to bottom and the first match wins, so order decides the result: "Investing
     * in portfolio" hits the lowercase "portfolio" check and is ignored before the "Investing"
     * check is reached. Matching is case-sensitive, so "Portfolio" with a capital letter is
     * ignored only when "disabled" also appears. An income entry that matches none of the inner
     * checks is INVALID.
     */
    private fun getTypeFromStatement(statement: DataStatement): ThirdPartyStatementType {
        if (statement.type.contains("Portfolio") && statement.type.contains("disabled")) {
            return ThirdPartyStatementType.IGNORE
        } else if (statement.type.contains("portfolio")) {
            return ThirdPartyStatementType.IGNORE
        } else if (statement.type == "Transaction cancelled") {
            return ThirdPartyStatementType.CANCELED
        } else if (statement.amount.type == "transaction_income") {
            if (statement.type.contains("Paying")) {
                return ThirdPartyStatementType.INTEREST
            } else if (statement.type.contains("Returning")) {
                return ThirdPartyStatementType.PRINCIPAL
            } else if (statement.type.contains("Adding")) {
                return ThirdPartyStatementType.DEPOSIT
            } else if (statement.type.startsWith("Cashback payout for loan")) {
                return ThirdPartyStatementType.BONUS
            }
            else if (statement.type == "Cashback payout") {
                return ThirdPartyStatementType.BONUS
            }

            return ThirdPartyStatementType.INVALID
        } else if (statement.type.startsWith("Cashback payout for loan")) {
            return ThirdPartyStatementType.BONUS
        } else if (statement.type.contains("Investing")) {
            return ThirdPartyStatementType.INVESTMENT
        } else if (statement.type.contains("withdrawal")) {
            return ThirdPartyStatementType.WITHDRAWAL
        } else if (statement.type.contains("Withdrawing funds")) {
            return ThirdPartyStatementType.WITHDRAWAL
        } else {
            return ThirdPartyStatementType.INVALID
        }

    }

    /**
     * Sends a filter for investments that are not closed, with the other filters left empty; only
     * `total` is read from the response, so a per_page of 10 does not cap the count.
     */
    private fun getActiveInvestmentsInternal(
        cookies: Map<String, String>
    ): Int {
        val data = JsonObject()
        val sorting = JsonObject()
        sorting.addProperty("created_part_id", "desc")

        val purchasedAt = JsonObject()
        purchasedAt.addProperty("0", "")
        purchasedAt.addProperty("1", "")

        val postAmount = JsonObject()
        postAmount.addProperty("0", "0")
        postAmount.addProperty("1", "0")

        data.add("amount", postAmount)
        data.addProperty("creditor", "")
        data.addProperty("currency_id", "")
        data.addProperty("page", 0)
        data.addProperty("per_page", 10)
        data.addProperty("portfolio", "")
        data.add("purchased_at", purchasedAt)
        data.add("sorting", sorting)
        data.addProperty("status", "Not closed")
        data.addProperty("type", "")

        val myInvestmentsBody = robocashPageFetcher.getMyInvestmentsPage(
            cookies, data.toString(), key!!
        )
        replaceCookies(myInvestmentsBody.cookies())

        val bodyInclude = myInvestmentsBody.body()
        try {
            val convertedResponse =
                this.gson.fromJson(bodyInclude, RobocashInvestmentGeneric::class.java)

            var totalInvestments = convertedResponse.total

            return totalInvestments
        } catch (e: Exception) {
            val errorBody = bodyInclude?.toString()

            cleanCache()
            throw ThirdPartyException(e.message, errorBody, e)
        }
    }

    /**
     * Requests pages of 100 entries until the server reports no next page or an entry is not newer
     * than the cutoff.
     */
    private fun getStatementsInternal(
        cookies: Map<String, String>,
        date: Date?
    ): ThirdPartyStatementModel {
        val list = mutableListOf<ThirdPartyStatement>()

        val invalidTypes = mutableListOf<String>()

        val data = JsonObject()
        val sorting = JsonObject()
        sorting.addProperty("created_at", "desc")

        data.addProperty("per_page", 10)
        data.add("sorting", sorting)
        data.addProperty("page", 0)

        // Copy of the shared Gson that parses statement dates written as "yyyy-MM-dd HH:mm:ss".
        val gsonDate = this.gson.newBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

        var valid = true

        // The cutoff is moved back to midnight of the given day, so a time of 15:30 becomes 00:00
        // and entries from earlier that same day are still collected.
        val dateTmp: Date? = if (date != null) {
            val cal = Calendar.getInstance()
            cal.time = date
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            cal.time
        } else {
            null
        }

        var page = 0

        do {
            val data = JsonObject()
            data.addProperty("per_page", 100)
            data.add("sorting", sorting)
            data.addProperty("page", page)

            val statementBody = robocashPageFetcher.getStatementsPageWithParams(
                cookies, data.toString(), key!!
            )

            replaceCookies(statementBody.cookies())

            val bodyInclude = statementBody.body()

            val convertedResponse: StatementResponse

            try {
                convertedResponse =
                    gsonDate.fromJson(bodyInclude, StatementResponse::class.java)

                // IGNORE entries are dropped silently. INVALID entries are recorded by their type
                // text before any date check, so an unknown type never stops the paging.
                for (statement in convertedResponse.data) {
                    val type = getTypeFromStatement(statement)
                    if (type != ThirdPartyStatementType.IGNORE) {
                        if (type == ThirdPartyStatementType.INVALID) {
                            invalidTypes.add(statement.type)
                        } else {
                            if (dateTmp != null) {
                                // The comparison is strict, so an entry stamped exactly at
                                // midnight of the cutoff day ends the scan.
                                if (statement.date.after(dateTmp)) {
                                    // Amounts are parsed with the UK number format and made
                                    // positive; the direction of the money comes from the type.
                                    list += ThirdPartyStatement(
                                        statement.id,
                                        statement.amount.value.convertFromMoneyToBigDecimal(
                                            Locale.UK
                                        ).abs(),
                                        statement.date,
                                        type,
                                        ThirdPartyName.ROBOCASH
                                    )
                                } else {
                                    // Statements come newest first, so nothing after this one is newer than the date
                                    valid = false
                                    // This exits only the for loop; valid = false is what stops
                                    // the do-while.
                                    break
                                }
                            } else {
                                list += ThirdPartyStatement(
                                    statement.id,
                                    statement.amount.value.convertFromMoneyToBigDecimal(
                                        Locale.UK
                                    ).abs(),
                                    statement.date,
                                    type,
                                    ThirdPartyName.ROBOCASH
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Covers both JSON parsing and amount conversion, so a single bad entry discards
                // the whole result.
                cleanCache()
                throw ThirdPartyException(e.message, bodyInclude.toString(), e)
            }

            // Pages are numbered from 0, so the first request asks for page 0.
            page += 1

        } while (convertedResponse.nextPage && valid)

        // The caller receives the accepted statements together with the type texts that could not
        // be classified.
        return ThirdPartyStatementModel(list, invalidTypes)
    }
}
