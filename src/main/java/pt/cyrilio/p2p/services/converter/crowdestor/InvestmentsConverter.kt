/*
 * Reduces a Crowdestor investment page to its recordsTotal count, discarding everything else on
 * the page.
 */
package pt.cyrilio.p2p.services.converter.crowdestor

import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.model.crowdestor.InvestmentPage

internal class InvestmentsConverter: ModelConverter<InvestmentPage, Int>() {
  override fun convert(input: InvestmentPage): Int {
    return input.recordsTotal
  }

}
