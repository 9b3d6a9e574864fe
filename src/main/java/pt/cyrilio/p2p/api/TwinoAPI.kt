/*
 * Forwards a session id to one shared TwinoCase, with the date passed as the first argument.
 * getTodayStatements uses today's date from Utils.
 */
package pt.cyrilio.p2p.api

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.cases.TwinoCase
import pt.cyrilio.p2p.services.utils.Utils
import java.util.Date

object TwinoAPI {

    private val twinoCase: TwinoCase = TwinoCase()

    fun getDetails(sessionId: String): ThirdPartyDetails {
        return twinoCase.getDetails(sessionId)
    }

    fun getStatements(date: Date?, sessionId: String): ThirdPartyStatementModel {
        return if (date == null) {
            // A null date becomes 1 January 1950, parsed from "01-01-1950" with the dd-MM-yyyy
            // pattern, so the request starts far enough back to cover the full history.
            twinoCase.getStatements(Utils.convertStringToDate("01-01-1950", "dd-MM-yyyy"), sessionId)
        } else {
            twinoCase.getStatements(date, sessionId)
        }
    }

    fun getTodayStatements(sessionId: String): ThirdPartyStatementModel {
        return twinoCase.getStatements(Utils.getTodayDate(), sessionId)
    }
}
