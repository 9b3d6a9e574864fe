/*
 * Shows one row per platform alert, and gives each row two buttons: one opens the platform's url
 * in another app, the other navigates to a detail screen for that platform name.
 * DataBoundListAdapter drives the list and diffs new lists with the callback below, using the
 * given AppExecutors. It calls createBinding to make a row's binding and bind to fill it. The
 * NavController and Context passed in are used only by the click handlers.
 */
package pt.cyrilio.financetracker.ui.alerts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.ItemAlertBinding
import pt.cyrilio.financetracker.model.AlertItem
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.adapters.DataBoundListAdapter

class AlertsAdapter(
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors,
        val context: Context,
        private val navController: NavController) : DataBoundListAdapter<AlertItem, ItemAlertBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<AlertItem>() {
            /**
             * Rows are matched by id, so an alert whose other fields change keeps its row and is
             * only rebound.
             */
            override fun areItemsTheSame(oldItem: AlertItem, newItem: AlertItem): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Uses AlertItem's equals, so any field difference marks the row for rebinding.
             */
            override fun areContentsTheSame(oldItem: AlertItem, newItem: AlertItem): Boolean {
                return oldItem == newItem
            }

        }) {
    override fun createBinding(parent: ViewGroup): ItemAlertBinding {
        // attachToParent is false because the RecyclerView attaches the row itself. The
        // dataBindingComponent makes that component's binding adapters apply to this layout.
        return DataBindingUtil.inflate<ItemAlertBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_alert,
                parent,
                false,
                dataBindingComponent
        )
    }

    override fun bind(binding: ItemAlertBinding, item: AlertItem) {
        binding.item = item
        // Listeners are replaced on every bind, so a recycled row acts on its current item and not
        // on the one it showed before.
        binding.btnBrowse.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(item.url)
            context.startActivity(intent)
        }
        binding.btnDetails.setOnClickListener {
            navController.navigate(AlertsFragmentDirections.showP2P(item.name))
        }
    }
}
