/*
 * Object that forwards login-based calls to one shared EstateGuruCase, wrapping the login step in
 * an Observable and supplying a default start date for statements.
 */
package pt.cyrilio.p2p.api

import io.reactivex.Observable

import java.util.Date

import pt.cyrilio.p2p.api.model.ApiResponse
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.cases.EstateGuruCase
import pt.cyrilio.p2p.services.utils.Utils

import retrofit2.Response

object EstateGuruAPI {

  private val estateGuruCase: EstateGuruCase = EstateGuruCase()

  /**
   * Emits one ApiResponse holding true once login returns without throwing; an exception is
   * delivered through onError, and no item is emitted.
   */
  fun authenticate(login: Login): Observable<ApiResponse<Boolean>> {
    return Observable.create { emitter ->
      try {
        estateGuruCase.login(login)
        emitter.onNext(ApiResponse.create(Response.success(true)))
      } catch (e: Exception) {
        emitter.onError(e)
      }
    }
  }

  fun getDetails(login: Login): ThirdPartyDetails {
    return this.estateGuruCase.getDetails(login)
  }

  /**
   * A null date is replaced by 1950-01-01, parsed with the yyyy-MM-dd pattern.
   */
  fun getStatements(date: Date?, login: Login): ThirdPartyStatementModel {
    return if (date == null) {
      estateGuruCase.getStatements(Utils.convertStringToDate("1950-01-01", "yyyy-MM-dd"), login)
    } else {
      estateGuruCase.getStatements(date, login)
    }
  }

  fun getTodayStatements(login: Login): ThirdPartyStatementModel {
    return this.estateGuruCase.getStatements(Utils.getTodayDate(), login)
  }
}
