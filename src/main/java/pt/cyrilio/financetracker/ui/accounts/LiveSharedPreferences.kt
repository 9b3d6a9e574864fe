/*
 * Turns SharedPreferences change callbacks into one shared stream of changed keys and hands out
 * LiveData filtered to chosen keys.
 */
package pt.cyrilio.financetracker.ui.accounts

import android.content.SharedPreferences
import io.reactivex.Observable
import javax.inject.Inject

class LiveSharedPreferences @Inject constructor(private val preferences: SharedPreferences) {

    private lateinit var listener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * share() registers the listener on the first subscription and unregisters it when the last
     * subscriber disposes; the field keeps a strong reference to it.
     */
    private val updates: Observable<String> = Observable.create { emitter ->
        listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            emitter.onNext(key)
        }

        emitter.setCancellable {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }

        preferences.registerOnSharedPreferenceChangeListener(listener)
    }.share()

    fun listenUpdatesOnly(keys: List<String>): MultiPreferenceAny {
        return MultiPreferenceAny(updates, keys)
    }
}
