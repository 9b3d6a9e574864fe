/*
 * Shows onboarding pages in a paged list. Submitted lists are diffed with DataItemDiffCallback,
 * each page gets a holder wrapping its own inflated binding, and bind fills title, body and
 * animation from the page's resource ids.
 */
package pt.cyrilio.financetracker.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.cyrilio.financetracker.databinding.ItemOnboardingBinding

class OnboardingViewPagerAdapter :
  ListAdapter<OnboardingItem, RecyclerView.ViewHolder>(DataItemDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemOnboardingBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return OnboardingViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    (holder as OnboardingViewHolder).bind(item)
  }

  class OnboardingViewHolder(private val binding: ItemOnboardingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OnboardingItem) {
      binding.run {
        title.setText(item.title)
        body.setText(item.body)
        animation.setAnimation(item.icon)
        // Runs pending binding work now, so the page shows its text and animation as soon as it is
        // bound.
        executePendingBindings()
      }
    }
  }

}
