package pt.cyrilio.financetracker.ui.details.common

import androidx.recyclerview.widget.DiffUtil

import pt.cyrilio.financetracker.model.DataItem

/**
 * A diff callback that informs the Adapter what changed in the data set.
 */
internal class DataItemDiffCallback : DiffUtil.ItemCallback<DataItem>() {
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return oldItem.label === newItem.label
    }

    /**
     * Uses full equality, so a change in any field makes DiffUtil rebind that row in place.
     */
    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return oldItem == newItem
    }
}
