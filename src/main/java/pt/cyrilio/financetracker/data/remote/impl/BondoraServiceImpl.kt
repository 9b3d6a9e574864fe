/*
 * Turns the blocking BondoraAPI calls into RxJava Singles for account details, statements from a
 * given date, and today's statements. Each method calls the API right away, inside the method,
 * because Single.just takes a value that is already computed. An exception thrown during that call
 * comes back as an error Single instead of reaching the caller.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.BondoraService
import pt.cyrilio.p2p.api.BondoraAPI
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

class BondoraServiceImpl : BondoraService {
    override fun getDetails(token: String, username: String, password: String): Single<ThirdPartyDetails> {
        return try {
            val login = Login(username, password)
            // The username and password go into a Login passed together with the token, and the
            // client instance is fetched again on every call rather than kept in a field.
            Single.just(BondoraAPI.getInstance("YOUR_BONDORA_CLIENT_ID", "YOUR_BONDORA_CLIENT_SECRET").getDetails(token, login))
        } catch (exception: Exception) {
            Single.error(exception)
        }
    }

    override fun getStatements(token: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            // The API takes the date first and the token second, the reverse of this method's
            // parameters, and a null date is passed on as it is.
            Single.just(BondoraAPI.getInstance("YOUR_BONDORA_CLIENT_ID", "YOUR_BONDORA_CLIENT_SECRET").getStatements(date, token))
        } catch (exception: Exception) {
            Single.error(exception)
        }
    }

    override fun getDailyStatements(token: String): Single<ThirdPartyStatementModel> {
        return try {
            Single.just(BondoraAPI.getInstance("YOUR_BONDORA_CLIENT_ID", "YOUR_BONDORA_CLIENT_SECRET").getTodayStatements(token))
        } catch (exception: Exception) {
            Single.error(exception)
        }
    }
}
