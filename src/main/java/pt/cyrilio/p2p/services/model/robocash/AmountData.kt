/*
 * Gson-mapped amount, with its value and symbol held as plain strings.
 */
package pt.cyrilio.p2p.services.model.robocash

import com.google.gson.annotations.SerializedName

data class AmountData(
        @SerializedName("class")
    val type: String,
        var value: String,
        var symbol: String
)
