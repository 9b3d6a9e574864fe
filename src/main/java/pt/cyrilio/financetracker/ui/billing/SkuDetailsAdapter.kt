/*
 * Shows in-app SKU entries in a data-bound list. DiffUtil matches rows by SKU, each row is
 * inflated from item_sku_details, and tapping a row hands its item to the optional click callback.
 */
package pt.cyrilio.financetracker.ui.billing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.billing.localdb.AugmentedSkuDetails
import pt.cyrilio.financetracker.databinding.ItemSkuDetailsBinding
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.adapters.DataBoundListAdapter

class SkuDetailsAdapter(
    appExecutors: AppExecutors,
    val context: Context,
    private val clickCallback: ((AugmentedSkuDetails) -> Unit)?
) :
    DataBoundListAdapter<AugmentedSkuDetails, ItemSkuDetailsBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<AugmentedSkuDetails>() {
            /**
             * Row identity is the sku alone, so a changed price or description for the same sku
             * updates that row in place rather than replacing it.
             */
            override fun areItemsTheSame(
                oldItem: AugmentedSkuDetails,
                newItem: AugmentedSkuDetails
            ): Boolean {
                return oldItem.sku == newItem.sku
            }

            override fun areContentsTheSame(
                oldItem: AugmentedSkuDetails,
                newItem: AugmentedSkuDetails
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    override fun createBinding(parent: ViewGroup): ItemSkuDetailsBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_sku_details,
            parent,
            false
        )
    }

    override fun bind(binding: ItemSkuDetailsBinding, item: AugmentedSkuDetails) {
        // The listener is set again on every bind, so a recycled row reports its current item.
        // With a null callback, taps do nothing.
        binding.root.setOnClickListener {
            clickCallback?.invoke(item)
        }
        binding.item = item
    }
}
