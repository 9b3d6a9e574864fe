package pt.cyrilio.financetracker.databinding

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment

/**
 * Binding component for bindings inflated by a fragment; the app's adapters are all static, so it
 * carries nothing yet.
 */
class FragmentDataBindingComponent(fragment: Fragment) : DataBindingComponent
