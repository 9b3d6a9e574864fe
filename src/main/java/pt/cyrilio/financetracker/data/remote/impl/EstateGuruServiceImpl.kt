/*
 * Offers the blocking EstateGuruAPI calls as RxJava Singles, authenticating each call with a
 * Login. getDetails receives a ready Login, while the two statement methods build one themselves
 * from the raw username and password. Each API call runs at once inside the method, and exceptions
 * become error Singles.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.EstateGuruService
import pt.cyrilio.p2p.api.EstateGuruAPI
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

class EstateGuruServiceImpl : EstateGuruService {

    override fun getDetails(login: Login): Single<ThirdPartyDetails> {
        return try {
            Single.just(EstateGuruAPI.getDetails(login))
        } catch (exception: Exception) {
            Single.error(exception)
        }
    }

    override fun getStatements(username: String, password: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            val login = Login(username, password)
            // The date, which may be null, is passed on as it is as the first argument.
            Single.just(EstateGuruAPI.getStatements(date, login))
        } catch (exception: Exception) {
            Single.error(exception)
        }
    }

    override fun getDailyStatements(username: String, password: String): Single<ThirdPartyStatementModel> {
        return try {
            val login = Login(username, password)
            Single.just(EstateGuruAPI.getTodayStatements(login))
        } catch (exception: Exception) {
            Single.error(exception)
        }
    }
}
