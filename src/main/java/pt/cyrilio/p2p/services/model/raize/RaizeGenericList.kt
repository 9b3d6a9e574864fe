/*
 * One page of results with its page number and page count.
 */
package pt.cyrilio.p2p.services.model.raize

data class RaizeGenericList<T>(
    var results: List<T>? = ArrayList(),
    var page: Int = 0,
    var numPages: Int = 0
)
