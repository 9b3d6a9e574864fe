/*
 * Contract that looks up savings details by name and emits them once through an RxJava Single.
 */
package pt.cyrilio.financetracker.data.remote

import io.reactivex.Single

import pt.cyrilio.financetracker.model.SavingsInfo

interface SavingsService {

    fun getDetails(name: String): Single<SavingsInfo>
}
