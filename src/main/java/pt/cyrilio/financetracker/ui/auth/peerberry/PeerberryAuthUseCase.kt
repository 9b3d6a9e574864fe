/*
 * Wraps the Peerberry login and two-factor calls so that HTTP and other failures come back as a
 * LoginResponse value with flag fields set, rather than as a stream error. A 401 on login sets
 * passwordError from the parsed error body, a 403 on the second step sets invalidCode, and every
 * other failure is logged and sets unknownError.
 */
package pt.cyrilio.financetracker.ui.auth.peerberry

import com.google.gson.Gson

import io.reactivex.Single

import java.util.UUID

import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.services.model.peerberry.Errors
import pt.cyrilio.p2p.services.model.peerberry.LoginResponse
import pt.cyrilio.p2p.services.model.peerberry.TfaRequest
import pt.cyrilio.p2p.services.retrofit.PeerberryApi

import retrofit2.HttpException

class PeerberryAuthUseCase(
    private val peerberryApi: PeerberryApi,
    private val logger: Logger
) {

  internal fun login(email: String, password: String): Single<LoginResponse> {
    // A new random UUID string is generated on every call, so repeated login attempts each send a
    // different value.
    return peerberryApi.login(email, password, UUID.randomUUID().toString())
        .onErrorReturn { mapErrorLogin(it) }
  }

  fun loginTfa(tfaToken: String, code: String): Single<LoginResponse> {
    return peerberryApi.loginTfa(TfaRequest(code, tfaToken))
        .onErrorReturn { mapErrorLoginTfa(it) }
  }

  private fun mapErrorLogin(error: Throwable): LoginResponse {
    if (error is HttpException) {
      if (error.code() == 401) {
        val gson = Gson()
        // The 401 body is parsed as Errors; passwordError is true when either the password or the
        // email field is present, and false otherwise.
        val parsed = gson.fromJson(
            error.response()?.errorBody()?.charStream(), Errors::class.java
        )
        return LoginResponse(
            passwordError = parsed.errors.password != null || parsed.errors.email != null
        )
      } else {
        logger.log(error)
        return LoginResponse(unknownError = true)
      }
    } else {
      logger.log(error)
      return LoginResponse(unknownError = true)
    }
  }

  private fun mapErrorLoginTfa(error: Throwable): LoginResponse {
    if (error is HttpException) {
      // Here the status is read through response(), so a missing response falls to the else branch
      // and is reported as unknownError.
      if (error.response()?.code() == 403) {
        return LoginResponse(invalidCode = true)
      } else {
        // The raw error body text is logged when there is one, otherwise the exception itself;
        // string() reads the body stream.
        val otherError: String? = error.response()?.errorBody()?.string()
        if (otherError != null) {
          logger.log(otherError)
        } else {
          logger.log(error)
        }
        return LoginResponse(unknownError = true)
      }
    } else {
      logger.log(error)
      return LoginResponse(unknownError = true)
    }
  }
}
