/*
 * Forwards the token unchanged to one shared RaizeCase. A null date selects RaizeCase's token-only
 * getStatements overload instead of a date chosen here. getTodayStatements passes the date that
 * Utils gives for today.
 */
package pt.cyrilio.p2p.api

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.cases.RaizeCase
import pt.cyrilio.p2p.services.utils.Utils
import java.util.Date

object RaizeAPI {

    private val raizeCase: RaizeCase = RaizeCase()

    fun getDetails(token: String): ThirdPartyDetails {
        return raizeCase.getDetails(token)
    }

    fun getStatements(token: String, date: Date?): ThirdPartyStatementModel {
        return if (date == null) {
            raizeCase.getStatements(token)
        } else {
            raizeCase.getStatements(token, date)
        }
    }

    fun getTodayStatements(token: String): ThirdPartyStatementModel {
        return raizeCase.getStatements(token, Utils.getTodayDate())
    }
}
