/*
 * Wraps the blocking Robocash lookups, keyed by a cookie string, in RxJava Singles. Each method
 * calls the API when it is invoked and wraps the result with Single.just. An Exception from the
 * call is returned as Single.error.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.RobocashService
import pt.cyrilio.p2p.api.RobocashAPI
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

class RobocashServiceImpl : RobocashService {
    override fun getDetails(cookies: String): Single<ThirdPartyDetails> {
        return try {
            Single.just(RobocashAPI.getDetails(cookies))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getStatements(cookies: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            Single.just(RobocashAPI.getStatements(cookies, date))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getDailyStatements(cookies: String): Single<ThirdPartyStatementModel> {
        return try {
            // The result is captured when the method runs. Subscribing to the returned Single
            // again replays the same statements without calling the API a second time.
            Single.just(RobocashAPI.getTodayStatements(cookies))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }
}
