package pt.cyrilio.p2p.services.converter.peerberry

import java.math.RoundingMode

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.model.peerberry.OverviewResponse
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal

/**
 * Maps the Peerberry overview to ThirdPartyDetails. Fields not passed here, such as deposits and
 * withdrawn, keep the ThirdPartyDetails defaults.
 */
class PeerberryOverviewConverter : ModelConverter<OverviewResponse, ThirdPartyDetails>() {

    override fun convert(input: OverviewResponse): ThirdPartyDetails {
        // Every money field except current is parsed with withCurrencySymbol = true.
        return ThirdPartyDetails(
            name = ThirdPartyName.PEERBERRY,
            totalBalance = input.availableMoney.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            balance = input.totalBalance.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            invested = input.invested.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            returnPercent = input.netAnnualReturn.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            interestEarned = input.totalProfit.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            principalEarned = input.totalProfit.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            activeInvestments = input.totalActiveInvestments.toInt(),
            outstandingPrincipal = input.investments.current.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            late1 = input.investments.late15.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            late31 = input.investments.late30.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            late60 = input.investments.late60.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            current = input.investments.total.convertFromMoneyToBigDecimal().subtract(
                input.investments.current.convertFromMoneyToBigDecimal()
            ).setScale(2, RoundingMode.HALF_UP)
        )
    }

}
