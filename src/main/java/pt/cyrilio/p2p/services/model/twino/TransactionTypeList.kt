/*
 * One entry of TransactionRequest's type filter: a type name and an optional positive flag.
 */
package pt.cyrilio.p2p.services.model.twino

import com.google.gson.annotations.SerializedName

data class TransactionTypeList (
    @SerializedName("transactionType")
    val transactionType: String,
    @SerializedName("positive")
    val positive: Boolean?
)
