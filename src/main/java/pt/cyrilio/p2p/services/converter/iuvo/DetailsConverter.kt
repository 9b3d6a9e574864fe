/*
 * Builds the IUVO account summary from an overview map, an all-time map and a daily change amount.
 * Profit is derived from interest, bonus, the "latePaymentFees" value and secondary-market fees.
 * The late total is invested minus current. Every monetary field is rounded to two decimals with
 * HALF_UP.
 */
package pt.cyrilio.p2p.services.converter.iuvo

import java.math.BigDecimal
import java.math.RoundingMode

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.services.model.iuvo.Balances
import pt.cyrilio.p2p.services.utils.getSafe
import pt.cyrilio.p2p.services.utils.Utils

class DetailsConverter {
    fun convert(
        accountBalance: Balances?,
        overview: Map<String, BigDecimal>,
        allTime: Map<String, BigDecimal>,
        dailyChange: BigDecimal
    ): ThirdPartyDetails {

        // A null balances object fails here with IllegalStateException before any map is read.
        checkNotNull(accountBalance){"accountBalance is null"}

        val balance = overview.getSafe("balance")
        val interest = overview.getSafe("interest")
        val cashback = allTime.getSafe("bonus")
        val referralBonus = overview.getSafe("latePaymentFees")
        // Taking abs means the fee is subtracted whatever sign it is stored with.
        val secondMarketSellFees = allTime.getSafe("secondary_market_sell_brokerage_fee").abs()
        // For example, interest 10, bonus 2, latePaymentFees 1 and a stored fee of -0.5 give 10 +
        // 2 + 1 - 0.5 = 12.5.
        val returns = interest + cashback + referralBonus - secondMarketSellFees
        val invested = overview.getSafe("invested")
        val loansValue = overview.getSafe("current")
        // For example, 1000 invested with 950 in current loans gives 50, reported as lateTotal.
        val capitalAtRisk = invested -  loansValue

        // Rounding happens only here, so intermediate sums keep full precision. The investment
        // count is truncated by toInt. The change percentage is computed from the unrounded daily
        // change and balance before it is rounded.
        return ThirdPartyDetails(
            name = ThirdPartyName.IUVO,
            balance = balance.setScale(2, RoundingMode.HALF_UP),
            available = overview.getSafe("available").setScale(2, RoundingMode.HALF_UP),
            invested = invested.setScale(2, RoundingMode.HALF_UP),
            netAnnualReturn = overview.getSafe("netAnnualReturn").setScale(2, RoundingMode.HALF_UP),
            deposits = allTime.getSafe("deposit").setScale(2, RoundingMode.HALF_UP),
            withdrawals = allTime.getSafe("withdraw").setScale(2, RoundingMode.HALF_UP).abs(),
            profit = returns.setScale(2, RoundingMode.HALF_UP),
            interests = interest.setScale(2, RoundingMode.HALF_UP),
            latePaymentFees = referralBonus.setScale(2, RoundingMode.HALF_UP),
            serviceFees = secondMarketSellFees.setScale(2, RoundingMode.HALF_UP),
            campaigns = cashback.setScale(2, RoundingMode.HALF_UP),
            investments = overview.getSafe("myInvestments").toInt(),
            currentTotal = loansValue.setScale(2, RoundingMode.HALF_UP),
            oneToFifteenLateTotal = overview.getSafe("threeFifteen").setScale(2, RoundingMode.HALF_UP),
            sixteenToThirtyLateTotal = overview.getSafe("fifteenSixteen").setScale(2, RoundingMode.HALF_UP),
            thirtyToSixtyLateTotal = overview.getSafe("sixteenThirty").setScale(2, RoundingMode.HALF_UP),
            moreThanSixtyLateTotal = overview.getSafe("moreThanSixty").setScale(2, RoundingMode.HALF_UP),
            lateTotal = capitalAtRisk.setScale(2, RoundingMode.HALF_UP),
            cumulativePrincipal = overview.getSafe("cumulativePayments").setScale(2, RoundingMode.HALF_UP),
           changePercentage = Utils.calculateChangePercentage(dailyChange, balance).setScale(2, RoundingMode.HALF_UP),
            changeValue = dailyChange.setScale(2, RoundingMode.HALF_UP)
        )
    }
}
