/*
 * Shows DataItem values in a RecyclerView. ListAdapter diffs each submitted list with
 * DataItemDiffCallback, onCreateViewHolder inflates one ItemDetailsBinding row per holder, and
 * onBindViewHolder passes the item at a position to that holder to show.
 */
package pt.cyrilio.financetracker.ui.details.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pt.cyrilio.financetracker.databinding.ItemDetailsBinding
import pt.cyrilio.financetracker.model.DataItem

class DetailsAdapter : ListAdapter<DataItem, RecyclerView.ViewHolder>(DataItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as PlantViewHolder).bind(item)
    }

    class PlantViewHolder(
        private val binding: ItemDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataItem) {
            binding.data = item
            // Applies the new data now rather than on the next frame, so the row already shows
            // this item when the RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
}
