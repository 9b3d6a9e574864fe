package pt.cyrilio.financetracker.ui.auth.twino

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.p2p.services.model.twino.LoginResponse
import retrofit2.Response

class TwinoAuthViewModel @Inject constructor(
    private val twinoAuthUseCase: TwinoAuthUseCase,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {
  val visibility = MutableLiveData(false)
  val cookie = MutableLiveData<String>()
  private val error = MutableLiveData<Boolean>()

  fun isError(): LiveData<Boolean> = error

  /**
   * Shows the code input when the account has two-factor on; otherwise logs in without a code.
   * A failed request prints its stack trace and reports an error.
   */
  fun authenticate(email: String, password: String) {
    compositeDisposable.add(
        twinoAuthUseCase.checkTfa(email)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { visibility.value = false }
            .subscribe({ tfa -> if (tfa) visibility.value = true else authenticateTfa(email, password, null) },
                { it.printStackTrace(); error.value = true })
    )
  }

  fun authenticateTfa(email: String, password: String, code: String?) {
    compositeDisposable.add(
        twinoAuthUseCase.loginTfa(email, password, code)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ onLoginResponse(it) }, { it.printStackTrace(); error.value = true })
    )
  }

  /**
   * The token of a successful login is its session cookies as "name=value;name=value"; any other
   * answer is an error.
   */
  private fun onLoginResponse(response: Response<LoginResponse>) {
    if (response.body()?.success == true) {
      cookie.value = response.headers().values("Set-Cookie").joinToString(";") { it.substringBefore(';') }
    } else {
      error.value = true
    }
  }
}
