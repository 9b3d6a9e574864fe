/*
 * Base RecyclerView list adapter whose subclasses create a data binding for each row and fill it
 * from an item. List diffs are computed on the executor returned by appExecutors.diskIO(), not on
 * the main thread. onCreateViewHolder wraps the binding from createBinding in a holder.
 * onBindViewHolder passes that binding and the item at the position to bind, then flushes the
 * binding.
 */
package pt.cyrilio.financetracker.utils.adapters

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pt.cyrilio.financetracker.utils.AppExecutors

abstract class DataBoundListAdapter<T, V : ViewDataBinding?>(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundViewHolder<V>>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(appExecutors.diskIO())
        .build()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBoundViewHolder<V> {
        val binding: V = createBinding(parent)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DataBoundViewHolder<V>,
        position: Int
    ) {
        bind(holder.binding, getItem(position))
        // Forces the bound values into the views right away, so a recycled row does not show its
        // old item for a frame. The !! throws if createBinding returned null.
        holder.binding!!.executePendingBindings()
    }

    protected abstract fun createBinding(parent: ViewGroup): V
    protected abstract fun bind(
        binding: V,
        item: T
    )
}
