/*
 * Forwards requests to one shared PeerberryCase and prefixes the raw token with "Bearer " on every
 * call, so callers pass the token without a scheme. Dates are sent as yyyy-MM-dd strings. A null
 * date selects the one-argument getStatements, so any default start is left to PeerberryCase.
 */
package pt.cyrilio.p2p.api

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.cases.PeerberryCase
import pt.cyrilio.p2p.services.utils.Utils
import pt.cyrilio.p2p.services.utils.toStringPattern
import java.util.Date

object PeerberryAPI {

    private val peerberryCase: PeerberryCase = PeerberryCase()

    fun getDetails(token: String): ThirdPartyDetails {
        return peerberryCase.getDetails("Bearer $token")
    }

    fun getStatements(token: String, date: Date?): ThirdPartyStatementModel {
        return when {
            date == null -> peerberryCase.getStatements("Bearer $token")
            else -> peerberryCase.getStatements("Bearer $token", date.toStringPattern("yyyy-MM-dd"))
        }
    }

    fun getTodayStatements(token: String): ThirdPartyStatementModel {
        return peerberryCase.getStatements("Bearer $token", Utils.getTodayDateAsString("yyyy-MM-dd"))
    }
}
