/*
 * Turns the onboarding check into a one-shot UI event.
 */
package pt.cyrilio.financetracker.ui.splash

import javax.inject.Inject

import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent

class SplashViewModel @Inject constructor(
  private val schedulerProvider: SchedulerProvider,
  private val splashUseCase: SplashUseCase
) : BaseViewModel() {

  val singleLiveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

  fun start() {
    compositeDisposable.add(splashUseCase.hasSeenOnboarding()
        .observeOn(schedulerProvider.ui())
        .subscribe(singleLiveEvent::setValue, { singleLiveEvent.value = false })
    )
  }
}
