/*
 * Object forwarding cookie-based calls to the shared GrupeerCase.instance; unlike the other
 * wrappers, its statement methods take the cookies before the date.
 */
package pt.cyrilio.p2p.api

import java.util.Date

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.cases.GrupeerCase
import pt.cyrilio.p2p.services.utils.Utils

object GrupeerAPI {

  private val grupeerCase: GrupeerCase = GrupeerCase.instance

  fun getDetails(cookies: String): ThirdPartyDetails {
    return grupeerCase.getDetails(cookies)
  }

  /**
   * A null date becomes 01-01-1950, parsed as dd-MM-yyyy, which matches the 1950 fallback used by
   * the Crowdestor and EstateGuru wrappers.
   */
  fun getStatements(cookies: String, date: Date?): ThirdPartyStatementModel {
    return if (date == null) {
      grupeerCase.getStatements(cookies, Utils.convertStringToDate("01-01-1950", "dd-MM-yyyy"))
    } else {
      grupeerCase.getStatements(cookies, date)
    }
  }

  fun getTodayStatements(cookies: String): ThirdPartyStatementModel {
    return this.grupeerCase.getStatements(cookies, Utils.getTodayDate())
  }
}
