/*
 * Tells the list adapter how to diff onboarding pages: same page when title ids match, unchanged
 * when all fields are equal.
 */
package pt.cyrilio.financetracker.ui.onboarding

import androidx.recyclerview.widget.DiffUtil

internal class DataItemDiffCallback : DiffUtil.ItemCallback<OnboardingItem>() {
  override fun areItemsTheSame(oldItem: OnboardingItem, newItem: OnboardingItem) =
    oldItem.title == newItem.title

  override fun areContentsTheSame(oldItem: OnboardingItem, newItem: OnboardingItem) =
    oldItem == newItem
}
