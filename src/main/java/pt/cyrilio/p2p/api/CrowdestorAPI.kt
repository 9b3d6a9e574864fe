/*
 * Stateless object that forwards cookie-authenticated details and statement requests to a single
 * CrowdestorCase.
 */
package pt.cyrilio.p2p.api

import java.util.Date

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.cases.CrowdestorCase
import pt.cyrilio.p2p.services.utils.Utils

object CrowdestorAPI {

  private val crowdestorCase = CrowdestorCase()

  fun getDetails(cookies: String): ThirdPartyDetails {
    return crowdestorCase.getDetails(cookies)
  }

  /**
   * A null date falls back to 1950-01-01 as the start date, while getTodayStatements starts from
   * today's date.
   */
  fun getStatements(date: Date?, cookies: String): ThirdPartyStatementModel {
    return if (date == null) {
      crowdestorCase.getStatements(Utils.convertStringToDate("1950-01-01", "yyyy-MM-dd"), cookies)
    } else {
      crowdestorCase.getStatements(date, cookies)
    }
  }

  fun getTodayStatements(cookies: String): ThirdPartyStatementModel {
    return crowdestorCase.getStatements(Utils.getTodayDate(), cookies)
  }
}
