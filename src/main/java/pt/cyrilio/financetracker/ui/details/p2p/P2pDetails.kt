package pt.cyrilio.financetracker.ui.details.p2p

import java.math.BigDecimal
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.DataItem
import pt.cyrilio.financetracker.model.Status

/**
 * What the P2P details screen shows: the balance, today's statements and the labelled figures.
 */
data class P2pDetails(
    val status: Status,
    val balance: BigDecimal,
    val showDailyChange: Boolean,
    val dailyStatements: List<PlatformStatement>,
    val data: List<DataItem>
)
