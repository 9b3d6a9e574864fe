/*
 * Holds an investment's amount, remaining principal and integer status code; as a plain class,
 * equality compares identity rather than values.
 */
package pt.cyrilio.p2p.services.model.bondora

import java.math.BigDecimal

class Investment(
        val amount: BigDecimal,
        val principalRemaining: BigDecimal,
        val loanStatusCode: Int
)
