package pt.cyrilio.p2p.services.model.raize

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves absent keys null. The amount arrives as text and
 * createdAt as dd-MM-yyyy.
 */
data class RaizeTransaction(
        @SerializedName("type") var type: String? = null,
        @SerializedName("amount") var amount: String? = null,
        @SerializedName("createdAt") var createdAt: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("operation") var operation: String? = null
)
