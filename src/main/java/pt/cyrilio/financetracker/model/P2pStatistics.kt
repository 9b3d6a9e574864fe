/*
 * Holds P2p figures: integer counts, per-platform BigDecimal and Int maps, and string-keyed
 * cumulative series stored as Double rather than BigDecimal, with a show flag.
 */
package pt.cyrilio.financetracker.model

import java.math.BigDecimal

data class P2pStatistics(
    val total: Int,
    val ongoingInvestments: Int,
    val totalStatements: Int,
    val interestComparison: Map<PlatformEnum, BigDecimal>,
    val byName: Map<PlatformEnum, BigDecimal>,
    val statementsByName: Map<PlatformEnum, Int>,
    val cumulativeInvestments: Map<String, Double>,
    val cumulativePrincipal: Map<String, Double>,
    val show: Boolean,
)
