/*
 * Wraps the blocking Raize lookups, authenticated by a token string, in RxJava Singles. The API is
 * called at once, and a thrown Exception comes back as Single.error.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.RaizeService
import pt.cyrilio.p2p.api.RaizeAPI
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

class RaizeServiceImpl : RaizeService {
    override fun getDetails(token: String): Single<ThirdPartyDetails> {
        return try {
            Single.just(RaizeAPI.getDetails(token))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getStatements(token: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            // RxJava 2's Single.just throws on a null value. That throw happens inside this try,
            // so a null result would also be returned as an error.
            Single.just(RaizeAPI.getStatements(token, date))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getDailyStatements(token: String): Single<ThirdPartyStatementModel> {
        return try {
            Single.just(RaizeAPI.getTodayStatements(token))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }
}
