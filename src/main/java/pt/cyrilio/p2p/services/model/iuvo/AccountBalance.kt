package pt.cyrilio.p2p.services.model.iuvo

import com.google.gson.annotations.SerializedName

/**
 * Answer of get_account_balance; result is null when the session is refused.
 */
data class AccountBalance(
    @SerializedName("status")
    val status: Status?,
    @SerializedName("result")
    val result: BalanceResult?
) {
    data class BalanceResult(
        @SerializedName("balances")
        val balances: Balances?
    )
}
