/*
 * Forwards Mintos account-detail and statement requests to one shared MintosCase, passing the
 * caller's cookie string through unchanged. A null start date is replaced by the date 29 years
 * before the current moment, so the whole history is requested. The today variant uses the date
 * that Utils gives for today.
 */
package pt.cyrilio.p2p.api

import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.cases.MintosCase
import pt.cyrilio.p2p.services.utils.Utils
import java.util.Calendar
import java.util.Date

object MintosAPI {

    private val mintosCase: MintosCase = MintosCase()

    fun getDetails(cookies: String): ThirdPartyDetails {
        return mintosCase.getDetails(cookies)
    }

    fun getStatements(date: Date?, cookies: String): ThirdPartyStatementModel {
        return if (date == null) {
            mintosCase.getStatements(getFirstPossibleDay(), cookies)
        } else {
            mintosCase.getStatements(date, cookies)
        }
    }

    fun getTodayStatements(cookies: String): ThirdPartyStatementModel {
        return mintosCase.getStatements(Utils.getTodayDate(), cookies)
    }

    private fun getFirstPossibleDay(): Date {
        val date = Calendar.getInstance()
        // goes back 29 years from now
        date.add(Calendar.YEAR, -29)
        return date.time
    }
}
