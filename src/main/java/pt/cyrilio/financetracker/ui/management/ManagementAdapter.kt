/*
 * Shows management items in a data-bound list and turns a click on an item into a login or pop-up
 * request on ManagementListener. DataBoundListAdapter runs the diff with the given callback and
 * calls createBinding for new rows and bind for each item. Whether the platform is owned and of
 * P2P type decides both which badge is visible and what a click does.
 */
package pt.cyrilio.financetracker.ui.management

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.ItemManagementBinding
import pt.cyrilio.financetracker.model.ManagementItem
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.adapters.DataBoundListAdapter

class ManagementAdapter(
    appExecutors: AppExecutors,
    private val managementListener: ManagementListener,
) :
    DataBoundListAdapter<ManagementItem, ItemManagementBinding>(
        appExecutors,
        object : DiffUtil.ItemCallback<ManagementItem>() {
            /**
             * An item counts as the same row only when both refer to the identical platform
             * object, since this checks reference identity and not equality.
             */
            override fun areItemsTheSame(oldItem: ManagementItem, newItem: ManagementItem) =
                oldItem.platform === newItem.platform

            /**
             * Uses the item's equals, so any changed field causes a rebind of that row.
             */
            override fun areContentsTheSame(oldItem: ManagementItem, newItem: ManagementItem) =
                oldItem == newItem
        }
    ) {

    override fun createBinding(parent: ViewGroup): ItemManagementBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_management,
            parent,
            false
        )
    }

    override fun bind(binding: ItemManagementBinding, item: ManagementItem) {
        binding.apply {
            this.item = item
            // At most one badge is visible: an owned P2P item shows the check and an owned non-P2P
            // item shows the count. An unowned item shows neither.
            showCheck = item.owned && item.platform.platformTypeEnum == PlatformTypeEnum.P2P
            showCount = item.owned && item.platform.platformTypeEnum != PlatformTypeEnum.P2P
            root.apply {
                // Tags the row view with the platform name under tag_platform_type, so code that
                // holds only the view can tell which platform it shows.
                setTag(R.id.tag_platform_type, item.platform.name)
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // P2P items always ask for login. SAVINGS, GAMBLING and CASH items open
                        // the pop-up when owned and ask for login otherwise. Any other platform
                        // type ignores the click.
                        when (item.platform.platformTypeEnum) {
                            PlatformTypeEnum.P2P -> managementListener.showLogin(item.platform.name)
                            PlatformTypeEnum.SAVINGS,
                            PlatformTypeEnum.GAMBLING,
                            PlatformTypeEnum.CASH -> if (item.owned)
                                managementListener.showPopUp(item.platform.name)
                            else
                                managementListener.showLogin(item.platform.name)
                            else -> return
                        }
                    }
                })
            }
        }
    }
}
