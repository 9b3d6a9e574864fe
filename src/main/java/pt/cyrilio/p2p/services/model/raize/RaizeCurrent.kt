/*
 * Groups a wallet with a list of loans; both default to null.
 */
package pt.cyrilio.p2p.services.model.raize

data class RaizeCurrent(
    var wallet: RaizeWallet? = null,
    var loans: List<RaizeLoans>? = null
)
