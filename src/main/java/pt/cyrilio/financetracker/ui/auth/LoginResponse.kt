package pt.cyrilio.financetracker.ui.auth

/**
 * Outcome of a Raize login: a token, a request for the two-factor code, or one error flag.
 */
data class LoginResponse(
    val requiresTFA: Boolean,
    val userId: String?,
    val token: String?,
    val secondaryToken: String?,
    val isPasswordError: Boolean,
    val isUnknownError: Boolean,
    val isCodeError: Boolean
)
