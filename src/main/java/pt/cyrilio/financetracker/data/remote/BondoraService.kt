/*
 * Contract for reading Bondora account details and statements as RxJava Singles, each emitting one
 * result or an error; every call takes a token.
 */
package pt.cyrilio.financetracker.data.remote

import io.reactivex.Single

import java.util.Date

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

interface BondoraService {
  /**
   * Unlike the statement calls, this also takes the username and password.
   */
  fun getDetails(token: String, username: String, password: String):
      Single<ThirdPartyDetails>

  /**
   * The date is nullable, so callers may omit it.
   */
  fun getStatements(token: String, date: Date?):
      Single<ThirdPartyStatementModel>

  fun getDailyStatements(token: String):
      Single<ThirdPartyStatementModel>
}
