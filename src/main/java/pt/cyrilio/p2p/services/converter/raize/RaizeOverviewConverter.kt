/*
 * Maps Raize current-account data onto ThirdPartyDetails, tagged RAIZE, by reading wallet totals
 * and counting loans.
 */
package pt.cyrilio.p2p.services.converter.raize

import java.math.BigDecimal

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.model.raize.RaizeCurrent

class RaizeOverviewConverter : ModelConverter<RaizeCurrent, ThirdPartyDetails>() {

    override fun convert(input: RaizeCurrent): ThirdPartyDetails {
        // A missing wallet throws NullPointerException, while every other wallet value that is
        // null falls back to BigDecimal.ZERO.
        val wallet = input.wallet!!

        // investments is the number of loans in the list, or 0 when loans is null, not a money
        // amount.
        return ThirdPartyDetails(
            name = ThirdPartyName.RAIZE,
            balance = wallet.balance ?: BigDecimal.ZERO,
            netAnnualReturn = wallet.returnPercent ?: BigDecimal.ZERO,
            interests = wallet.gain ?: BigDecimal.ZERO,
            deposits = wallet.charged ?: BigDecimal.ZERO,
            withdrawals = wallet.withdrawn ?: BigDecimal.ZERO,
            taxes = wallet.taxes ?: BigDecimal.ZERO,
            campaigns = wallet.referrals ?: BigDecimal.ZERO,
            investments = input.loans?.size ?: 0
        )
    }

}
