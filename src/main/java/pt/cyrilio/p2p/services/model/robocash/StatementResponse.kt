/*
 * One Gson-read page of statement entries, with a next_page flag and current_values kept as raw
 * text.
 */
package pt.cyrilio.p2p.services.model.robocash

import com.google.gson.annotations.SerializedName

data class StatementResponse(
        @SerializedName("current_values")
    val currentValues: String,
    val data: List<DataStatement>,
        @SerializedName("next_page")
    val nextPage: Boolean
)
