/*
 * Runs the two-step login screen and exposes each outcome as LiveData that the view observes. Each
 * call runs the use case on the io scheduler, handles the result on the ui scheduler and stores
 * the subscription in compositeDisposable. authenticate starts the flow, and when a second factor
 * is required, visibility becomes true. authenticateTfa then continues on the same use case
 * instance, which still holds the cookies and token from the first step.
 */
package pt.cyrilio.financetracker.ui.auth.robocash

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider

class RobocashAuthViewModel @Inject constructor(
    private val robocashAuthUseCase: RobocashAuthUseCase,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {
    /**
     * True means the code-entry step should be shown; each new password attempt resets it to
     * false.
     */
    val visibility = MutableLiveData(false)
    val cookies = MutableLiveData<Map<String, String>>()
    val isPasswordError = MutableLiveData<Boolean>()
    val isCodeError = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()

    fun authenticate(email: String, password: String) {
        compositeDisposable.add(
            robocashAuthUseCase.login(email, password)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { visibility.value = false }
                .doOnSuccess { authenticationResponse: LoginResponse ->
                    onAuthenticationSuccess(
                        authenticationResponse
                    )
                }
                .subscribe({}) { throwable: Throwable ->
                    throwable.printStackTrace()
                    // Any failure, whether from the network or from reading the page, appears only
                    // as this generic flag.
                    isError.value = true
                }
        )
    }

    /**
     * There is no doOnSubscribe here, so visibility keeps the value the password step gave it.
     */
    fun authenticateTfa(code: String) {
        compositeDisposable.add(
            robocashAuthUseCase.loginTfa(code)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { authenticationResponse: LoginResponse ->
                    onAuthenticationSuccess(
                        authenticationResponse
                    )
                }
                .subscribe({}) { throwable: Throwable ->
                    throwable.printStackTrace()
                    isError.value = true
                }
        )
    }

    /**
     * The checks run in order, so only the first flag that matches is set. For example, a response
     * with tfaActive true sets only visibility. A response with no flag and no cookies falls
     * through to isError.
     */
    private fun onAuthenticationSuccess(loginResponse: LoginResponse) {
        if (loginResponse.isPasswordError) {
            isPasswordError.value = true
        } else if (loginResponse.tfaActive) {
            visibility.value = true
        } else if (loginResponse.isCodeError) {
            isCodeError.value = true
        } else if (!loginResponse.tfaActive && loginResponse.cookies != null){
            cookies.value = loginResponse.cookies
        } else {
            isError.value = true
        }
    }
}
