/*
 * Contract for reading Raize details and statements as RxJava Singles, each call authenticated by
 * a token.
 */
package pt.cyrilio.financetracker.data.remote

import io.reactivex.Single

import java.util.Date

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

interface RaizeService {
  fun getDetails(token: String): Single<ThirdPartyDetails>
  /**
   * Nullable date; getDailyStatements takes no date at all.
   */
  fun getStatements(token: String, date: Date?): Single<ThirdPartyStatementModel>
  fun getDailyStatements(token: String): Single<ThirdPartyStatementModel>
}
