/*
 * Wraps the blocking LenderMarket lookups in RxJava Singles, in the same way as the Iuvo service.
 * The statement methods build a Login from the username and password they receive. getDetails
 * takes a prepared Login. The API call runs at once, and any Exception becomes Single.error.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.LenderMarketService
import pt.cyrilio.p2p.api.LenderMarketAPI
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

class LenderMarketServiceImpl : LenderMarketService {
    /**
     * Unlike the two statement methods, this one does no credential handling of its own; it passes
     * the caller's Login straight through.
     */
    override fun getDetails(login: Login): Single<ThirdPartyDetails> {
        return try {
            Single.just(LenderMarketAPI.getDetails(login))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getStatements(username: String, password: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            val login = Login(username, password)
            // The date comes before the login here, and null is passed through unchanged.
            Single.just(LenderMarketAPI.getStatements(date, login))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getDailyStatements(username: String, password: String): Single<ThirdPartyStatementModel> {
        return try {
            val login = Login(username, password)
            Single.just(LenderMarketAPI.getTodayStatements(login))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }
}
