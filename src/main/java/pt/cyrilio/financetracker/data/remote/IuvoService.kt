/*
 * Contract for reading Iuvo details and statements as RxJava Singles, each emitting one result or
 * an error.
 */
package pt.cyrilio.financetracker.data.remote

import io.reactivex.Single

import java.util.Date

import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

interface IuvoService {
  /**
   * Takes a Login object, while the statement calls take the username and password as separate
   * strings.
   */
  fun getDetails(login: Login): Single<ThirdPartyDetails>
  fun getStatements(
      username: String,
      password: String,
      date: Date?
  ): Single<ThirdPartyStatementModel>
  fun getDailyStatements(username: String, password: String): Single<ThirdPartyStatementModel>
}
