/*
 * Contract for reading Grupeer details and statements as RxJava Singles, each call authenticated
 * by a cookies string.
 */
package pt.cyrilio.financetracker.data.remote

import io.reactivex.Single

import java.util.Date

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

interface GrupeerService {
  fun getDetails(cookies: String): Single<ThirdPartyDetails>
  /**
   * Nullable date; getDailyStatements takes no date at all.
   */
  fun getStatements(cookies: String, date: Date?): Single<ThirdPartyStatementModel>
  fun getDailyStatements(cookies: String): Single<ThirdPartyStatementModel>
}
