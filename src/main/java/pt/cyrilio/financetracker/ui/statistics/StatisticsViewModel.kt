/*
 * Runs a statistics refresh: it checks whether details or statements need refreshing and, if so,
 * walks the user through two-factor authentication one platform at a time before refreshing
 * details with the collected web-view data. The status LiveData reports LOADING, SUCCESS or ERROR,
 * and tfaRequired publishes the platform awaiting authentication, or null once none remain.
 * loadRefreshNeeded starts the flow. The view must then call loadNextAuth after each tfaRequired
 * value to advance the queue in requiredPlatforms. Meanwhile loadedData gathers the results by
 * platform for refreshDetails.
 */
package pt.cyrilio.financetracker.ui.statistics

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.EnumMap
import javax.inject.Inject
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.repository.AccountsRepository
import pt.cyrilio.financetracker.repository.RefreshRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider

class StatisticsViewModel @Inject constructor(
  private val refreshRepository: RefreshRepository,
  private val accountsRepository: AccountsRepository,
  private val schedulerProvider: SchedulerProvider
) :
  BaseViewModel() {

  var status = MutableLiveData<Status>()
  var tfaRequired = MutableLiveData<Platform>()
  private var requiredPlatforms = mutableListOf<Platform>()
  /**
   * Keyed by platform, so a second result for the same platform replaces the first.
   */
  private val loadedData = EnumMap<PlatformEnum, WebViewData>(PlatformEnum::class.java)

  fun loadRefreshNeeded(force: Boolean) {
    compositeDisposable.add(
      Single.zip(
        refreshRepository.isRefreshDetailsNeeded(force),
        refreshRepository.isRefreshStatementsNeeded(),
        BiFunction { a: Boolean, b: Boolean -> a || b }
      )
        .doOnSuccess {
          if (it) {
            loadTwoFactorPlatforms()
          } else {
            status.postValue(Status.SUCCESS)
          }
        }
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .doOnSubscribe { status.postValue(Status.LOADING) }
        .subscribe({}, { onError(it) })
    )
  }

  /**
   * Shared error path for every chain here: it logs the throwable and posts ERROR.
   */
  private fun onError(throwable: Throwable) {
    throwable.printStackTrace()
    status.postValue(Status.ERROR)
  }

  /**
   * The first platform goes to tfaRequired and the rest wait for loadNextAuth. An empty list or a
   * completion without a value goes straight to refreshDetails. An error ends loading with ERROR.
   */
  private fun loadTwoFactorPlatforms() {
    compositeDisposable.add(
      accountsRepository.getTwoFactorPlatforms()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe(
          { platforms ->
            if (platforms.isNotEmpty()) {
              requiredPlatforms = platforms.toMutableList()
              tfaRequired.value = requiredPlatforms.first()
              // Removing the published platform leaves requiredPlatforms holding only those still
              // waiting for loadNextAuth.
              requiredPlatforms.removeAt(0)
            } else {
              refreshDetails()
            }
          },
          { onError(it) },
          { refreshDetails() }
        )
    )
  }

  fun loadNextAuth(webViewData: WebViewData?) {
    if (webViewData != null) {
      // A null result stores nothing for that platform, but the queue still advances.
      loadedData[webViewData.platform] = webViewData
    }

    if (requiredPlatforms.size > 0) {
      tfaRequired.postValue(requiredPlatforms.first())
      requiredPlatforms.removeAt(0)
    } else {
      requiredPlatforms = mutableListOf()
      // Null tells observers no platform awaits authentication before details are refreshed.
      tfaRequired.postValue(null)
      refreshDetails()
    }
  }

  /**
   * SUCCESS is posted on completion and ERROR on an error.
   */
  private fun refreshDetails() {
    compositeDisposable.add(
      refreshRepository.refreshDetails(loadedData)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .doOnComplete { status.postValue(Status.SUCCESS) }
        .subscribe(
          {},
          { onError(it) }
        )
    )
  }
}
