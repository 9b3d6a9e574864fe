/*
 * Gson target for one page of Transaction results, with the total record count and page number.
 */
package pt.cyrilio.p2p.services.model.twino

import com.google.gson.annotations.SerializedName

data class TransactionPage (
    @SerializedName("results")
    val results: List<Transaction>,
    @SerializedName("totalRecords")
    val totalRecords: Int,
    @SerializedName("page")
    val page: Int
)
