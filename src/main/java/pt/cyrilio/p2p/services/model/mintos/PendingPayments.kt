/*
 * Maps pending payments under JSON key "978" to the nullable BigDecimal eur.
 */
package pt.cyrilio.p2p.services.model.mintos

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class PendingPayments(
    @SerializedName("978")
    val eur: BigDecimal?
)
