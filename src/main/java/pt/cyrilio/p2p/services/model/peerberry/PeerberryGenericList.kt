/*
 * Holds one page of a parsed list: its items, a total count and paging metadata.
 */
package pt.cyrilio.p2p.services.model.peerberry

import com.google.gson.annotations.SerializedName

data class PeerberryGenericList<T>(
    var data: List<T>? = null,
    var total: Int = 0,
    @SerializedName("_meta")
    var meta: Meta? = null
)
