/*
 * Gson fills the status field from the JSON key of the same name.
 */
package pt.cyrilio.p2p.services.model.iuvo

data class Status(
    val status: String
)
