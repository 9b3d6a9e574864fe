/*
 * Holds an account balance alongside running totals of interest, fees, secondary market profit and
 * bonuses, all as BigDecimal so amounts keep exact decimals.
 */
package pt.cyrilio.p2p.services.model.mintos

import java.math.BigDecimal

/**
 * The generated equals compares each BigDecimal with equals, which counts scale, so 1.0 and 1.00
 * make two Balances unequal.
 */
data class Balance(
    val accountBalance: BigDecimal,
    val total: BigDecimal,
    val totalReceivedInterest: BigDecimal,
    val totalReceivedLatePaymentFee: BigDecimal,
    val totalSecondaryMarketProfit: BigDecimal,
    val totalCurrencyExchangeFeePaid: BigDecimal,
    val totalSecondaryMarketFeePaid: BigDecimal,
    val totalMintosServiceFeePaid: BigDecimal,
    val totalReceivedReferAfriendBonus: BigDecimal,
    val totalReceivedAffiliateBonus: BigDecimal,
    val totalReceivedCashbackBonus: BigDecimal
)
