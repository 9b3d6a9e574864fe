/*
 * Bridges the onboarding use case to the UI. Each call subscribes on the io scheduler, returns to
 * the ui scheduler and publishes the result through an observable field, and each subscription
 * joins the base class's composite disposable.
 */
package pt.cyrilio.financetracker.ui.onboarding

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent

class OnboardingViewModel @Inject
internal constructor(
  private val schedulerProvider: SchedulerProvider,
  private val onboardingUseCase: OnboardingUseCase
) : BaseViewModel() {

  val items = MutableLiveData<List<OnboardingItem>>()
  val navigateToMainActivity = SingleLiveEvent<Boolean>()

  // Each call starts a new subscription; items changes only after the list is emitted
  // successfully.
  fun loadItems() {
    compositeDisposable.add(
      onboardingUseCase.getItems()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .doOnSuccess {
          items.value = it
        }
        .subscribe()
    )
  }

  // Sets the navigation event only after the write completes, so the flag is stored before
  // leaving.
  fun markOnboardingSeen() {
    compositeDisposable.add(
      onboardingUseCase.markOnboardingSeen()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .doOnComplete {
          navigateToMainActivity.value = true
        }
        .subscribe()
    )
  }
}
