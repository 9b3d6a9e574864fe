/*
 * Holds one statement row, with date, amounts and balance kept as text and total as an Int.
 */
package pt.cyrilio.p2p.services.model.mintos

data class AccountStatement(
    val transactionId: String,
    val date: String,
    val details: String,
    val turnover: String,
    val balance: String,
    val total: Int
)
