/*
 * Wraps the Twino API calls used during login. checkTfa and loginTfa each return the API's Single
 * as is, except that any error is first logged through the logger and then still reaches
 * subscribers.
 */
package pt.cyrilio.financetracker.ui.auth.twino

import io.reactivex.Single
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.services.model.twino.LoginResponse
import pt.cyrilio.p2p.services.model.twino.TwinoLoginTfa
import pt.cyrilio.p2p.services.retrofit.TwinoApi
import retrofit2.Response

class TwinoAuthUseCase(private val twinoApi: TwinoApi, private val logger: Logger) {

  internal fun checkTfa(email: String): Single<Boolean> =
      twinoApi.checkTfa(email).doOnError { logger.log(it) }

  /**
   * code may be null and is passed unchanged into TwinoLoginTfa.
   */
  fun loginTfa(email: String, password: String, code: String?): Single<Response<LoginResponse>> =
      twinoApi
          .loginTfa(TwinoLoginTfa(email, password, code))
          .doOnError { logger.log(it) }
}
