/*
 * Shows each StatementsStatus as an item_statement row through data binding, and turns a tap on a
 * row into navigation to the screen for that statement's platform type. The diff callback given to
 * DataBoundListAdapter matches rows by name and compares them with equals. bind only assigns the
 * item, so the click handler set in createBinding reads whatever item is bound at the moment of
 * the tap.
 */
package pt.cyrilio.financetracker.ui.statements

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil

import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.ItemStatementBinding
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.model.StatementsStatus
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.adapters.DataBoundListAdapter

class StatementsAdapter
constructor(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    val context: Context,
    private val navController: NavController
) : DataBoundListAdapter<StatementsStatus, ItemStatementBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<StatementsStatus>() {
        // Matching by name means a renamed statement is diffed as a removal plus an insertion, not
        // as an update.
        override fun areItemsTheSame(oldItem: StatementsStatus, newItem: StatementsStatus): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: StatementsStatus, newItem: StatementsStatus): Boolean {
            return oldItem == newItem
        }
    }
) {


    override fun createBinding(parent: ViewGroup): ItemStatementBinding {
        val binding = DataBindingUtil
            .inflate<ItemStatementBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_statement,
                parent,
                false,
                dataBindingComponent
            )
        // Set once per inflated row, so a recycled row navigates for the item bound to it now, and
        // a row with nothing bound ignores the tap.
        binding.root.setOnClickListener {
            binding.statement?.let { statement ->
                when (statement.platform.platformTypeEnum) {
                    // Only the statement name is passed on, and platform types without a case here
                    // do nothing.
                    PlatformTypeEnum.P2P -> navController.navigate(StatementsFragmentDirections.showP2P(statement.name))
                    PlatformTypeEnum.SAVINGS -> navController.navigate(StatementsFragmentDirections.showSavings(statement.name))
                    PlatformTypeEnum.GAMBLING -> navController.navigate(StatementsFragmentDirections.showGambling(statement.name))
                    PlatformTypeEnum.CASH -> navController.navigate(StatementsFragmentDirections.showCash(statement.name))
                    else -> {}
                }
            }
        }
        return binding
    }

    override fun bind(binding: ItemStatementBinding, item: StatementsStatus) {
        binding.statement = item
    }

}
