package pt.cyrilio.p2p.services.model.bondora

import com.google.gson.annotations.SerializedName

/**
 * Error body of a refused OAuth token request; toString carries both fields into the exception.
 */
data class AuthError(
        @SerializedName("error") val error: String?,
        @SerializedName("error_description") val errorDescription: String?
)
