package pt.cyrilio.financetracker.utils

import io.reactivex.Scheduler

/**
 * Where Rx work runs (io) and where results are observed (ui); tests can swap both.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}
