/*
 * Backs SchedulerProvider with RxJava's io pool for background work and the Android main thread
 * for ui.
 */
package pt.cyrilio.financetracker.utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {
    override fun io() = Schedulers.io()
    override fun ui() = AndroidSchedulers.mainThread()
}
