/*
 * One mutable statement entry made of an identifier, a BigDecimal amount, a date, an entry type
 * and a platform name.
 */
package pt.cyrilio.p2p.api.model

import java.math.BigDecimal
import java.util.Date

data class ThirdPartyStatement(
    var id: String,
    var amount: BigDecimal,
    var date: Date,
    var type: ThirdPartyStatementType,
    var name: ThirdPartyName
)
