/*
 * Holds one page of account statements; the list itself is nullable, so callers must handle its
 * absence.
 */
package pt.cyrilio.p2p.services.model.mintos

data class StatementPageData(
    val accountStatements: List<AccountStatement>?
)
