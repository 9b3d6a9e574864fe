/*
 * Decides whether ads may be shown by reading the premium entitlement from the local billing
 * database.
 */
package pt.cyrilio.financetracker.ui.main

import android.content.Context
import io.reactivex.Single
import pt.cyrilio.financetracker.billing.localdb.LocalBillingDb
import pt.cyrilio.financetracker.billing.localdb.Premium

class MainUseCase constructor(private val context: Context) {

  internal fun canShowAds(): Single<Boolean> {
    return loadPremium()
        .map {
          // Level 0 or lower allows ads; any level from 1 up hides them.
          it.level < 1
        }
  }

  /**
   * The query runs each time the Single is subscribed, on the subscribing thread. A missing record
   * yields level 0, which allows ads.
   */
  private fun loadPremium() = Single.create<Premium> {
    val premium = LocalBillingDb.getInstance(context).entitlementsDao().premium
    if (premium == null) {
      it.onSuccess(Premium(false, 0, null))
    } else {
      it.onSuccess(premium)
    }
  }
}
