package pt.cyrilio.financetracker

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import dagger.hilt.android.HiltAndroidApp

import pt.cyrilio.financetracker.repository.UpdatesRepository
import pt.cyrilio.financetracker.workers.BondoraWorker

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The application: Hilt injects it before onCreate. It applies the pending data updates, hands
 * WorkManager the Hilt worker factory (the manifest removes WorkManager's default initializer) and
 * schedules the periodic Bondora sync.
 */
@HiltAndroidApp
class FinanceTrackerApp : Hilt_FinanceTrackerApp(), Configuration.Provider {

  @Inject
  lateinit var updatesRepository: UpdatesRepository

  @Inject
  lateinit var workerFactory: HiltWorkerFactory

  @Inject
  lateinit var workManager: WorkManager

  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

  override fun onCreate() {
    super.onCreate()
    updatesRepository.handleUpdates()
    val request = PeriodicWorkRequestBuilder<BondoraWorker>(BondoraWorker.WORKER_PERIOD, TimeUnit.HOURS)
      .addTag(BondoraWorker.WORKER_TAG)
      .build()
    workManager.enqueueUniquePeriodicWork(BondoraWorker.UNIQUE_WORKER_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
  }
}
