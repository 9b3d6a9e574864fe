/*
 * Object that sends LenderMarket login, details and statement calls to one shared
 * LenderMarketCase, exposing login as an Observable.
 */
package pt.cyrilio.p2p.api

import io.reactivex.Observable

import java.util.Date

import pt.cyrilio.p2p.api.model.ApiResponse
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.cases.LenderMarketCase
import pt.cyrilio.p2p.services.utils.Utils

import retrofit2.Response

object LenderMarketAPI {
  private val lenderMarketCase = LenderMarketCase()

  /**
   * Login runs when subscribed; success emits one ApiResponse holding true, and a thrown exception
   * is passed on through onError.
   */
  fun authenticate(login: Login): Observable<ApiResponse<Boolean>> {
    return Observable.create { emitter ->
      try {
        lenderMarketCase.login(login)
        emitter.onNext(ApiResponse.create(Response.success(true)))
      } catch (e: Exception) {
        emitter.onError(e)
      }
    }
  }

  fun getDetails(login: Login): ThirdPartyDetails {
    return this.lenderMarketCase.getDetails(login)
  }

  /**
   * A missing date defaults to 2019-01-01, the latest fallback among these wrappers; today's
   * statements use Utils.getTodayDate instead.
   */
  fun getStatements(date: Date?, login: Login): ThirdPartyStatementModel {
    return if (date == null) {
      lenderMarketCase.getStatements(Utils.convertStringToDate("2019-01-01", "yyyy-MM-dd"), login)
    } else {
      lenderMarketCase.getStatements(date, login)
    }
  }

  fun getTodayStatements(login: Login): ThirdPartyStatementModel {
    return this.lenderMarketCase.getStatements(Utils.getTodayDate(), login)
  }
}
