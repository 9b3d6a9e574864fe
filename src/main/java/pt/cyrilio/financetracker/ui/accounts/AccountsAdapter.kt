/*
 * Shows account rows in a list by inflating item_account bindings, colouring each row by the sign
 * of its change and reporting taps through an optional callback. DataBoundListAdapter drives it
 * with the diff callback below, calling createBinding once per row view and bind for each item
 * shown.
 */
package pt.cyrilio.financetracker.ui.accounts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import java.math.BigDecimal

import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.ItemAccountBinding
import pt.cyrilio.financetracker.model.DisplayMode
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.isDayMode
import pt.cyrilio.financetracker.utils.adapters.DataBoundListAdapter

class AccountsAdapter(
    appExecutors: AppExecutors,
    val context: Context,
    private val displayMode: DisplayMode,
    private val accountClickCallback: ((AccountItem) -> Unit)?
) : DataBoundListAdapter<AccountItem, ItemAccountBinding>(appExecutors, object :
    DiffUtil.ItemCallback<AccountItem>() {
    /**
     * Rows are matched by name alone, so two accounts that share a name are treated as the same
     * item when the lists are diffed.
     */
    override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
        // Data class equality compares all five fields, so any change in balance or change figures
        // triggers a rebind.
        return oldItem == newItem
    }
}) {

    override fun createBinding(parent: ViewGroup): ItemAccountBinding {
        val binding: ItemAccountBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_account, parent, false
        )
        // The listener reads binding.account at tap time, so it reports whichever item was bound
        // last; before any bind the value is null and the callback is not invoked.
        binding.root.setOnClickListener {
            binding.account?.let {
                accountClickCallback?.invoke(it)
            }
        }
        binding.displayMode = displayMode
        return binding
    }

    override fun bind(binding: ItemAccountBinding, item: AccountItem) {

        when {
            // The comparison uses compareTo, so a change of 0.00 counts as zero and falls to the
            // grey branch; for example, 5 gives green and -2 gives red.
            item.changeValue > BigDecimal.ZERO -> {
                binding.setTextColor(R.color.inwallet_green_500)
            }
            item.changeValue < BigDecimal.ZERO -> {
                binding.setTextColor(R.color.inwallet_red_500)
            }
            else -> {
                if (context.isDayMode()) {
                    binding.setTextColor(R.color.inwallet_grey_500)
                } else {
                    binding.setTextColor(R.color.inwallet_grey_200)
                }
            }
        }

        binding.account = item
    }
}
