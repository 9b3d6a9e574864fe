/*
 * Mutable record of one named platform's totals, with its PlatformEnum type and decimal amounts.
 */
package pt.cyrilio.financetracker.model

import java.math.BigDecimal

/**
 * Every property is var. The two change fields default to zero when they are left out.
 */
data class CashInfo(
  var name: String,
  var type: PlatformEnum,
  var totalDeposits: BigDecimal,
  var totalWithdrawals: BigDecimal,
  var totalBalance: BigDecimal,
  var interest: BigDecimal,
  var profit: BigDecimal,
  var serviceFees: BigDecimal,
  var bonus: BigDecimal,
  var changePercentage: BigDecimal = BigDecimal.ZERO,
  var changeValue: BigDecimal = BigDecimal.ZERO
)
