/*
 * Holds one transaction record that Gson fills from JSON, with each field bound by @SerializedName
 * to the key of the same name. Amounts arrive as BigDecimal, while both date fields are lists of
 * integers rather than date types.
 */
package pt.cyrilio.p2p.services.model.twino

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson does not enforce Kotlin nullability, so a missing key can leave even non-null fields such
 * as processingDate null.
 */
data class Transaction (
    @SerializedName("id")
    val id: Int,
    @SerializedName("transactionType")
    val transactionType: String,
    @SerializedName("accountType")
    val accountType: String?,
    @SerializedName("bookingDateTime")
    val bookingDateTime: List<Int>?,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("amountRaw")
    val amountRaw: BigDecimal,
    @SerializedName("amountLoanCurrency")
    val amountLoanCurrency: Double?,
    @SerializedName("investmentLoanNumber")
    val investmentLoanNumber: String?,
    @SerializedName("investmentLoanId")
    val investmentLoanId: Int?,
    @SerializedName("processingDate")
    val processingDate: List<Int>,
    @SerializedName("actualLoanCurrency")
    val actualLoanCurrency: String?
)
