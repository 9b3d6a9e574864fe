/*
 * Builds a Crowdestor Dashboard from a parsed HTML page. The active-investment count and one money
 * figure come from elements with the "balance" class. The remaining totals are read from an inline
 * script: the first script element mentioning "balance" is cut down to the body of its
 * callNumbers() function, and each assignment line becomes a map entry. Dashboard fields are then
 * taken from that map by fixed keys, so a missing key fails with a NullPointerException.
 */
package pt.cyrilio.p2p.services.converter.crowdestor

import java.math.BigDecimal
import java.util.Locale

import org.jsoup.nodes.Element
import org.jsoup.select.Elements

import pt.cyrilio.p2p.api.model.ThirdPartyException
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.model.crowdestor.Dashboard
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal
import pt.cyrilio.p2p.services.utils.text

internal class DashboardConverter : ModelConverter<Element, Dashboard>() {
  override fun convert(input: Element): Dashboard {
    val balances: Elements = input.getElementsByClass("balance")
    // Needs at least three "balance" elements, or indexing throws. Index 1 is parsed as money with
    // UK formatting and is returned as `netAnnualReturn`.
    val balance = balances[1].childNode(0).text().convertFromMoneyToBigDecimal(Locale.UK)

    // The third balance element's text must be a plain integer after trimming, or toInt throws
    // NumberFormatException.
    val pendingInvestments: Int = balances[2].childNode(0).text().trim().toInt()

    var dashboardMap: Map<String, BigDecimal> = emptyMap()

    val scripts: Elements = input.getElementsByTag("script")
    // The first script whose markup contains "balance" is used; if none matches, a
    // ThirdPartyException carrying all script markup is thrown.
    val callNumbers: Element? = scripts.find {
      it.toString()
        .contains("balance")
    }

    callNumbers?.run {
      val t = this.childNode(0)
        .toString()
      dashboardMap = mapFunctionContents(t)
    } ?: throw ThirdPartyException("Invalid Function in Crowdestor", input.getElementsByTag("script").toString())

    return Dashboard(
      balance = dashboardMap["balance"]!!,
      available = dashboardMap["availableFounds"]!!,
      invested = dashboardMap["investedFunds"]!!,
      investedByNow = dashboardMap["investedByNow"]!!,
      receivedByNow = dashboardMap["recivedByNow"]!!,
      activeInvestments = pendingInvestments,
      netAnnualReturn = balance
    )
  }

  /**
   * Each non-blank line is split on "="; the first four characters of the left side are dropped
   * before trimming, and the unquoted right side is parsed as money. For example, "var balance =
   * '100.00'" gives key "balance" with the value of "100.00". A repeated key keeps the later
   * line's value.
   */
  private fun mapFunctionContents(content: String): MutableMap<String, BigDecimal> {
    val dashboardMap = mutableMapOf<String, BigDecimal>()

    // Body of callNumbers(): from after its header up to the first "$"
    content
      .substringAfter("function callNumbers()")
      .let {
        // Skips the two characters right after the header and stops before the first "$"; with no
        // "$", indexOf returns -1 and substring throws.
        it.substring(2, it.indexOf("$"))
      }.split("\n")
      .filter { it.isNotBlank() }
      .map { it.trim() }
      .forEach { row ->
        row.split("=")
          .let {
            dashboardMap.put(it[0].substring(4).trim(), it[1].trim().replace("'", "").convertFromMoneyToBigDecimal())
          }
      }
    return dashboardMap
  }
}
