/*
 * Wraps each blocking Grupeer lookup, authenticated by a cookie string, as an RxJava Single: the
 * API call runs immediately, its result goes into Single.just, and any thrown Exception is
 * returned as Single.error, so callers handle failures in onError instead of catching them.
 */
package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.GrupeerService
import pt.cyrilio.p2p.api.GrupeerAPI
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

class GrupeerServiceImpl : GrupeerService {
    override fun getDetails(cookies: String): Single<ThirdPartyDetails> {
        return try {
            // The network call happens when this method is invoked, on the caller's thread, and
            // not when the Single is subscribed.
            Single.just(GrupeerAPI.getDetails(cookies))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getStatements(cookies: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            Single.just(GrupeerAPI.getStatements(cookies, date))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getDailyStatements(cookies: String): Single<ThirdPartyStatementModel> {
        return try {
            Single.just(GrupeerAPI.getTodayStatements(cookies))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }
}
