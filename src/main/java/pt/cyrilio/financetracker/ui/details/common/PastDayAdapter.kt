/*
 * Binds PlatformStatement rows into item_past_day layouts through DataBoundListAdapter, which
 * diffs lists on the given AppExecutors, using label as identity and full equality for content.
 * createBinding inflates each row with the supplied DataBindingComponent. bind sets the statement,
 * colours its amount by statement type and writes the amount as a euro string.
 */
package pt.cyrilio.financetracker.ui.details.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.databinding.ItemPastDayBinding
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.adapters.DataBoundListAdapter

class PastDayAdapter(
  private val dataBindingComponent: DataBindingComponent,
  appExecutors: AppExecutors,
  val context: Context
) : DataBoundListAdapter<PlatformStatement, ItemPastDayBinding>(
  appExecutors = appExecutors,
  diffCallback = object : DiffUtil.ItemCallback<PlatformStatement>() {
    override fun areItemsTheSame(oldItem: PlatformStatement, newItem: PlatformStatement): Boolean {
      return oldItem.label == newItem.label
    }

    override fun areContentsTheSame(oldItem: PlatformStatement, newItem: PlatformStatement): Boolean {
      return oldItem == newItem
    }
  }) {

  // Uses the device locale's separators and layout but always the euro currency, with one or two
  // fraction digits; for example 12.5 keeps one digit and 3.456 rounds to two, giving 3.46.
  private val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
    minimumFractionDigits = 1
    maximumFractionDigits = 2
    currency = Currency.getInstance("EUR")
  }

  override fun createBinding(parent: ViewGroup): ItemPastDayBinding {
    val binding = DataBindingUtil.inflate<ItemPastDayBinding>(
      LayoutInflater.from(parent.context),
      R.layout.item_past_day,
      parent,
      false,
      dataBindingComponent
    )
    return binding
  }

  override fun bind(binding: ItemPastDayBinding, item: PlatformStatement) {
    binding.statement = item

    // Picks a colour resource by type: money coming in is green, withdrawals and fees red, and
    // every other listed type uses the theme's colorOnSurface. Because the when is used as a
    // value, a new StatementType without a branch here stops the build.
    when (item.type) {
      StatementType.DEPOSIT,
      StatementType.INTEREST,
      StatementType.BONUS,
      StatementType.REFERRAL -> R.color.inwallet_green_500
      StatementType.WITHDRAWAL,
      StatementType.FEE -> R.color.inwallet_red_500
      StatementType.INVESTMENT,
      StatementType.PRINCIPAL,
      StatementType.PRINCIPAL_FIX_NEGATIVE,
      StatementType.DEPOSIT_CANCELED,
      StatementType.WITHDRAWAL_CANCELED,
      StatementType.CANCELED -> Utils.themeAttributeToColorRes(R.attr.colorOnSurface, context)
    }.apply {
      binding.tvStatementAmount.setTextColor(ContextCompat.getColor(context, this))
    }
    binding.tvStatementAmount.text = numberFormat.format(item.amount)
  }

  // Public wrapper around the superclass getItem, so callers outside the adapter can read the
  // statement at a position.
  fun getItemNew(position: Int): PlatformStatement {
    return super.getItem(position)
  }
}
