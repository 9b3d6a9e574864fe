/*
 * Turns a parsed portfolio overview page into one ThirdPartyDetails snapshot for ESTATEGURU. It
 * reads the elements with class card by position: the first holds the investment count and
 * per-status counts, the second the return rate and profit breakdown, and the third the account
 * balances. Each figure is found by its index among detail-item elements and a fixed child-node
 * path. A change in the page layout therefore shifts or breaks the reads, and missing nodes throw
 * instead of giving defaults. Money text is parsed with the UK locale.
 */
package pt.cyrilio.p2p.services.converter.estateguru

import java.util.Locale

import org.jsoup.nodes.Element

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.utils.convertFromInterestToBigDecimal
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal
import pt.cyrilio.p2p.services.utils.text

class OverviewConverter : ModelConverter<Element, ThirdPartyDetails>() {

    override fun convert(input: Element): ThirdPartyDetails {
        // Cards are read at indices 0, 1 and 2, so fewer than three makes a later lookup throw
        // IndexOutOfBoundsException. first()!! throws a NullPointerException when there is no
        // match at all.
        val portfolioCards = input.getElementsByClass("card")

        // Count
        val count = portfolioCards
            .first()!!
            .getElementsByClass("card-title")
            .first()!!
            .text()
            .toInt()

        // Investments
        val investmentsElements = portfolioCards
            .first()!!
            .getElementsByClass("detail-item")

        // Where the value sits depends on how many child nodes the wrapper has, and jsoup counts
        // whitespace text as nodes. With exactly three, the number is at child 1; otherwise it is
        // at child 3. toInt() throws NumberFormatException on any text that is not a plain
        // integer.
        val invested = if (investmentsElements[0].childNode(1).childNodeSize() == 3)
            investmentsElements[0].childNode(1).childNode(1).childNode(0).text().toInt()
        else
            investmentsElements[0].childNode(1).childNode(3).childNode(0).text().toInt()

        // The same two-layout rule is repeated for each of the count items at indices 1 to 6.
        val secondaryMarketSales = if (investmentsElements[1].childNode(1).childNodeSize() == 3)
            investmentsElements[1].childNode(1).childNode(1).childNode(0).text().toInt()
        else
            investmentsElements[1].childNode(1).childNode(3).childNode(0).text().toInt()

        val secondaryMarketProfits = if (investmentsElements[2].childNode(1).childNodeSize() == 3)
            investmentsElements[2].childNode(1).childNode(1).childNode(0).text().toInt()
        else
            investmentsElements[2].childNode(1).childNode(3).childNode(0).text().toInt()

        val finishedPrincipal = if (investmentsElements[3].childNode(1).childNodeSize() == 3)
            investmentsElements[3].childNode(1).childNode(1).childNode(0).text().toInt()
        else
            investmentsElements[3].childNode(1).childNode(3).childNode(0).text().toInt()

        val finishedInterest = if (investmentsElements[4].childNode(1).childNodeSize() == 3)
            investmentsElements[4].childNode(1).childNode(1).childNode(0).text().toInt()
        else
            investmentsElements[4].childNode(1).childNode(3).childNode(0).text().toInt()

        val pendingApproval = if (investmentsElements[5].childNode(1).childNodeSize() == 3)
            investmentsElements[5].childNode(1).childNode(1).childNode(0).text().toInt()
        else
            investmentsElements[5].childNode(1).childNode(3).childNode(0).text().toInt()

        // Item 6 is taken as a total that contains the five categories before it. For example,
        // inProgress 20 with sales 2, profits 1, principal 3, interest 0 and pending 4 leaves
        // current at 10.
        val inProgress = if (investmentsElements[6].childNode(1).childNodeSize() == 3)
            investmentsElements[6].childNode(1).childNode(1).childNode(0).text().toInt()
        else
            investmentsElements[6].childNode(1).childNode(3).childNode(0).text().toInt()

        // Remainder of the last item once the other categories are taken out
        val current = inProgress - secondaryMarketSales - secondaryMarketProfits - finishedPrincipal - finishedInterest - pendingApproval

        // Profits
        val interestReceivedTitle = portfolioCards[1].getElementsByClass("card-title").first()!!.text()
        // The title of the second card is parsed as a rate and becomes netAnnualReturn.
        val interest = convertFromInterestToBigDecimal(interestReceivedTitle)

        val profitsElements = portfolioCards[1].getElementsByClass("detail-item")

        // Profit items are always read at child 3, without the two-layout check used for the
        // counts above.
        val interestResult = convertFromMoneyToBigDecimal(profitsElements[0].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val penaltyResult = convertFromMoneyToBigDecimal(profitsElements[1].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val bonusReferralResult = convertFromMoneyToBigDecimal(profitsElements[2].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val bonusResult = convertFromMoneyToBigDecimal(profitsElements[3].childNode(1).childNode(3).childNode(0).text(), Locale.UK)

        val secondaryMarketProfitResult = convertFromMoneyToBigDecimal(profitsElements[4].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val secondaryMarketLossResult = convertFromMoneyToBigDecimal(profitsElements[5].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val secondaryMarketResult = convertFromMoneyToBigDecimal(profitsElements[6].childNode(1).childNode(3).childNode(0).text(), Locale.UK)

        // Profit is item 6 minus item 5, so 12.50 and 2.00 give 10.50. Item 4 is reported
        // separately as secondaryMarketTransactions.
        val totalProfit = secondaryMarketResult - secondaryMarketLossResult

        // Account
        val accountElements = portfolioCards[2].getElementsByClass("detail-item")

        // Account items are read at indices 0, 1, 9, 11, 12, 14, 15 and 20, so this card must have
        // at least 21 detail-item elements.
        val availableFunds = convertFromMoneyToBigDecimal(accountElements[0].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val outstandingFunds = convertFromMoneyToBigDecimal(accountElements[1].childNode(1).childNode(3).childNode(0).text(), Locale.UK)

        // abs() turns withdrawals, fees and cumulative investment positive whatever sign the page
        // shows, so -150.00 becomes 150.00.
        val withdrawalResult = convertFromMoneyToBigDecimal(accountElements[9].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val totalWithdrawals = withdrawalResult.abs()

        val secondaryMarketFee = convertFromMoneyToBigDecimal(accountElements[11].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val totalFees = secondaryMarketFee.abs()

        val secondaryMarketInvested = convertFromMoneyToBigDecimal(accountElements[12].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val totalInvested = secondaryMarketInvested.abs()

        val receivedPrincipal = convertFromMoneyToBigDecimal(accountElements[14].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val interestOutstanding = convertFromMoneyToBigDecimal(accountElements[15].childNode(1).childNode(3).childNode(0).text(), Locale.UK)
        val receivedInterest = convertFromMoneyToBigDecimal(accountElements[20].childNode(1).childNode(3).childNode(0).text(), Locale.UK)

        // Campaigns add the bonus and referral bonus. Service fees add the penalty, with its sign
        // kept, to the absolute secondary market fee: penalty 1.20 and fee -0.80 give 2.00.
        val bonus = bonusResult + bonusReferralResult
        val fees = penaltyResult.add(totalFees)

        // Field names differ from the page's figures: invested takes outstanding funds,
        // cumulativeInvested takes the absolute secondary market investment, and investments takes
        // the card count.
        return ThirdPartyDetails(
            name = ThirdPartyName.ESTATEGURU,
            available = availableFunds,
            cumulativeInvested = totalInvested,
            netAnnualReturn = interest,
            invested = outstandingFunds,
            withdrawals = totalWithdrawals,
            profit = totalProfit,
            interests = interestResult,
            serviceFees = fees,
            campaigns = bonus,
            secondaryMarketTransactions = secondaryMarketProfitResult,
            investments = count,
            currentNumber = current,
            pendingInterests = interestOutstanding,
            cumulativePrincipal = receivedPrincipal
        )
    }
}
