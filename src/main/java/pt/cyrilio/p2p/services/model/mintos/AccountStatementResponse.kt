/*
 * Wrapper whose only field, data, carries the AccountData payload.
 */
package pt.cyrilio.p2p.services.model.mintos

data class AccountStatementResponse(val data: AccountData)
