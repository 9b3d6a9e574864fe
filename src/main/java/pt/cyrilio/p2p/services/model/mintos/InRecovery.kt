/*
 * Reads the in-recovery amount from JSON key "978" into the nullable eur field.
 */
package pt.cyrilio.p2p.services.model.mintos

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class InRecovery(
    @SerializedName("978")
    val eur: BigDecimal?
)
