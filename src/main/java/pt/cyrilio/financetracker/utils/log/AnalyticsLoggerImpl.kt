/*
 * Sends app usage data to Firebase Analytics and echoes each call to Timber at error level. Every
 * method gets the FirebaseAnalytics instance for the stored context. It then either logs an event,
 * with no parameters or a Bundle of standard item parameters, or sets a user property, and only
 * after that writes the matching text line. The only state between calls is the context, so the
 * methods can be called in any order. The companion object holds the event and property names and
 * the refresh category values.
 */
package pt.cyrilio.financetracker.utils.log

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_BRAND
import com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_CATEGORY
import com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_ID
import com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_NAME
import com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_VARIANT

import java.math.BigDecimal

import pt.cyrilio.financetracker.model.PlatformEnum

import timber.log.Timber

/**
 * The context is used only to obtain the FirebaseAnalytics instance; getInstance returns a shared
 * instance, so calling it in each method does not create a new analytics client.
 */
class AnalyticsLoggerImpl(private val context: Context) : AnalyticsLogger {

  /**
   * ITEM_BRAND gets the enum constant's name, not display text, so renaming a PlatformEnum
   * constant changes the value that reports see.
   */
  override fun logLogin(type: PlatformEnum) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          LOGIN,
          Bundle().apply { putString(ITEM_BRAND, type.name) }
        )
      }
      .also { Timber.e("ID: $LOGIN -- ITEM_BRAND: ${type.name}") }
  }

  /**
   * This overload sends the same refresh event as the two-argument one but leaves out ITEM_BRAND,
   * so these refreshes can't be split by platform in reports.
   */
  override fun logAccountRefresh(refreshType: String) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        // All refresh methods share the one event name REFRESH; what was refreshed goes in
        // ITEM_CATEGORY and the caller's refreshType goes in ITEM_VARIANT.
        logEvent(
          REFRESH,
          Bundle().apply {
            putString(ITEM_CATEGORY, REFRESH_ACCOUNTS)
            putString(ITEM_VARIANT, refreshType)
          }
        )
      }
      .also {
        Timber.e("ID: $REFRESH -- ITEM_CATEGORY: $REFRESH_ACCOUNTS -- ITEM_VARIANT: $refreshType")
      }
  }

  /**
   * For example, logAccountRefresh(REFRESH_REMOTE, platform) sends event "refresh" with
   * item_category "refresh_accounts", item_variant "refresh_remote" and item_brand set to the
   * platform's enum name.
   */
  override fun logAccountRefresh(refreshType: String, type: PlatformEnum) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          REFRESH,
          Bundle().apply {
            putString(ITEM_CATEGORY, REFRESH_ACCOUNTS)
            putString(ITEM_VARIANT, refreshType)
            putString(ITEM_BRAND, type.name)
          }
        )
      }
      .also {
        Timber.e(
          "ID: $REFRESH -- ITEM_CATEGORY: $REFRESH_ACCOUNTS -- ITEM_VARIANT: $refreshType -- ITEM_BRAND: ${type.name}"
        )
      }
  }

  /**
   * Same parameters as the account refresh, with REFRESH_DETAILS as the category.
   */
  override fun logDetailsRefresh(refreshType: String, type: PlatformEnum) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          REFRESH,
          Bundle().apply {
            putString(ITEM_CATEGORY, REFRESH_DETAILS)
            putString(ITEM_VARIANT, refreshType)
            putString(ITEM_BRAND, type.name)
          }
        )
      }
      .also {
        Timber.e(
          "ID: $REFRESH -- ITEM_CATEGORY: $REFRESH_DETAILS -- ITEM_VARIANT: $refreshType -- ITEM_BRAND: ${type.name}"
        )
      }
  }

  /**
   * Same parameters again, with REFRESH_STATEMENTS as the category.
   */
  override fun logStatementsRefresh(refreshType: String, type: PlatformEnum) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          REFRESH,
          Bundle().apply {
            putString(ITEM_CATEGORY, REFRESH_STATEMENTS)
            putString(ITEM_VARIANT, refreshType)
            putString(ITEM_BRAND, type.name)
          }
        )
      }
      .also {
        Timber.e(
          "ID: $REFRESH -- ITEM_CATEGORY: $REFRESH_STATEMENTS -- ITEM_VARIANT: $refreshType -- ITEM_BRAND: ${type.name}"
        )
      }
  }

  /**
   * REFRESH_STATEMENTS_FULL keeps a full statements refresh apart from an ordinary one within the
   * same refresh event.
   */
  override fun logFullStatementsRefresh(refreshType: String, type: PlatformEnum) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          REFRESH,
          Bundle().apply {
            putString(ITEM_CATEGORY, REFRESH_STATEMENTS_FULL)
            putString(ITEM_VARIANT, refreshType)
            putString(ITEM_BRAND, type.name)
          }
        )
      }
      .also {
        Timber.e(
          "ID: $REFRESH -- ITEM_CATEGORY: $REFRESH_STATEMENTS_FULL -- ITEM_VARIANT: $refreshType -- ITEM_BRAND: ${type.name}"
        )
      }
  }

  /**
   * A null Bundle logs the event name alone; the supported-currencies call and both parameterless
   * ad calls work the same way.
   */
  override fun logTwitter() {
    FirebaseAnalytics
      .getInstance(context)
      .apply { logEvent(TWITTER, null) }
      .also { Timber.e("ID: $TWITTER") }
  }

  override fun logSupportedCurrencies() {
    FirebaseAnalytics
      .getInstance(context)
      .apply { logEvent(SUPPORTED_CURRENCIES, null) }
      .also { Timber.e("ID: $SUPPORTED_CURRENCIES") }
  }

  /**
   * This is a user property rather than an event, so each call replaces the previous value.
   * toPlainString avoids exponent notation: a BigDecimal of 1E+3 is sent as "1000", not "1E+3".
   * The Timber line names the property but not the balance.
   */
  override fun logTotalBalance(balance: BigDecimal) {
    FirebaseAnalytics
      .getInstance(context)
      .apply { setUserProperty(TOTAL_BALANCE, balance.toPlainString()) }
      .also { Timber.e("ID: $TOTAL_BALANCE") }
  }

  /**
   * Also a user property; the count is sent as decimal text, so 7 becomes "7".
   */
  override fun logTotalAccounts(count: Int) {
    FirebaseAnalytics
      .getInstance(context)
      .apply { setUserProperty(TOTAL_ACCOUNTS, count.toString()) }
      .also { Timber.e("ID: $TOTAL_ACCOUNTS") }
  }

  /**
   * Each purchase-flow event puts the screen in ITEM_NAME, so the steps can be grouped by screen.
   */
  override fun logPurchaseOpened(screen: String) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          PURCHASE_OPENED,
          Bundle().apply { putString(ITEM_NAME, screen) }
        )
      }
      .also { Timber.e("ID: $PURCHASE_OPENED -- ITEM_NAME: $screen") }
  }

  override fun logPurchaseStarted(screen: String) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          PURCHASE_STARTED,
          Bundle().apply { putString(ITEM_NAME, screen) }
        )
      }
      .also { Timber.e("ID: $PURCHASE_STARTED -- ITEM_NAME: $screen") }
  }

  /**
   * Only the completion event carries the purchase id. It goes in ITEM_VARIANT, alongside the
   * screen in ITEM_NAME.
   */
  override fun logPurchaseCompleted(id: String, screen: String) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          PURCHASE_COMPLETED,
          Bundle().apply {
            putString(ITEM_VARIANT, id)
            putString(ITEM_NAME, screen)
          }
        )
      }
      .also { Timber.e("ID: $PURCHASE_COMPLETED -- ITEM_NAME: $screen -- ITEM_VARIANT: $id") }
  }

  override fun logPurchaseError(screen: String) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          PURCHASE_ERROR,
          Bundle().apply { putString(ITEM_NAME, screen) }
        )
      }
      .also { Timber.e("ID: $PURCHASE_ERROR -- ITEM_NAME: $screen") }
  }

  override fun logPurchaseCanceled(screen: String) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          PURCHASE_CANCELED,
          Bundle().apply { putString(ITEM_NAME, screen) }
        )
      }
      .also { Timber.e("ID: $PURCHASE_CANCELED -- ITEM_NAME: $screen") }
  }

  override fun logAdPremiumNotNeeded() {
    FirebaseAnalytics
      .getInstance(context)
      .apply { logEvent(AD_NOT_NEEDED, null) }
      .also { Timber.e("ID: $AD_NOT_NEEDED") }
  }

  override fun logAdSuccessToLoad() {
    FirebaseAnalytics
      .getInstance(context)
      .apply { logEvent(AD_SUCCESS, null) }
      .also { Timber.e("ID: $AD_SUCCESS") }
  }

  /**
   * The failure code is sent unchanged as text in ITEM_ID.
   */
  override fun logAdFailedToLoad(code: String) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          AD_FAILED,
          Bundle().apply { putString(ITEM_ID, code) }
        )
      }
      .also { Timber.e("ID: $AD_FAILED -- ITEM_ID: $code") }
  }

  /**
   * The Boolean is sent as the text "true" or "false" in ITEM_ID.
   */
  override fun logWorkerStatus(success: Boolean) {
    FirebaseAnalytics
      .getInstance(context)
      .apply {
        logEvent(
          WORKER_STATUS,
          Bundle().apply { putString(ITEM_ID, success.toString()) }
        )
      }
      .also { Timber.e("ID: $WORKER_STATUS -- ITEM_ID: $success") }
  }

  /**
   * These strings are the names Firebase stores. Changing one starts a separate series in reports
   * instead of continuing the earlier data.
   */
  companion object {
    private const val REFRESH = "refresh"
    /**
     * Unlike the private event names, these values are public, so code outside this class can
     * refer to them.
     */
    const val REFRESH_LOCAL = "refresh_local"
    const val REFRESH_REMOTE = "refresh_remote"

    /**
     * The refresh methods place these values in ITEM_CATEGORY.
     */
    const val REFRESH_ACCOUNTS = "refresh_accounts"
    const val REFRESH_DETAILS = "refresh_details"
    const val REFRESH_STATEMENTS = "refresh_statements"
    const val REFRESH_STATEMENTS_FULL = "refresh_statements_full"

    private const val LOGIN = "login"
    private const val TWITTER = "twitter"
    private const val SUPPORTED_CURRENCIES = "currencies"
    private const val TOTAL_BALANCE = "total_balance"
    private const val TOTAL_ACCOUNTS = "total_accounts"

    private const val PURCHASE_OPENED = "purchase_opened"
    private const val PURCHASE_STARTED = "purchase_started"
    private const val PURCHASE_COMPLETED = "purchase_completed"
    private const val PURCHASE_ERROR = "purchase_error"
    private const val PURCHASE_CANCELED = "purchase_canceled"

    private const val AD_NOT_NEEDED = "ad_not_needed"
    private const val AD_SUCCESS = "ad_success"
    private const val AD_FAILED = "ad_failed"

    private const val WORKER_STATUS = "worker_status"
  }
}
