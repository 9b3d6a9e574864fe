/*
 * Wraps the blocking Mintos lookups, keyed by a cookie string, in RxJava Singles. Each call runs
 * when the method is invoked. Its result is held by Single.just, and an Exception thrown by the
 * call is returned as Single.error.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.MintosService
import pt.cyrilio.p2p.api.MintosAPI
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

class MintosServiceImpl : MintosService {
    override fun getDetails(cookies: String): Single<ThirdPartyDetails> {
        return try {
            Single.just(MintosAPI.getDetails(cookies))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getStatements(cookies: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            // MintosAPI takes the date before the cookies, the reverse of this method's own
            // parameter order. The nullable date is forwarded as given.
            Single.just(MintosAPI.getStatements(date, cookies))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getDailyStatements(cookies: String): Single<ThirdPartyStatementModel> {
        return try {
            Single.just(MintosAPI.getTodayStatements(cookies))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }
}
