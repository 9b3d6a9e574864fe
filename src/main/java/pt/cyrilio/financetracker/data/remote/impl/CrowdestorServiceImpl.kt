/*
 * Turns the blocking CrowdestorAPI calls, authenticated by a cookie string, into RxJava Singles
 * for account details, statements from a given date, and today's statements. The API is called as
 * soon as a method runs, and any exception it throws is returned as an error Single rather than
 * thrown.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.CrowdestorService
import pt.cyrilio.p2p.api.CrowdestorAPI
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

class CrowdestorServiceImpl : CrowdestorService {
    override fun getDetails(cookies: String): Single<ThirdPartyDetails> {
        return try {
            Single.just(CrowdestorAPI.getDetails(cookies))
        } catch (exception: Exception) {
            Single.error(exception)
        }
    }

    override fun getStatements(cookies: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            // The API takes the date before the cookies, and a null date is passed on as it is.
            Single.just(CrowdestorAPI.getStatements(date, cookies))
        } catch (exception: Exception) {
            Single.error(exception)
        }
    }

    override fun getDailyStatements(cookies: String): Single<ThirdPartyStatementModel> {
        return try {
            Single.just(CrowdestorAPI.getTodayStatements(cookies))
        } catch (exception: Exception) {
            Single.error(exception)
        }
    }
}
