/*
 * Models a reply carrying a session token with its expiry, the investor's email and id, and a list
 * of PaySysSettings.
 */
package pt.cyrilio.p2p.services.model.iuvo

import com.google.gson.annotations.SerializedName

/**
 * Status is read as a nested JSON object and parsed into Status by that object's own field name.
 */
data class Result(
    @SerializedName("email")
    val email: String,
    @SerializedName("is_company")
    val is_company: Boolean,
    @SerializedName("pay_sys_settings")
    val pay_sys_settings: List<PaySysSettings>,
    @SerializedName("token_expiration_seconds")
    val token_expiration_seconds: Int,
    @SerializedName("status")
    val status: Status,
    @SerializedName("token_expiration_timestamp")
    val token_expiration_timestamp: String,
    @SerializedName("session_token")
    val session_token: String,
    @SerializedName("investor_id")
    val investor_id: Int
)
