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
     * Reads the account figures from fixed positions in the summary page and combines them with
     * the given statements. Each statement adds to the day total, except withdrawals and fees,
     * which subtract.
     */
    fun convert(summary: Element, statements: List<ThirdPartyStatement>): ThirdPartyDetails {
        // Only the 4th, 6th and 8th "text-center" elements are read. If the page layout changes,
        // the indices shift and the lookups throw or read the wrong figure.
        val upperInfo = summary.getElementsByClass("text-center")
        // childNode indices also count jsoup text nodes, so whitespace in the markup changes them.
        val totalBalance = upperInfo[3].childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val availableBalance = upperInfo[5].childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val netApr = upperInfo[7].childNode(1).childNode(0).text().convertFromInterestToBigDecimal()

        val summaryInfo = summary.getElementsByClass("summary-widget")
        // Account summary
        val accountSummary = summaryInfo[0].childNode(1).childNode(1)
        // Each widget row holds its amount three levels below a fixed child position. A changed
        // row order silently swaps fields instead of failing.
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
        // toInt throws NumberFormatException for anything but a plain integer, such as a count
        // with a thousands separator.
        val currentNotLateCount = loansSummary.childNode(0).childNode(3).childNode(3).childNode(0).text().toInt()
        val late1_15Value = loansSummary.childNode(2).childNode(3).childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val late1_15Count = loansSummary.childNode(2).childNode(3).childNode(3).childNode(0).text().toInt()
        val late16_30Value = loansSummary.childNode(4).childNode(3).childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val late16_30Count = loansSummary.childNode(4).childNode(3).childNode(3).childNode(0).text().toInt()
        val late31_60Value = loansSummary.childNode(6).childNode(3).childNode(1).childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)
        val late31_60Count = loansSummary.childNode(6).childNode(3).childNode(3).childNode(0).text().toInt()

        // Statement amounts are stored unsigned, so the type supplies the sign. Example: deposit
        // 100, interest 2 and withdrawal 50 give 100 + 2 - 50 = 52.
        val values = statements.map {
            if (it.type == ThirdPartyStatementType.WITHDRAWAL || it.type == ThirdPartyStatementType.FEE)
                -it.amount
            else
                it.amount
        }
        // Starting from ZERO makes an empty statement list total 0 rather than fail.
        val totalProfitOneDay = values.fold(BigDecimal.ZERO) { acc, i -> acc + i }
        val percentageChangeFromPreviousDay = Utils.calculateChangePercentage(totalProfitOneDay, totalBalance)
        return ThirdPartyDetails(
            name = ThirdPartyName.LENDERMARKET,
            totalBalance = totalBalance.setScale(2, RoundingMode.HALF_UP),
            availableBalance = availableBalance.setScale(2, RoundingMode.HALF_UP),
            investmentValue = investedFunds.setScale(2, RoundingMode.HALF_UP),
            estimatedReturnRate = netApr.setScale(2, RoundingMode.HALF_UP),
            manualDeposits = manualDeposits.setScale(2, RoundingMode.HALF_UP),
            manualWithdrawals = manualWithdrawals.setScale(2, RoundingMode.HALF_UP),
            totalProfits = totalProfits.setScale(2, RoundingMode.HALF_UP),
            totalInterest = interestReceived.setScale(2, RoundingMode.HALF_UP),
            totalDelayedInterest = delayedInterestReceived.setScale(2, RoundingMode.HALF_UP),
            totalBonusesReceived = campaignsReceived.setScale(2, RoundingMode.HALF_UP),
            numberLoansCurrentAndLate = currentNotLateCount + late1_15Count + late16_30Count + late31_60Count,
            loansCurrentValue = currentNotLateValue.setScale(2, RoundingMode.HALF_UP),
            loansLate1_15Value = late1_15Value.setScale(2, RoundingMode.HALF_UP),
            loansLate16_30Value = late16_30Value.setScale(2, RoundingMode.HALF_UP),
            loansLate31_60Value = late31_60Value.setScale(2, RoundingMode.HALF_UP),
            loansLateValue = (late1_15Value + late16_30Value + late31_60Value).setScale(2, RoundingMode.HALF_UP),
            loansCurrentCount = currentNotLateCount,
            loansLate1_15Count = late1_15Count,
            loansLate16_30Count = late16_30Count,
            loansLate31_60Count = late31_60Count,
            loansLateCount = late1_15Count + late16_30Count + late31_60Count,
            totalPrincipalReceived = principalReceived.setScale(2, RoundingMode.HALF_UP),
            percentageChangeFromPreviousDay = percentageChangeFromPreviousDay,
            totalProfitOneDay = totalProfitOneDay.setScale(2, RoundingMode.HALF_UP)
        )
    }
}
