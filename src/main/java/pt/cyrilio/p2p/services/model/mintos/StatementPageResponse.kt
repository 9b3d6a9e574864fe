/*
 * Wraps one statement page's StatementPageData in a nullable data member that callers must check
 * before use.
 */
package pt.cyrilio.p2p.services.model.mintos

data class StatementPageResponse(
    val data: StatementPageData?
)
