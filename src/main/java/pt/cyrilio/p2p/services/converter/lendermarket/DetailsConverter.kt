/*
 * Builds a LenderMarket ThirdPartyDetails snapshot from a jsoup-parsed account summary page and a
 * list of already parsed statements. Balances, net return, account totals, profit totals and loan
 * buckets are read at fixed child node positions, parsed as UK-formatted money or as interest, and
 * rounded to two decimals. The statements feed only the one-day change value and change
 * percentage. The class holds no state, so convert can be called repeatedly with separate inputs.
 */
package pt.cyrilio.p2p.services.converter.lendermarket

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import org.jsoup.nodes.Element

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.utils.convertFromInterestToBigDecimal
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal
import pt.cyrilio.p2p.services.utils.text
import pt.cyrilio.p2p.services.utils.Utils

internal class DetailsConverter {

    /**
     * Expects statement amounts to be unsigned, as StatementsConverter produces them with abs(),
     * because the sign is applied here from each statement's type.
     */
    fun convert(summary: Element, statements: List<ThirdPartyStatement>): ThirdPartyDetails {
        // jsoup childNode positions count text nodes as well as elements, so every fixed index
        // below depends on the exact markup and whitespace. A shifted layout makes childNode throw
        // IndexOutOfBoundsException or read the wrong cell.
        val upperInfo = summary.getElementsByClass("text-center")
        // Only the fourth, sixth and eighth text-center elements are read, for balance, available
        // funds and net annual return.
        val totalBalance = upperInfo[3].childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val availableBalance = upperInfo[5].childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val netApr = upperInfo[7].childNode(1).childNode(0).text().convertFromInterestToBigDecimal()

        // The three summary-widget blocks are taken in page order: account summary, profits and
        // loan status. The loan block is entered through childNode(3) rather than childNode(1).
        val summaryInfo = summary.getElementsByClass("summary-widget")
        // Account summary
        val accountSummary = summaryInfo[0].childNode(1).childNode(1)
        // Rows at positions 2, 8 and 12 of the account block are read, and the amount always sits
        // under the row's childNode(3); rows in between are not used.
        val investedFunds = accountSummary.childNode(2).childNode(3).childNode(0).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val manualDeposits = accountSummary.childNode(8).childNode(3).childNode(0).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val manualWithdrawals = accountSummary.childNode(12).childNode(3).childNode(0).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)

        // Profits summary
        val profitsSummary = summaryInfo[1].childNode(1).childNode(1)
        val principalReceived = profitsSummary.childNode(2).childNode(3).childNode(0).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val interestReceived = profitsSummary.childNode(4).childNode(3).childNode(0).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val delayedInterestReceived = profitsSummary.childNode(6).childNode(3).childNode(0).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val campaignsReceived = profitsSummary.childNode(8).childNode(3).childNode(0).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val totalProfits = profitsSummary.childNode(10).childNode(3).childNode(0).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)

        // Loans status
        val loansSummary = summaryInfo[2].childNode(3).childNode(1)
        val currentNotLateValue = loansSummary.childNode(0).childNode(3).childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        // Counts are parsed with plain toInt, so a count shown with a thousands separator or
        // surrounding spaces throws NumberFormatException.
        val currentNotLateCount = loansSummary.childNode(0).childNode(3).childNode(3).childNode(0).text().toInt()
        val late1_15Value = loansSummary.childNode(2).childNode(3).childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val late1_15Count = loansSummary.childNode(2).childNode(3).childNode(3).childNode(0).text().toInt()
        val late16_30Value = loansSummary.childNode(4).childNode(3).childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val late16_30Count = loansSummary.childNode(4).childNode(3).childNode(3).childNode(0).text().toInt()
        val late31_60Value = loansSummary.childNode(6).childNode(3).childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val late31_60Count = loansSummary.childNode(6).childNode(3).childNode(3).childNode(0).text().toInt()

        // Withdrawals and fees are negated so the sum is a net movement. For example, a deposit of
        // 100, a withdrawal of 30 and interest of 2 become 100, -30 and 2, which sum to 72.
        val values = statements.map {
            if (it.type == ThirdPartyStatementType.WITHDRAWAL || it.type == ThirdPartyStatementType.FEE)
                -it.amount
            else
                it.amount
        }
        // An empty statement list folds to BigDecimal.ZERO, giving a change value of 0.00.
        val totalProfitOneDay = values.fold(BigDecimal.ZERO) { acc, i -> acc + i }
        // The unrounded day total and balance are passed in, and the returned percentage is stored
        // without further rescaling.
        val percentageChangeFromPreviousDay = Utils.calculateChangePercentage(totalProfitOneDay, totalBalance)
        // Amounts are rounded HALF_UP to two decimals, so 12.345 becomes 12.35. The investments
        // field adds current and late counts, so 40 + 3 + 1 + 0 gives 44. The lateTotal and
        // lateNumber fields leave out the current bucket.
        return ThirdPartyDetails(
            name = ThirdPartyName.LENDERMARKET,
            balance = totalBalance.setScale(2, RoundingMode.HALF_UP),
            available = availableBalance.setScale(2, RoundingMode.HALF_UP),
            invested = investedFunds.setScale(2, RoundingMode.HALF_UP),
            netAnnualReturn = netApr.setScale(2, RoundingMode.HALF_UP),
            deposits = manualDeposits.setScale(2, RoundingMode.HALF_UP),
            withdrawals = manualWithdrawals.setScale(2, RoundingMode.HALF_UP),
            profit = totalProfits.setScale(2, RoundingMode.HALF_UP),
            interests = interestReceived.setScale(2, RoundingMode.HALF_UP),
            latePaymentFees = delayedInterestReceived.setScale(2, RoundingMode.HALF_UP),
            campaigns = campaignsReceived.setScale(2, RoundingMode.HALF_UP),
            investments = currentNotLateCount + late1_15Count + late16_30Count + late31_60Count,
            currentTotal = currentNotLateValue.setScale(2, RoundingMode.HALF_UP),
            oneToFifteenLateTotal = late1_15Value.setScale(2, RoundingMode.HALF_UP),
            sixteenToThirtyLateTotal = late16_30Value.setScale(2, RoundingMode.HALF_UP),
            thirtyToSixtyLateTotal = late31_60Value.setScale(2, RoundingMode.HALF_UP),
            lateTotal = (late1_15Value + late16_30Value + late31_60Value).setScale(2, RoundingMode.HALF_UP),
            currentNumber = currentNotLateCount,
            oneToFifteenLateNumber = late1_15Count,
            sixteenToThirtyLateNumber = late16_30Count,
            thirtyToSixtyLateNumber = late31_60Count,
            lateNumber = late1_15Count + late16_30Count + late31_60Count,
            cumulativePrincipal = principalReceived.setScale(2, RoundingMode.HALF_UP),
            changePercentage = percentageChangeFromPreviousDay,
            changeValue = totalProfitOneDay.setScale(2, RoundingMode.HALF_UP)
        )
    }
}
