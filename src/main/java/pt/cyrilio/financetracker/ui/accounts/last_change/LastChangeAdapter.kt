/*
 * Shows LastChangeItem rows by inflating item_last_change through the shared DataBindingComponent
 * and binding each item to it. DataBoundListAdapter receives the diff callback and executors, and
 * this class supplies only how a row binding is created and filled.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.ItemLastChangeBinding
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.isDayMode
import pt.cyrilio.financetracker.utils.adapters.DataBoundListAdapter

class LastChangeAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    val context: Context
) : DataBoundListAdapter<LastChangeItem, ItemLastChangeBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<LastChangeItem>() {

        /**
         * Rows count as the same entry when their names match, so two items sharing a name are
         * diffed as one row.
         */
        override fun areItemsTheSame(oldItem: LastChangeItem, newItem: LastChangeItem): Boolean {
            return oldItem.name == newItem.name
        }

        /**
         * Relies on LastChangeItem equality to decide whether a matched row must be rebound.
         */
        override fun areContentsTheSame(oldItem: LastChangeItem, newItem: LastChangeItem): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun createBinding(parent: ViewGroup): ItemLastChangeBinding {

        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_last_change, parent, false,
            dataBindingComponent
        )
    }

    override fun bind(binding: ItemLastChangeBinding, item: LastChangeItem) {

        binding.item = item

        // The colour follows the sign of comparator. For example, 5 gives green and -2 gives red,
        // while 0 gives grey 500 in day mode and the lighter grey 200 otherwise.
        val color = when {
            item.comparator > 0 -> R.color.inwallet_green_500
            item.comparator == 0 -> if (context.isDayMode()) R.color.inwallet_grey_500 else R.color.inwallet_grey_200
            else -> R.color.inwallet_red_500
        }
        binding.change.setTextColor(context.resources.getColor(color))
    }
}
