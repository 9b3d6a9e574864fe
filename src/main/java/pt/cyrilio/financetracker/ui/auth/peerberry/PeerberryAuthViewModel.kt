/*
 * Runs the login calls on the io scheduler, handles results on the ui scheduler, and publishes
 * each outcome through LiveData fields. A first-step response with tfaIsActive posts its tfaToken
 * to tfaDialog; the second step is then run through authenticateTfa with that token and a code. A
 * received access token goes to authToken, and failures set isPasswordError or invalidCode. Each
 * subscription is added to compositeDisposable.
 */
package pt.cyrilio.financetracker.ui.auth.peerberry

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.p2p.services.model.peerberry.LoginResponse

class PeerberryAuthViewModel @Inject constructor(
    private val peerberryAuthUseCase: PeerberryAuthUseCase,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

  val visibility = MutableLiveData(false)
  val tfaDialog: MutableLiveData<String> = MutableLiveData()
  val authToken: MutableLiveData<String> = MutableLiveData()

  val isPasswordError: MutableLiveData<Boolean> = MutableLiveData()
  val invalidCode: MutableLiveData<Boolean> = MutableLiveData()

  fun authenticate(email: String, password: String) {
    compositeDisposable.add(peerberryAuthUseCase.login(email, password)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .doOnSubscribe { visibility.value = false }
        .doOnSuccess { onAuthenticationSuccess(it) }
        .subscribe({ }, {
          it.printStackTrace()
          isPasswordError.value = false
        })
    )
  }

  fun authenticateTfa(tfaToken: String, code: String) {
    compositeDisposable.add(peerberryAuthUseCase.loginTfa(tfaToken, code)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .doOnSuccess { onAuthenticationTfaSuccess(it) }
        .subscribe({ }, {
          it.printStackTrace()
          isPasswordError.value = false
        })
    )
  }

  private fun onAuthenticationSuccess(loginResponse: LoginResponse) {
    if (loginResponse.tfaIsActive == true) {
      visibility.value = true
      // The !! requires tfaToken whenever tfaIsActive is true; a null token throws inside
      // doOnSuccess and ends in the error handler above.
      tfaDialog.value = loginResponse.tfaToken!!
    } else if (loginResponse.accessToken != null) {
      authToken.value = loginResponse.accessToken
    } else {
      // Responses built from errors land here: a 401 with field errors gives true, and
      // unknownError responses give false.
      isPasswordError.value = loginResponse.passwordError == true
    }
  }

  private fun onAuthenticationTfaSuccess(loginResponse: LoginResponse) {
    if (loginResponse.accessToken != null) {
      authToken.value = loginResponse.accessToken
    } else {
      if (loginResponse.invalidCode == true) {
        invalidCode.value = true
      } else {
        // Responses flagged only with unknownError end here, clearing isPasswordError instead of
        // setting invalidCode.
        isPasswordError.value = false
      }
    }
  }
}
