/*
 * Contract for reading Twino details and statements as RxJava Singles, each call authenticated by
 * a session id.
 */
package pt.cyrilio.financetracker.data.remote

import io.reactivex.Single

import java.util.Date

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

interface TwinoService {
  fun getDetails(sessionId: String): Single<ThirdPartyDetails>
  /**
   * Nullable date; getDailyStatements takes no date at all.
   */
  fun getStatements(sessionId: String, date: Date?): Single<ThirdPartyStatementModel>
  fun getDailyStatements(sessionId: String): Single<ThirdPartyStatementModel>
}
