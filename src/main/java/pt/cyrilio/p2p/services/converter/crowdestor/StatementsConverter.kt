/*
 * Converts Crowdestor transaction rows, each a list of HTML fragments, into a
 * ThirdPartyStatementModel. In every row the first three cells are parsed with Jsoup into a date
 * and time pair, a title with up to two sub-infos, and an amount string. Rows whose title contains
 * "Registration balance" are skipped. Titles with no known type are collected as undefined, and
 * the rest become CROWDESTOR statements. The rows carry no id, so each statement's id is built by
 * joining the parsed fields.
 */
package pt.cyrilio.p2p.services.converter.crowdestor

import java.util.Locale

import org.jsoup.Jsoup

import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.convertFromMoneyToBigDecimal
import pt.cyrilio.p2p.services.utils.text

class StatementsConverter: ModelConverter<List<List<String>>, ThirdPartyStatementModel>() {
  override fun convert(input: List<List<String>>): ThirdPartyStatementModel {

    //Split each statement value
    //Convert each value to each type of field

    val undefinedStatements: MutableList<String> = mutableListOf()
    val statements = mutableListOf<ThirdPartyStatement>()

    input.forEach {
      //Set Values
      var dateTime: Pair<String, String>? = null
      var description: Triple<String, String?, String?>? = null
      var amount: String? = null

      // Only cells 0, 1 and 2 are read and extra cells are ignored; a row with fewer than three
      // cells leaves a value null, so the !! below throws.
      it.forEachIndexed { index, s ->
        when (index) {
          0 -> dateTime = parseFirst(s)
          1 -> description = parseSecond(s)
          2 -> amount = parseThird(s)
        }
      }
      // These rows are dropped entirely and counted neither as statements nor as undefined lines.
      if (description!!.first.contains("Registration balance")) {
        return@forEach
      }
      val statementType = convertToType(description!!.first)

      val date = Utils.convertStringToDate(dateTime!!.first, "yyyy-MM-dd")

      // The id is date + time + type name + title + any sub-infos + raw amount text, so two rows
      // with identical fields get the same id.
      var uniqueToken = dateTime!!.first.plus(dateTime!!.second).plus(statementType.toString()).plus(description!!.first)
      if (description!!.second != null) {
        uniqueToken = uniqueToken.plus(description!!.second)
      }
      if (description!!.third != null) {
        uniqueToken = uniqueToken.plus(description!!.third)
      }
      uniqueToken = uniqueToken.plus(amount!!)

      // The id is built even for INVALID rows, but only their title is kept.
      if (statementType == ThirdPartyStatementType.INVALID) {
        undefinedStatements.add(description!!.first)
      } else {
        // The amount text is parsed with UK formatting and made positive; the type carries the
        // direction.
        statements.add(ThirdPartyStatement(
          id = uniqueToken,
          amount = amount!!.convertFromMoneyToBigDecimal(Locale.UK).abs(),
          date = date,
          type = statementType,
          name = ThirdPartyName.CROWDESTOR
        ))
      }
    }

    return ThirdPartyStatementModel(statements, undefinedStatements)
  }

  /**
   * Reads the first text node of the first "transactions--date" and "transactions--time" elements;
   * if either element is absent, the indexing throws IndexOutOfBoundsException.
   */
  private fun parseFirst(t: String): Pair<String, String> {
    // DateTime as Pair<Date,Time>
    return Pair(
      Jsoup.parse(t)
        .getElementsByClass("transactions--date")[0]
        .childNode(0)
        .text(),
      Jsoup.parse(t)
        .getElementsByClass("transactions--time")[0]
        .childNode(0)
        .text()
    )
  }

  private fun parseSecond(t: String): Triple<String, String?, String?> {
    val descriptionTitle = Jsoup.parse(t)
      .getElementsByClass("transactions--name")[0]
      .childNode(0)
      .text()

    var subInfoOne: String? = null
    val subInfoElements = Jsoup.parse(t)
      .getElementsByClass("transactions--subinfo")
    // With exactly one sub-info element it fills the second slot. With exactly two, only the
    // second element is read and it fills the third slot. Any other count leaves both null. The
    // text comes from the element's second child node's first child.
    if(subInfoElements.count() == 1) {
      subInfoOne = Jsoup.parse(t)
        .getElementsByClass("transactions--subinfo")[0]
        .childNode(1)
        .childNode(0)
        .text()
    }

    var subInfoTwo: String? = null
    if(subInfoElements.count() == 2) {
      subInfoTwo = Jsoup.parse(t)
        .getElementsByClass("transactions--subinfo")[1]
        .childNode(1)
        .childNode(0)
        .text()
    }

    return Triple(descriptionTitle, subInfoOne, subInfoTwo)
  }

  /**
   * Returns the raw text of the first "transactions--amount" element, left unparsed until convert.
   */
  private fun parseThird(t: String): String {
    return Jsoup.parse(t)
      .getElementsByClass("transactions--amount")[0]
      .childNode(0)
      .text()
  }

    /**
     * Exact, case-sensitive title match; any other title, including one with changed spelling,
     * yields INVALID.
     */
    private fun convertToType(value: String): ThirdPartyStatementType {
      return when (value) {
        "Bonus interest payment" -> ThirdPartyStatementType.INTEREST
        "Cashback Bonus" -> ThirdPartyStatementType.BONUS
        "Investment in project" -> ThirdPartyStatementType.INVESTMENT
        "Part payment for project" -> ThirdPartyStatementType.PRINCIPAL
        "Primary market cashback" -> ThirdPartyStatementType.BONUS
        "Referral Bonus" -> ThirdPartyStatementType.REFERRAL
        "Full payment for project" -> ThirdPartyStatementType.PRINCIPAL
        "Withdraw funds" -> ThirdPartyStatementType.WITHDRAWAL
        "Interest payment for project" -> ThirdPartyStatementType.INTEREST
        "Account deposit" -> ThirdPartyStatementType.DEPOSIT
        "Special Payment" -> ThirdPartyStatementType.BONUS
        "Canceled investment in project" -> ThirdPartyStatementType.PRINCIPAL
        else -> ThirdPartyStatementType.INVALID
      }
    }
  }
