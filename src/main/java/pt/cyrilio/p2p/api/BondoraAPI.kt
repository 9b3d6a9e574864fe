/*
 * Process-wide singleton that wraps BondoraCase calls, adding the Bearer prefix to tokens and a
 * default start date for statement requests.
 */
package pt.cyrilio.p2p.api

import io.reactivex.Single

import java.util.Date

import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.cases.BondoraCase
import pt.cyrilio.p2p.services.utils.Utils

class BondoraAPI private constructor(clientId: String, clientSecret: String) {
  private val bondoraCase: BondoraCase = BondoraCase.getInstance(clientId, clientSecret)

  /**
   * Runs the login when subscribed and emits its result, turning any thrown exception into an
   * error signal.
   */
  fun authenticate(code: String): Single<String> {
    return Single.create { emitter ->
      try {
        emitter.onSuccess(bondoraCase.login(code))
      } catch (e: Exception) {
        emitter.onError(e)
      }
    }
  }

  fun getDetails(token: String, login: Login): ThirdPartyDetails {
    return this.bondoraCase.getDetails("Bearer $token", login)
  }

  /**
   * A null date fetches statements from 01-01-2009 onward; both branches pass false for the two
   * trailing flags, while getTodayStatements passes true for them.
   */
  fun getStatements(date: Date?, token: String): ThirdPartyStatementModel {
    return if (date == null) {
      bondoraCase.getStatements(Utils.convertStringToDate("01-01-2009", "dd-MM-yyyy"), "Bearer $token", false, false)
    } else {
      bondoraCase.getStatements(date, "Bearer $token", false, false)
    }
  }

  fun getTodayStatements(token: String): ThirdPartyStatementModel {
    return this.bondoraCase.getStatements(Utils.getTodayDate(), "Bearer $token", true, true)
  }

  companion object {
    private var mInstance: BondoraAPI? = null

    /**
     * Synchronized so that concurrent first calls build a single instance; the credentials from
     * the first call are kept and later arguments are ignored.
     */
    @Synchronized
    fun getInstance(clientId: String, clientSecret: String): BondoraAPI {
      if (mInstance == null) {
        mInstance = BondoraAPI(clientId, clientSecret)
      }

      return mInstance ?: throw NullPointerException("null cannot be cast to non-null type pt.cyrilio.p2p.api.BondoraAPI")
    }
  }
}
