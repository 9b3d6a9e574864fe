/*
 * Forwards the cookie string unchanged to one shared RobocashCase. A null date calls the
 * cookies-only getStatements overload, which leaves the default range to RobocashCase. Otherwise
 * the given date, or today's date from Utils, is passed through.
 */
package pt.cyrilio.p2p.api

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.cases.RobocashCase
import pt.cyrilio.p2p.services.utils.Utils
import java.util.Date

object RobocashAPI {

    private val robocashCase: RobocashCase = RobocashCase()

    fun getDetails(cookies: String): ThirdPartyDetails {
        return robocashCase.getDetails(cookies)
    }

    fun getStatements(cookies: String, date: Date?): ThirdPartyStatementModel {
        return if (date == null) {
            robocashCase.getStatements(cookies)
        } else {
            robocashCase.getStatements(cookies, date)
        }
    }

    fun getTodayStatements(cookies: String): ThirdPartyStatementModel {
        return robocashCase.getStatements(cookies, Utils.getTodayDate())
    }
}
