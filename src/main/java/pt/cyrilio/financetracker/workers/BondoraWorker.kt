/*
 * Background RxWorker that syncs Bondora data through the repository when a Bondora platform row
 * exists. createWork looks up the platform, then runs the details sync and the statements sync one
 * after the other, blocking on each. It maps the outcome to a WorkManager result and reports
 * success or failure to the analytics logger.
 */
package pt.cyrilio.financetracker.workers

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Single

import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.repository.BondoraRepository
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

import timber.log.Timber

class BondoraWorker @AssistedInject constructor(
  @Assisted appContext: Context,
  @Assisted workerParams: WorkerParameters,
  private val bondoraRepository: BondoraRepository,
  private val platformDao: PlatformDao,
  private val logger: Logger,
  private val analyticsLogger: AnalyticsLogger
) : RxWorker(appContext, workerParams) {

  override fun createWork(): Single<ListenableWorker.Result> {
    Timber.e("BondoraWorker started")
    return Single.create { emitter ->

      val platform = platformDao.getPlatformByName(PlatformEnum.BONDORA.name)

      // No stored platform means there is nothing to sync, so the run counts as a success and
      // nothing is logged to analytics.
      if (platform == null) {
        Timber.e("BondoraWorker success no platform")
        emitter.onSuccess(ListenableWorker.Result.success())
        return@create
      }

      try {
        bondoraRepository.syncDetails(true).blockingAwait()
        bondoraRepository.syncStatements(true).blockingAwait()
      } catch (e: Exception) {
        Timber.e("BondoraWorker error", e)
        logger.log(e)
        analyticsLogger.logWorkerStatus(false)
        // A failure in either sync asks WorkManager to retry rather than fail; if the details sync
        // throws, the statements sync is not attempted.
        emitter.onSuccess(ListenableWorker.Result.retry())
        return@create
      }
      Timber.e("BondoraWorker success")
      analyticsLogger.logWorkerStatus(true)
      emitter.onSuccess(ListenableWorker.Result.success())
    }
  }

  companion object {
    const val UNIQUE_WORKER_NAME = "BondoraWorker"
    const val WORKER_TAG = "BondoraWorkerTag"
    const val WORKER_PERIOD = 4L
  }
}
