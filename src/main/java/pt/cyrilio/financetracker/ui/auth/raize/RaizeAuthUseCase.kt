/*
 * Calls the Raize token endpoint for password and two-factor sign-in and turns every reply into a
 * LoginResponse with at most one outcome set. login sends the stored device id. loginTfa sends the
 * code and, on success, stores the device token it gets back under the same preferences key. Both
 * methods use mapPostToken for replies and mapErrorLogin for failures, so errors from the request
 * or the mapping reach the subscriber as LoginResponse values, not as errors.
 */
package pt.cyrilio.financetracker.ui.auth.raize

import io.reactivex.Single
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.ui.auth.LoginResponse
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.services.model.raize.PostTokenResponse
import pt.cyrilio.p2p.services.retrofit.RaizeApi
import retrofit2.HttpException

class RaizeAuthUseCase(
    private val raizeApi: RaizeApi,
    private val preferencesHelper: PreferencesHelper,
    private val logger: Logger,
) {

    internal fun login(email: String, password: String): Single<LoginResponse> {
        // This value is saved by loginTfa after a successful code check and is passed here as the
        // last postToken argument.
        val deviceId = preferencesHelper.get("pt.cyrilio.financetracker.raize.device.id")
        return raizeApi.postToken(
            "RAIZE",
            "RAIZE",
            "password",
            email,
            password,
            null,
            null,
            deviceId)
            .map { mapPostToken(it) }
            .onErrorReturn { mapErrorLogin(it) }
    }

    internal fun loginTfa(
        email: String,
        password: String,
        code: String,
    ): Single<LoginResponse> = raizeApi.postToken(
        "RAIZE",
        "RAIZE",
        "password",
        email,
        password,
        true,
        code,
        null)
        .map { mapPostToken(it) }
        .doOnSuccess {
            // Only a reply that carries an access token yields a non-null secondaryToken, so only
            // a completed sign-in replaces the stored device id; error results are produced after
            // this step and never reach it.
            if (it.secondaryToken != null) {
                preferencesHelper.put("pt.cyrilio.financetracker.raize.device.id", it.secondaryToken)
            }
        }
        .onErrorReturn { mapErrorLogin(it) }

    /**
     * mapPostToken checks mfaMethod first, so an 'authenticator' reply asks for a code even if it
     * also holds an access token. A reply with neither is logged and flagged as an unknown error.
     */
    private fun mapPostToken(response: PostTokenResponse): LoginResponse {
        return when {
            response.mfaMethod == "authenticator" -> LoginResponse(
                requiresTFA = true,
                userId = null,
                token = null,
                secondaryToken = null,
                isPasswordError = false,
                isUnknownError = false,
                isCodeError = false
            )
            response.accessToken != null -> LoginResponse(
                requiresTFA = false,
                userId = null,
                token = response.accessToken,
                secondaryToken = response.deviceToken,
                isPasswordError = false,
                isUnknownError = false,
                isCodeError = false
            )
            else -> {
                logger.log(response.toString())
                LoginResponse(
                    requiresTFA = false,
                    userId = null,
                    token = null,
                    secondaryToken = null,
                    isPasswordError = false,
                    isUnknownError = true,
                    isCodeError = false
                )
            }
        }
    }

    /**
     * HTTP 401 maps to a password error and 403 to a code error. Any other HTTP status logs the
     * error body, or the exception itself when there is no body. Both that case and any non-HTTP
     * throwable become unknown errors.
     */
    private fun mapErrorLogin(throwable: Throwable): LoginResponse {
        return when (throwable) {
            is HttpException -> {
                when {
                    throwable.response()?.code() == 401 -> LoginResponse(
                        requiresTFA = false,
                        userId = null,
                        token = null,
                        secondaryToken = null,
                        isPasswordError = true,
                        isUnknownError = false,
                        isCodeError = false
                    )
                    throwable.response()?.code() == 403 -> LoginResponse(
                        requiresTFA = false,
                        userId = null,
                        token = null,
                        secondaryToken = null,
                        isPasswordError = false,
                        isUnknownError = false,
                        isCodeError = true
                    )
                    else -> {
                        (throwable.response()?.errorBody()?.string())?.let {
                            logger.log(it)
                        } ?: logger.log(throwable)
                        LoginResponse(
                            requiresTFA = false,
                            userId = null,
                            token = null,
                            secondaryToken = null,
                            isPasswordError = false,
                            isUnknownError = true,
                            isCodeError = false
                        )
                    }
                }
            }
            else -> {
                logger.log(throwable)
                LoginResponse(
                    requiresTFA = false,
                    userId = null,
                    token = null,
                    secondaryToken = null,
                    isPasswordError = false,
                    isUnknownError = true,
                    isCodeError = false
                )
            }
        }
    }
}
