/*
 * Builds the paged filter for a transaction query, sent as JSON. It covers the page, page size,
 * sort order, processing date range, type list and account list.
 */
package pt.cyrilio.p2p.services.model.twino

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var with a default, so TransactionRequest() asks for page 1 of 20 entries
 * sorted by created in DESC order. Its filter lists are empty and investmentLoanId is null, which
 * Gson omits by default.
 */
data class TransactionRequest (
    @SerializedName("page")
    var page: Int = 1,
    @SerializedName("pageSize")
    var pageSize: Int = 20,
    @SerializedName("sortDirection")
    var sortDirection: String = "DESC",
    @SerializedName("sortField")
    var sortField: String = "created",
    @SerializedName("totalItems")
    var totalItems: Int = 0,
    @SerializedName("processingDateFrom")
    var processingDateFrom: List<Int> = emptyList(),
    @SerializedName("processingDateTo")
    var processingDateTo: List<Int> = emptyList(),
    @SerializedName("transactionTypeList")
    var transactionTypeList: List<TransactionTypeList> = emptyList(),
    @SerializedName("accountTypeList")
    var accountTypeList: List<String> = emptyList(),
    @SerializedName("investmentLoanId")
    var investmentLoanId: String? = null,
)
