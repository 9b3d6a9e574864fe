package pt.cyrilio.financetracker.utils.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that keeps the binding of its row.
 */
class DataBoundViewHolder<out T : ViewDataBinding?>(val binding: T) :
    RecyclerView.ViewHolder(binding!!.root)
