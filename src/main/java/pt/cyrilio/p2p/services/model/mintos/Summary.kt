/*
 * Holds a statement summary: BigDecimal amounts keyed by group name, which may be null, an integer
 * total and the statements.
 */
package pt.cyrilio.p2p.services.model.mintos

import com.google.gson.internal.LinkedTreeMap
import java.math.BigDecimal

data class Summary(val statementEntryGroups: LinkedTreeMap<String, BigDecimal>?,
                   val total: Int, val accountStatements: List<AccountStatement>)
