/*
 * Drives a two-step login: each request runs on the io scheduler, results arrive on the ui
 * scheduler, and each response sets one LiveData value for the screen to observe. If a response
 * asks for a second factor, visibility turns true, and the caller then sends the code through
 * authenticateTfa with the same email and password. All subscriptions go into compositeDisposable
 * from BaseViewModel.
 */
package pt.cyrilio.financetracker.ui.auth.raize

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import pt.cyrilio.financetracker.ui.auth.LoginResponse
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider

class RaizeAuthViewModel
@Inject
constructor(
  private val raizeAuthUseCase: RaizeAuthUseCase,
  private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {
  val visibility = MutableLiveData<Boolean>(false)
  val token = MutableLiveData<String>()
  val isPasswordError = MutableLiveData<Boolean>()
  val isCodeError = MutableLiveData<Boolean>()
  val isUnknownError = MutableLiveData<Boolean>()

  // Hides the code input each time a login starts. A failed request prints its stack trace
  // and sets isUnknownError.
  fun authenticate(email: String, password: String) {
    compositeDisposable.add(
      raizeAuthUseCase.login(email, password)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .doOnSubscribe { visibility.value = false }
        .doOnSuccess { result -> onAuthenticationSuccess(result) }
        .subscribe({}, { error ->
          error.printStackTrace()
          isUnknownError.value = true
        })
    )
  }

  // Unlike authenticate, this does not reset visibility when it subscribes, so the code input
  // stays shown while the code is checked.
  fun authenticateTfa(email: String, password: String, code: String) {
    compositeDisposable.add(
      raizeAuthUseCase.loginTfa(email, password, code)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .doOnSuccess { result -> onAuthenticationSuccess(result) }
        .subscribe({}, { error ->
          error.printStackTrace()
          isUnknownError.value = true
        })
    )
  }

  private fun onAuthenticationSuccess(loginResponse: LoginResponse) {
    // Only the first matching case fires, so a response with requiresTFA set and a token present
    // shows the code input and leaves token unset.
    when {
      loginResponse.requiresTFA -> visibility.value = true
      loginResponse.token != null -> token.value = loginResponse.token
      loginResponse.isPasswordError -> isPasswordError.value = true
      loginResponse.isCodeError -> isCodeError.value = true
      loginResponse.isUnknownError -> isUnknownError.value = true
    }
  }
}
