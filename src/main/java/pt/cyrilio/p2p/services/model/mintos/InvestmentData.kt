/*
 * Wraps the Data object found under JSON key "978" as eur, which is null when the key is absent.
 */
package pt.cyrilio.p2p.services.model.mintos

import com.google.gson.annotations.SerializedName

data class InvestmentData(
    @SerializedName("978")
    val eur: Data?
)
