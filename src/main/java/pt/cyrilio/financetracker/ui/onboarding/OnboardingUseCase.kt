/*
 * Supplies the fixed onboarding pages and records in preferences that onboarding was seen. Both
 * methods return lazy Rx sources, so nothing runs until a caller subscribes.
 */
package pt.cyrilio.financetracker.ui.onboarding

import io.reactivex.Completable
import io.reactivex.Single
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper

class OnboardingUseCase(private val preferencesHelper: PreferencesHelper) {
  /**
   * Emits the same three pages in display order each time, built on whatever thread subscribes.
   */
  internal fun getItems() = Single.create<List<OnboardingItem>> { emitter ->
    emitter.onSuccess(
      listOf(
        OnboardingItem(
          title = R.string.onboarding_1_title,
          body = R.string.onboarding_1_body,
          icon = R.raw.onboarding_welcome
        ), OnboardingItem(
          title = R.string.onboarding_2_title,
          body = R.string.onboarding_2_body,
          icon = R.raw.onboarding_wallet
        ), OnboardingItem(
          title = R.string.onboarding_3_title,
          body = R.string.onboarding_3_body,
          icon = R.raw.onboarding_statistics
        )
      )
    )
  }

  /**
   * Completes once the flag is written; an exception thrown by put reaches subscribers as an error
   * instead.
   */
  fun markOnboardingSeen() = Completable.fromAction {
    preferencesHelper.put("pt.cyrilio.financetracker.seen.onboarding", true)
  }

}
