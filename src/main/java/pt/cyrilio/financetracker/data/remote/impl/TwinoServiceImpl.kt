package pt.cyrilio.financetracker.data.remote.impl

import io.reactivex.Single
import java.util.Date
import pt.cyrilio.financetracker.data.remote.TwinoService
import pt.cyrilio.p2p.api.TwinoAPI
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel

/**
 * Every call takes the session id from the Twino login. The request runs when the method is
 * called, and an exception becomes a failed Single.
 */
class TwinoServiceImpl : TwinoService {
    override fun getDetails(sessionId: String): Single<ThirdPartyDetails> {
        return try {
            Single.just(TwinoAPI.getDetails(sessionId))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getStatements(sessionId: String, date: Date?): Single<ThirdPartyStatementModel> {
        return try {
            // TwinoAPI takes the date first and the session id second.
            Single.just(TwinoAPI.getStatements(date, sessionId))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    override fun getDailyStatements(sessionId: String): Single<ThirdPartyStatementModel> {
        return try {
            Single.just(TwinoAPI.getTodayStatements(sessionId))
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }
}
