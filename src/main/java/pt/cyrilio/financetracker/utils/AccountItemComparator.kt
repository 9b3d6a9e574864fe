package pt.cyrilio.financetracker.utils

import pt.cyrilio.financetracker.ui.accounts.AccountItem

/**
 * The sort orders of the accounts filter (chip0..chip7): 0/1 name, 2/3 balance, 4/5 change value,
 * 6/7 change percentage; even ids sort ascending, odd ids descending.
 */
class AccountItemComparator(private val sortOrderId: Int) : Comparator<AccountItem> {
    override fun compare(a: AccountItem, b: AccountItem): Int {
        val result = when (sortOrderId / 2) {
            0 -> a.name.compareTo(b.name, ignoreCase = true)
            1 -> a.balance.compareTo(b.balance)
            2 -> a.changeValue.compareTo(b.changeValue)
            else -> a.changePercentage.compareTo(b.changePercentage)
        }
        return if (sortOrderId % 2 == 0) result else -result
    }
}
