package pt.cyrilio.p2p.services.model.bondora

/**
 * Envelope of every API answer (keys Payload, Count and TotalCount under the client's
 * UpperCamelCase naming). count and totalCount are set on paged answers only.
 */
data class BondoraResponse<T>(
        val payload: T?,
        val count: Int?,
        val totalCount: Int?
)
