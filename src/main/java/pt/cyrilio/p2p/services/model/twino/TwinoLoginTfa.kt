/*
 * Request body that TwinoApi.loginTfa posts, with a nullable code.
 */
package pt.cyrilio.p2p.services.model.twino

data class TwinoLoginTfa(
    val name: String,
    val password: String,
    val code: String?
)
