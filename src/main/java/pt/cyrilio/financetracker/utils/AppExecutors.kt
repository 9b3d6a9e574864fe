package pt.cyrilio.financetracker.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * diskIO runs the list diffing of the adapters off the main thread.
 */
class AppExecutors(private val diskIO: Executor = Executors.newSingleThreadExecutor()) {
    fun diskIO() = diskIO
}
