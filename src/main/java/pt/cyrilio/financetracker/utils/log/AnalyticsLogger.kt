/*
 * Declares the analytics calls the app makes: logins, refreshes of accounts, details and
 * statements tagged by platform, purchase steps by screen, ad outcomes, worker status, and the
 * total balance and account count. AnalyticsLoggerImpl implements it with Firebase Analytics.
 */
package pt.cyrilio.financetracker.utils.log

import java.math.BigDecimal

import pt.cyrilio.financetracker.model.PlatformEnum

interface AnalyticsLogger {
  fun logLogin(type: PlatformEnum)
  fun logAccountRefresh(refreshType: String)
  fun logAccountRefresh(refreshType: String, type: PlatformEnum)
  fun logDetailsRefresh(refreshType: String, type: PlatformEnum)
  fun logStatementsRefresh(refreshType: String, type: PlatformEnum)
  fun logFullStatementsRefresh(refreshType: String, type: PlatformEnum)
  fun logTwitter()
  fun logSupportedCurrencies()
  fun logTotalBalance(balance: BigDecimal)
  fun logTotalAccounts(count: Int)
  fun logPurchaseOpened(screen: String)
  fun logPurchaseStarted(screen: String)
  fun logPurchaseCompleted(id: String, screen: String)
  fun logPurchaseError(screen: String)
  fun logPurchaseCanceled(screen: String)
  fun logAdPremiumNotNeeded()
  fun logAdSuccessToLoad()
  fun logAdFailedToLoad(code: String)
  fun logWorkerStatus(success: Boolean)
}
