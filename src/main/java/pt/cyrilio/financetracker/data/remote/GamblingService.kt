/*
 * Contract that looks up gambling details by name and emits them once through an RxJava Single.
 */
package pt.cyrilio.financetracker.data.remote

import io.reactivex.Single

import pt.cyrilio.financetracker.model.GamblingInfo

interface GamblingService {

    fun getDetails(name: String): Single<GamblingInfo>
}
