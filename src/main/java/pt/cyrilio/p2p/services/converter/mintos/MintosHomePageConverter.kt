/*
 * Builds one ThirdPartyDetails summary for Mintos from the home page sections it is given. Only
 * the EUR figures of the optional sections are read, and a missing section counts as zero through
 * orZero. Balance and investmentData must be present. From these it works out the total portfolio,
 * fees, campaign income, net secondary market result, and the late loan sums and counts, then
 * passes them in constructor order.
 */
package pt.cyrilio.p2p.services.converter.mintos

import java.math.BigDecimal
import java.math.RoundingMode
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.services.model.mintos.Balance
import pt.cyrilio.p2p.services.model.mintos.InRecovery
import pt.cyrilio.p2p.services.model.mintos.InvestmentData
import pt.cyrilio.p2p.services.model.mintos.NetAnnualReturns
import pt.cyrilio.p2p.services.model.mintos.OutstandingPrincipals
import pt.cyrilio.p2p.services.model.mintos.PendingPayments
import pt.cyrilio.p2p.services.utils.orZero

class MintosHomePageConverter {

    fun convert(
        netAnnualReturns: NetAnnualReturns?,
        outstandingPrincipals: OutstandingPrincipals?,
        pendingPayments: PendingPayments?,
        investmentData: InvestmentData,
        inRecovery: InRecovery?,
        balance: Balance
    ): ThirdPartyDetails {

        // The account balance is the base that the other holdings are added to when forming the
        // total.
        val availableBalanceNumber = balance.accountBalance

        val investedNumber = outstandingPrincipals?.eur.orZero()
        val pendingPaymentsNumber = pendingPayments?.eur.orZero()
        val inRecoveryNumber = inRecovery?.eur.orZero()

        // The total is balance + invested + pending payments + in recovery; e.g. 100 + 900 + 10 +
        // 5 = 1015.
        val totalNumber = availableBalanceNumber
            .add(investedNumber)
            .add(pendingPaymentsNumber)
            .add(inRecoveryNumber)

        // fees
        val totalFee = balance.totalMintosServiceFeePaid
            .add(balance.totalCurrencyExchangeFeePaid)
            .add(balance.totalSecondaryMarketFeePaid)

        // campaigns
        val totalCampaigns = balance.totalReceivedReferAfriendBonus
            .add(balance.totalReceivedAffiliateBonus)

        // The net secondary market result is profit minus fees; e.g. 12.00 - 0.50 = 11.50. The
        // same fee is also counted inside totalFee.
        val totalSecondaryMarket = balance.totalSecondaryMarketProfit
            .subtract(balance.totalSecondaryMarketFeePaid)

        // If the EUR status block is null, every sum below becomes zero and every count becomes 0.
        val statuses = investmentData.eur

        // Late
        val lateNumber = statuses?.delayedWithinGracePeriodSum.orZero()
            .add(statuses?.late115Sum.orZero())
            .add(statuses?.late1630Sum.orZero())
            .add(statuses?.late3160Sum.orZero())
            .add(statuses?.recoverySum.orZero())
            .add(statuses?.defaultSum.orZero())
            .add(statuses?.badDebtSum.orZero())

        // The chain starts from the nullable grace-period count. If that count is null, the whole
        // expression gives 0 even when other counts exist. Otherwise the seven counts are added,
        // e.g. 2+1+0+0+1+0+0 = 4. Like lateNumber, this includes recovery, default and bad debt.
        val lateCountNumber = statuses?.delayedWithinGracePeriodCount?.plus(statuses.late115Count)
            ?.plus(statuses.late1630Count)?.plus(statuses.late3160Count)?.plus(statuses.recoveryCount)
            ?.plus(statuses.defaultCount)?.plus(statuses.badDebtCount) ?: 0

        // Arguments after name are positional and must follow the ThirdPartyDetails constructor
        // order; zeros fill fields these sections don't provide. Amounts are rounded half up to
        // two places, e.g. 12.345 becomes 12.35, but pendingPaymentsNumber is passed unrounded.
        return ThirdPartyDetails(
            name = ThirdPartyName.MINTOS,
            // general
            totalNumber.setScale(2, RoundingMode.HALF_UP),
            availableBalanceNumber.setScale(2, RoundingMode.HALF_UP),
            investedNumber.setScale(2, RoundingMode.HALF_UP),
            netAnnualReturns?.eur.orZero().setScale(2, RoundingMode.HALF_UP),
            BigDecimal.ZERO,

            // revenue
            BigDecimal.ZERO,
            balance.total.setScale(2, RoundingMode.HALF_UP),

            balance.totalReceivedInterest.setScale(2, RoundingMode.HALF_UP),
            balance.totalReceivedLatePaymentFee.setScale(2, RoundingMode.HALF_UP),
            BigDecimal.ZERO,
            totalSecondaryMarket.setScale(2, RoundingMode.HALF_UP),

            totalFee.setScale(2, RoundingMode.HALF_UP),
            totalCampaigns.setScale(2, RoundingMode.HALF_UP),

            // Bonus
            balance.totalReceivedCashbackBonus.setScale(2, RoundingMode.HALF_UP),
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,

            // stats
            statuses?.totalCount ?: 0,
            statuses?.activeSum.orZero().setScale(2, RoundingMode.HALF_UP),
            // delayed
            statuses?.delayedWithinGracePeriodSum.orZero().setScale(2, RoundingMode.HALF_UP),
            statuses?.late115Sum.orZero().setScale(2, RoundingMode.HALF_UP),
            statuses?.late1630Sum.orZero().setScale(2, RoundingMode.HALF_UP),
            statuses?.late3160Sum.orZero().setScale(2, RoundingMode.HALF_UP),
            statuses?.recoverySum.orZero().setScale(2, RoundingMode.HALF_UP),
            statuses?.defaultSum.orZero().setScale(2, RoundingMode.HALF_UP),
            statuses?.badDebtSum.orZero().setScale(2, RoundingMode.HALF_UP),

            lateNumber.setScale(2, RoundingMode.HALF_UP),


            statuses?.activeCount ?: 0,
            statuses?.delayedWithinGracePeriodCount ?: 0,
            statuses?.late115Count ?: 0,
            statuses?.late1630Count ?: 0,
            statuses?.late3160Count ?: 0,
            statuses?.recoveryCount ?: 0,
            statuses?.defaultCount ?: 0,
            statuses?.badDebtCount ?: 0,
            lateCountNumber,
            pendingPaymentsNumber,
        )
    }
}
