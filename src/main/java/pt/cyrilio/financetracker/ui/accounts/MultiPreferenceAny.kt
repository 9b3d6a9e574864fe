/*
 * Exposes, as LiveData, the name of each changed preference key found in the given list,
 * subscribing to the shared update stream once at construction.
 */
package pt.cyrilio.financetracker.ui.accounts

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class MultiPreferenceAny(updates: Observable<String>, private val keys: List<String>) :
    MutableLiveData<String>() {

    private val disposable = CompositeDisposable()

    init {

        disposable.add(updates
            .filter { keys.contains(it) }
            .retry()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<String>() {
                override fun onComplete() {
                    // do nothing
                }

                // postValue hands the key to the main thread; several keys posted before that
                // thread runs collapse into the last one.
                override fun onNext(t: String) {
                    postValue(t)
                }

                // Upstream errors resubscribe to the updates, so the stream keeps running.
                override fun onError(e: Throwable) {
                    // do nothing
                }

            }))
    }
}
