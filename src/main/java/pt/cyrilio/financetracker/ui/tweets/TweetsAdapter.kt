/*
 * A RecyclerView list adapter for TweetItem rows. DataBoundListAdapter receives the executors and
 * the diff rules, and each row reports taps on its bound tweet to the callback.
 */
package pt.cyrilio.financetracker.ui.tweets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import pt.cyrilio.financetracker.databinding.ItemTweetsBinding
import pt.cyrilio.financetracker.model.TweetItem
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.adapters.DataBoundListAdapter

class TweetsAdapter(
    appExecutors: AppExecutors,
    private val clickCallback: (TweetItem) -> Unit
) : DataBoundListAdapter<TweetItem, ItemTweetsBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<TweetItem>() {
        /**
         * Rows are matched by id and then compared with ==, so a changed tweet with the same id is
         * redrawn in place.
         */
        override fun areItemsTheSame(oldItem: TweetItem, newItem: TweetItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TweetItem, newItem: TweetItem) = oldItem == newItem
    }
) {

    override fun createBinding(parent: ViewGroup): ItemTweetsBinding {
        val binding = ItemTweetsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The tweet is read at tap time, so a recycled row reports its current item; a row with no
        // tweet yet ignores the tap.
        binding.root.setOnClickListener { binding.tweet?.let(clickCallback) }
        return binding
    }

    override fun bind(binding: ItemTweetsBinding, item: TweetItem) {
        binding.tweet = item
    }
}
