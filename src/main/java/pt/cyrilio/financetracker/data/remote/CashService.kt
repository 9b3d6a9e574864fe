/*
 * Contract that looks up cash details by name and emits them once through an RxJava Single.
 */
package pt.cyrilio.financetracker.data.remote

import io.reactivex.Single

import pt.cyrilio.financetracker.model.CashInfo

interface CashService {

    fun getDetails(name: String): Single<CashInfo>
}
