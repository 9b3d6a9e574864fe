package pt.cyrilio.financetracker.utils.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBoundViewHolder<out T : ViewDataBinding?>(val binding: T) : RecyclerView.ViewHolder(binding!!.root)
