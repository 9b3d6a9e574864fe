/*
 * Plain JVM checks of two mappings: AccountItemComparator's eight sort orders over three accounts,
 * and StatementType.getStatementType's conversion from ThirdPartyStatementType.
 */
package pt.cyrilio.financetracker.utils

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.ui.accounts.AccountItem
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType

class SortAndStatementTypeTest {

    private fun item(name: String, balance: Int, value: Int, percentage: Int) =
        AccountItem(PlatformEnum.CASH, name, BigDecimal(balance), BigDecimal(value), BigDecimal(percentage))

    @Test
    fun accountSortOrdersOfTheFilterChips() {
        val a = item("alpha", 30, -5, 2)
        val b = item("Bravo", 10, 7, -1)
        val c = item("charlie", 20, 1, 9)
        val accounts = listOf(b, c, a)
        // Traced from the values: 0 sorts by name ignoring case (alpha, Bravo, charlie), so a
        // case-sensitive sort would put Bravo first, and 1 reverses it. 2 sorts by balance
        // ascending (10, 20, 30) and 3 descending. 4 sorts by value ascending (-5, 1, 7) and 5
        // descending. 6 sorts by percentage ascending (-1, 2, 9) and 7 descending.
        val expected = mapOf(
            0 to listOf(a, b, c), 1 to listOf(c, b, a),
            2 to listOf(b, c, a), 3 to listOf(a, c, b),
            4 to listOf(a, c, b), 5 to listOf(b, c, a),
            6 to listOf(b, a, c), 7 to listOf(c, a, b)
        )
        // The assertion message names the sort order that failed.
        expected.forEach { (order, sorted) ->
            assertEquals("sort order $order", sorted, accounts.sortedWith(AccountItemComparator(order)))
        }
    }

    @Test
    fun thirdPartyStatementTypesMapToTheStoredTypes() {
        StatementType.values().forEach {
            // Requires every StatementType name to exist in ThirdPartyStatementType as well;
            // valueOf throws otherwise.
            assertEquals(it, StatementType.getStatementType(ThirdPartyStatementType.valueOf(it.name)))
        }
        // Types with no stored counterpart count in no total.
        listOf(ThirdPartyStatementType.IGNORE, ThirdPartyStatementType.CURRENCY_EXCHANGE_IN).forEach {
            assertEquals(StatementType.CANCELED, StatementType.getStatementType(it))
        }
    }
}
