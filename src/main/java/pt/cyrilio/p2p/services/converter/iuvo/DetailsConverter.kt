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

        // Throws IllegalStateException when accountBalance is null, before any map value is read.
        checkNotNull(accountBalance){"accountBalance is null"}

        val balance = overview.getSafe("balance")
        val interest = overview.getSafe("interest")
        val cashback = allTime.getSafe("bonus")
        val referralBonus = overview.getSafe("latePaymentFees")
        // Fees are made positive so they always reduce returns, whatever sign the source gives
        // them.
        val secondMarketSellFees = allTime.getSafe("secondary_market_sell_brokerage_fee").abs()
        // For example, interest 10.00, bonus 2.00, latePaymentFees 1.00 and fees 0.50 give 12.50.
        val returns = interest + cashback + referralBonus - secondMarketSellFees
        val invested = overview.getSafe("invested")
        val loansValue = overview.getSafe("current")
        // For example, invested 500 and current 420 give 80.
        val capitalAtRisk = invested -  loansValue

        // Money values are rounded to two decimals half up, so 1.005 becomes 1.01; withdrawals are
        // made positive, and toInt drops any fraction of the loan count.
        return ThirdPartyDetails(
            name = ThirdPartyName.IUVO,
            balance = balance.setScale(2, RoundingMode.HALF_UP),
            available = overview.getSafe("available").setScale(2, RoundingMode.HALF_UP),
            capital = invested.setScale(2, RoundingMode.HALF_UP),
            netReturn = overview.getSafe("netAnnualReturn").setScale(2, RoundingMode.HALF_UP),
            deposits = allTime.getSafe("deposit").setScale(2, RoundingMode.HALF_UP),
            withdrawals = allTime.getSafe("withdraw").setScale(2, RoundingMode.HALF_UP).abs(),
            returns = returns.setScale(2, RoundingMode.HALF_UP),
            interest = interest.setScale(2, RoundingMode.HALF_UP),
            lateFees = referralBonus.setScale(2, RoundingMode.HALF_UP),
            fees = secondMarketSellFees.setScale(2, RoundingMode.HALF_UP),
            promotions = cashback.setScale(2, RoundingMode.HALF_UP),
            loans = overview.getSafe("myInvestments").toInt(),
            loansValue = loansValue.setScale(2, RoundingMode.HALF_UP),
            grade315 = overview.getSafe("threeFifteen").setScale(2, RoundingMode.HALF_UP),
            grade1516 = overview.getSafe("fifteenSixteen").setScale(2, RoundingMode.HALF_UP),
            grade1630 = overview.getSafe("sixteenThirty").setScale(2, RoundingMode.HALF_UP),
            grade3160 = overview.getSafe("moreThanSixty").setScale(2, RoundingMode.HALF_UP),
            capitalAtRisk = capitalAtRisk.setScale(2, RoundingMode.HALF_UP),
            collected = overview.getSafe("cumulativePayments").setScale(2, RoundingMode.HALF_UP),
           ror = Utils.calculateChangePercentage(dailyChange, balance).setScale(2, RoundingMode.HALF_UP),
            dailyChange = dailyChange.setScale(2, RoundingMode.HALF_UP)
        )
    }
}
