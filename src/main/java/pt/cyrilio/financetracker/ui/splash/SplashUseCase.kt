/*
 * Reads the seen-onboarding flag from preferences, passing false as the fallback. It wraps the
 * read in a Single, so the read runs on each subscription.
 */
package pt.cyrilio.financetracker.ui.splash

import io.reactivex.Single

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper

class SplashUseCase(private val preferencesHelper: PreferencesHelper) {

    internal fun hasSeenOnboarding(): Single<Boolean> {
        return Single.create { emitter ->
            emitter.onSuccess(preferencesHelper["pt.cyrilio.financetracker.seen.onboarding", false])
        }
    }
}
