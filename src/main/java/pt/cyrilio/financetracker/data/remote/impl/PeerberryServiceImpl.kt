/*
 * Wraps the blocking Peerberry lookups, authenticated by a token string, in RxJava Singles. The
 * call is made eagerly inside each method, and a thrown Exception is turned into Single.error so
 * that it reaches the subscriber.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.PeerberryService
import pt.cyrilio.p2p.api.PeerberryAPI
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

class PeerberryServiceImpl : PeerberryService {
    override fun getDetails(token: String): Single<ThirdPartyDetails> {
        return try {
            // Only Exception is caught. An Error thrown by the API call still propagates out of
            // this method instead of reaching the Single.
            Single.just(PeerberryAPI.getDetails(token))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getStatements(token: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            Single.just(PeerberryAPI.getStatements(token, date))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getDailyStatements(token: String): Single<ThirdPartyStatementModel> {
        return try {
            Single.just(PeerberryAPI.getTodayStatements(token))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }
}
