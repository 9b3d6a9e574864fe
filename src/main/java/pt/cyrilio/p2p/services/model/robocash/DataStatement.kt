/*
 * One statement entry read from JSON by Gson, joining an id and type string with an AmountData.
 */
package pt.cyrilio.p2p.services.model.robocash

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DataStatement(
        val id: String,
        val amount: AmountData,
        val type: String,
        @SerializedName("created_at")
    val date: Date
)
