/*
 * Wraps the blocking Iuvo lookups in RxJava Singles. The statement methods take a username and
 * password and build a Login themselves. getDetails expects a Login the caller has already built.
 * Each call runs eagerly, and an Exception from it becomes Single.error rather than escaping to
 * the caller.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.IuvoService
import pt.cyrilio.p2p.api.IuvoAPI
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

class IuvoServiceImpl : IuvoService {
    override fun getDetails(login: Login): Single<ThirdPartyDetails> {
        return try {
            Single.just(IuvoAPI.getDetails(login))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getStatements(username: String, password: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            // The Login is built inside the try. A failure while creating it is therefore reported
            // through the returned Single, like a failure in the API call.
            val login = Login(username, password)
            Single.just(IuvoAPI.getStatements(date, login))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getDailyStatements(username: String, password: String): Single<ThirdPartyStatementModel> {
        return try {
            val login = Login(username, password)
            Single.just(IuvoAPI.getTodayStatements(login))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }
}
