/*
 * Turns Bondora account statement report lines into a ThirdPartyStatementModel. Each line's
 * description is classified by convertToType. Lines that map to INVALID are collected only by
 * their description text. All other lines become BONDORA statements keyed by the line number, with
 * the amount rounded to two decimals and made positive. Because the sign is dropped, money
 * direction is carried only by the statement type.
 */
package pt.cyrilio.p2p.services.converter.bondora

import java.math.RoundingMode

import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.converter.base.ModelConverter
import pt.cyrilio.p2p.services.model.bondora.AccountStatementReportLine

internal class StatementsConverter : ModelConverter<List<AccountStatementReportLine>, ThirdPartyStatementModel>() {

  override fun convert(input: List<AccountStatementReportLine>): ThirdPartyStatementModel {
    val undefinedLines: MutableList<String> = mutableListOf()
    val statements = mutableListOf<ThirdPartyStatement>()

    input.forEach { report ->
      val type = convertToType(report.description)
      if (type == ThirdPartyStatementType.INVALID) {
        undefinedLines.add(report.description)
      } else {
        val number = report.number.toString()
        // Rounds half up to cents and then drops the sign, so -10.005 becomes 10.01; the type
        // carries the direction.
        val amount = report.amount.setScale(2, RoundingMode.HALF_UP).abs()

        statements.add(
          ThirdPartyStatement(
            id = number,
            amount = amount,
            date = report.transferDate,
            type = type,
            name = ThirdPartyName.BONDORA
          )
        )
      }
    }

    return ThirdPartyStatementModel(statements, undefinedLines)
  }

  /**
   * Branches are tried top to bottom and the first match wins. The prefix and contains checks
   * accept descriptions with extra text after the marker, while the other branches need an exact,
   * case-sensitive match. Any other description yields INVALID.
   */
  private fun convertToType(value: String): ThirdPartyStatementType {
    return when {
      value.startsWith("TransferDeposit") -> ThirdPartyStatementType.DEPOSIT
      value.startsWith("TransferWithdraw|EE") -> ThirdPartyStatementType.WITHDRAWAL
      // Catches withdrawal descriptions where the marker is not at the start; those starting with
      // TransferWithdraw|EE were already matched above.
      value.contains("TransferWithdraw|") -> ThirdPartyStatementType.WITHDRAWAL
      value == "TransferGoGrow" -> ThirdPartyStatementType.INVESTMENT
      value == "TransferAuctionBidWinner" -> ThirdPartyStatementType.INVESTMENT
      value == "TransferSecondMarketBidWinner" -> ThirdPartyStatementType.PRINCIPAL
      value == "TransferMainRepaiment" -> ThirdPartyStatementType.PRINCIPAL
      value == "TransferInterestRepaiment" -> ThirdPartyStatementType.INTEREST
      value == "TransferTrialFunds" -> ThirdPartyStatementType.BONUS
      value == "TransferExtraInterestRepaiment" -> ThirdPartyStatementType.INTEREST
      value == "TransferPartialMainRepaiment" -> ThirdPartyStatementType.PRINCIPAL
      value == "TransferGoGrowMainRepaiment" -> ThirdPartyStatementType.WITHDRAWAL
      value == "GoGrowWithdrawalFee" -> ThirdPartyStatementType.FEE
      value == "TransferGoGrowInterestRepaiment" -> ThirdPartyStatementType.INTEREST
      // Checked after the exact matches, so any description that begins with TransferBonus maps to
      // BONUS.
      value.startsWith("TransferBonus") -> ThirdPartyStatementType.BONUS
      else -> ThirdPartyStatementType.INVALID
    }
  }

}
