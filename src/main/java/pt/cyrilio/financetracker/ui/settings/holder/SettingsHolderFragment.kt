/*
 * Hosts the settings screen. The view inflates a data-binding layout with a toolbar and a body
 * container, connects the toolbar to navigation, and then puts a SettingsFragment into the body as
 * a child fragment.
 */
package pt.cyrilio.financetracker.ui.settings.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentSettingsHolderBinding
import pt.cyrilio.financetracker.ui.settings.SettingsFragment

@AndroidEntryPoint
class SettingsHolderFragment : Hilt_SettingsHolderFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentSettingsHolderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        this.binding = FragmentSettingsHolderBinding.inflate(inflater, container, false)
        // Binds LiveData to the view's lifecycle rather than the fragment's, so bindings stop when
        // the view is torn down while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerToolbarWithNavigation(binding.toolbar)
        // Every view creation replaces the content of R.id.body with a new SettingsFragment, using
        // this fragment's child manager, so it follows this fragment's lifecycle.
        childFragmentManager.beginTransaction()
                .replace(R.id.body, SettingsFragment())
                .commit()
    }

    /**
     * Returning false reports that this screen handled no toolbar item.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean = false
}
