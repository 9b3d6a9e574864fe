/*
 * Turns a parsed Robocash account page into a ThirdPartyDetails summary by reading figures from
 * fixed positions among the page's white-block-body blocks. The single convert method reads the
 * top balance element and blocks 0 to 5 by index, then treats every further block as one portfolio
 * and folds it into running totals. Money strings are parsed with the UK locale, and every figure
 * is rounded to two decimals with HALF_UP before it is returned.
 */
package pt.cyrilio.p2p.services.converter.robocash

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import org.jsoup.nodes.Element

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.utils.convertFromInterestToBigDecimal
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal

class RobocashHomePageConverter : ModelConverter<Element, ThirdPartyDetails>() {
    override fun convert(input: Element): ThirdPartyDetails {
        // Block order is relied on: block 0 feeds balance, 1 earnedInterests, 2 interestsToday, 3
        // averageInterest, 4 current and overdue, 5 deposit and withdrawn, and 6 onward are
        // portfolios. A page with fewer than six blocks makes the indexing below throw.
        val mainDivs = input.getElementsByClass("white-block-body")

        // The amount comes from the value attribute of the value-with-roundings tag rather than
        // its visible text, and it is later added to the portfolio balances.
        val availableInProfile = input.getElementsByClass("client-top-balance")[0]
            .getElementsByTag("value-with-roundings").first()
            .attributes()["value"]
            .convertFromMoneyToBigDecimal(Locale.UK)

        val balance = mainDivs[0].getElementsByTag("value-with-roundings").first()
            .attributes()["value"]
            .convertFromMoneyToBigDecimal(Locale.UK)

        val earnedInterests = mainDivs[1].getElementsByTag("value-with-roundings").first()
            .attributes()["value"]
            .convertFromMoneyToBigDecimal(Locale.UK)

        val interestsToday = mainDivs[2].getElementsByTag("value-with-roundings").first()
            .attributes()["value"]
            .convertFromMoneyToBigDecimal(Locale.UK)

        // Unlike the money fields, this figure is the text of the first element with class left,
        // parsed as an interest string.
        val averageInterest = mainDivs[3].getElementsByClass("left").first()
            .text()
            .convertFromInterestToBigDecimal()

        val current = mainDivs[4].getElementsByTag("value-with-roundings").first()
            .attributes()["value"]
            .convertFromMoneyToBigDecimal(Locale.UK)

        // First and last tag of the same block, so a block holding only one tag gives current and
        // overdue the same amount.
        val overdue = mainDivs[4].getElementsByTag("value-with-roundings").last()
            .attributes()["value"]
            .convertFromMoneyToBigDecimal(Locale.UK)

        val deposit = mainDivs[5].getElementsByClass("digit").first()
                .text()
                .convertFromMoneyToBigDecimal(Locale.UK)

        // Same first/last pairing as above: a single digit element makes deposit and withdrawn
        // equal.
        val withdrawn = mainDivs[5].getElementsByClass("digit").last()
            .text()
            .convertFromMoneyToBigDecimal(Locale.UK)

        var portfolioBalanceTotal = BigDecimal.ZERO
        var invested = BigDecimal.ZERO

        // Remaining blocks are the individual portfolios
        mainDivs.drop(6).forEach { element ->
            portfolioBalanceTotal = portfolioBalanceTotal.add(
                element.getElementsByTag("value-with-roundings").first()
                    .attr("value")
                    .convertFromMoneyToBigDecimal(Locale.UK)
            )

            // The last digit element of each portfolio block is taken as that portfolio's
            // principal.
            val relativePrincipal = element.getElementsByClass("digit").last()
                .text()
                .convertFromMoneyToBigDecimal(Locale.UK)

            invested = invested.add(relativePrincipal)
        }

        // The third argument is availableInProfile plus the summed portfolio balances, e.g. 10.00
        // with portfolios of 100.50 and 50.25 gives 160.75. HALF_UP rounds 12.345 to 12.35.
        return ThirdPartyDetails(ThirdPartyName.ROBOCASH,
            balance.setScale(2, RoundingMode.HALF_UP),
            availableInProfile.plus(portfolioBalanceTotal).setScale(2, RoundingMode.HALF_UP),
            invested.setScale(2, RoundingMode.HALF_UP),
            averageInterest.setScale(2, RoundingMode.HALF_UP),
            deposit.setScale(2, RoundingMode.HALF_UP),
            withdrawn.setScale(2, RoundingMode.HALF_UP),
            earnedInterests.setScale(2, RoundingMode.HALF_UP),
            earnedInterests.setScale(2, RoundingMode.HALF_UP),
            currentTotal = current.setScale(2, RoundingMode.HALF_UP),
            lateTotal = overdue.setScale(2, RoundingMode.HALF_UP),
            changeValue = interestsToday.setScale(2, RoundingMode.HALF_UP)
        )
    }
}
