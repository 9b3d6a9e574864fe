package pt.cyrilio.p2p.services.model.iuvo

import com.google.gson.annotations.SerializedName

/**
 * A refused login answers with status "ui_error" and no result.
 */
data class LoginResponse(
    @SerializedName("status")
    val status: Status?,
    @SerializedName("result")
    val result: Result?
)
