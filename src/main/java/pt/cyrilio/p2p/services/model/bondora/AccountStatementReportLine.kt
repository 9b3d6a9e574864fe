package pt.cyrilio.p2p.services.model.bondora

import java.math.BigDecimal
import java.util.Date

/**
 * One line of an account statement report. The client's UpperCamelCase naming maps the keys, e.g.
 * transferDate to TransferDate.
 */
data class AccountStatementReportLine(
        val transferDate: Date,
        val number: Long,
        val description: String,
        val amount: BigDecimal
)
