/*
 * Holds the record count that Gson reads from a JSON totalRecords field.
 */
package pt.cyrilio.p2p.services.model.twino

import com.google.gson.annotations.SerializedName

data class MyInvestmentsCount(
    @SerializedName("totalRecords")
    val totalRecords: Int
) {
}
