package pt.cyrilio.financetracker.ui.base

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import pt.cyrilio.financetracker.ui.main.MainActivity

/**
 * Base of the screens with a toolbar. Its menu items, from the layout, go to onToolbarItemClicked.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Hands the toolbar to the activity's navigation: drawer icon on top-level screens, up arrow
     * elsewhere.
     */
    fun registerToolbarWithNavigation(toolbar: Toolbar) {
        (requireActivity() as MainActivity).registerToolbarWithNavigation(toolbar)
        toolbar.setOnMenuItemClickListener { onToolbarItemClicked(it) }
    }

    /**
     * True when the item was handled.
     */
    abstract fun onToolbarItemClicked(menuItem: MenuItem): Boolean
}

/** Base of the detail and settings screens. */
abstract class ToolbarFragment : BaseFragment()

/** Base of the add-transaction screen. */
abstract class HiltBaseFragment : BaseFragment()

/** Base of the request-platform sheet. */
abstract class BaseToolbarAppFragment : BaseFragment()

/** Base of the general statistics tab. */
abstract class GeneralSubFragment : BaseFragment()
