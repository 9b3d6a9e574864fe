/*
 * Holds one payment system's deposit and cashout limits and fees for a currency, read by Gson from
 * JSON whose keys are the snake_case names below. A Result carries a list of these.
 */
package pt.cyrilio.p2p.services.model.iuvo

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Money fields are BigDecimal, so Gson keeps the decimal digits of JSON numbers exactly. The
 * allowed flags stay Int, as they are sent.
 */
data class PaySysSettings(
    @SerializedName("cashout_fee_amount")
    val cashout_fee_amount: BigDecimal,
    @SerializedName("pay_type")
    val pay_type: String,
    @SerializedName("cashout_min_amount")
    val cashout_min_amount: BigDecimal,
    @SerializedName("cashout_max_amount")
    val cashout_max_amount: BigDecimal,
    @SerializedName("deposit_fee_pct")
    val deposit_fee_pct: BigDecimal,
    @SerializedName("pay_sys_id")
    val pay_sys_id: Int,
    @SerializedName("is_cashout_allowed")
    val is_cashout_allowed: Int,
    @SerializedName("is_deposit_allowed")
    val is_deposit_allowed: Int,
    @SerializedName("deposit_max_amount")
    val deposit_max_amount: BigDecimal,
    @SerializedName("currency_code")
    val currency_code: String,
    @SerializedName("deposit_min_amount")
    val deposit_min_amount: BigDecimal,
    @SerializedName("cashout_fee_perc")
    val cashout_fee_perc: BigDecimal,
    @SerializedName("currency_id")
    val currency_id: Int,
    @SerializedName("deposit_fee_money")
    val deposit_fee_money: BigDecimal,
    @SerializedName("currency_code_digits")
    val currency_code_digits: Int
)
