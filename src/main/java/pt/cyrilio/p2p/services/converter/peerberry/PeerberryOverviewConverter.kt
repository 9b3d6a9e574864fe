/*
 * Maps a Peerberry account overview response onto the shared ThirdPartyDetails model, tagged
 * PEERBERRY. Money strings become BigDecimal through convertFromMoneyToBigDecimal, and the active
 * investment count is converted with toInt.
 */
package pt.cyrilio.p2p.services.converter.peerberry

import java.math.RoundingMode

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.model.peerberry.OverviewResponse
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal

class PeerberryOverviewConverter : ModelConverter<OverviewResponse, ThirdPartyDetails>() {

    /**
     * Both interests and profit are read from totalProfit. lateTotal is not read from a late field
     * but derived: investments.total minus investments.current, each parsed without the
     * withCurrencySymbol argument, then set to two decimals with HALF_UP. For a total of 150.00
     * and a current of 120.50 it comes to 29.50. If any field fails to parse, the failure leaves
     * convert, and no partial ThirdPartyDetails is returned.
     */
    override fun convert(input: OverviewResponse): ThirdPartyDetails {
        // Every money field is parsed with withCurrencySymbol = true.
        return ThirdPartyDetails(
            name = ThirdPartyName.PEERBERRY,
            available = input.availableMoney.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            balance = input.totalBalance.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            invested = input.invested.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            netAnnualReturn = input.netAnnualReturn.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            interests = input.totalProfit.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            profit = input.totalProfit.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            investments = input.totalActiveInvestments.toInt(),
            currentTotal = input.investments.current.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            oneToFifteenLateTotal = input.investments.late15.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            sixteenToThirtyLateTotal = input.investments.late30.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            thirtyToSixtyLateTotal = input.investments.late60.convertFromMoneyToBigDecimal(
                withCurrencySymbol = true
            ),
            lateTotal = input.investments.total.convertFromMoneyToBigDecimal().subtract(
                input.investments.current.convertFromMoneyToBigDecimal()
            ).setScale(2, RoundingMode.HALF_UP)
        )
    }

}
