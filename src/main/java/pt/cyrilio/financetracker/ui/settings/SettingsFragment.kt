/*
 * Builds the settings screen in code, without a layout resource: a radio group with one button per
 * DisplayMode and a numeric field for the idle-money alert threshold. Each control starts from the
 * value PreferencesHelper holds and writes every change straight back, so there is no save step
 * and the fragment keeps no state of its own.
 */
package pt.cyrilio.financetracker.ui.settings

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.model.DisplayMode
import pt.cyrilio.financetracker.ui.accounts.Preferences
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger

/**
 * The user settings the app reads: how the accounts show their variation (DisplayMode) and the
 * idle money above which a platform is listed in the alerts.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The mode is stored as its constant's name and is ABSOLUTE when unset, so renaming a
        // DisplayMode constant makes valueOf throw for a saved old name.
        val displayMode = DisplayMode.valueOf(preferencesHelper[Preferences.DISPLAY_MODE, DisplayMode.ABSOLUTE.name])
        val displayModes = RadioGroup(context)
        DisplayMode.values().forEach { mode ->
            displayModes.addView(RadioButton(context).apply {
                id = View.generateViewId()
                // The tag carries the mode, so the listener maps checkedId back to it without an
                // index table.
                tag = mode
                text = mode.summary
                // Set before the listener is attached, so the initial check writes nothing back.
                isChecked = mode == displayMode
            })
        }
        displayModes.setOnCheckedChangeListener { group, checkedId ->
            preferencesHelper.put(Preferences.DISPLAY_MODE, (group.findViewById<View>(checkedId).tag as DisplayMode).name)
        }
        // Whole euros; an empty field keeps the last value.
        val threshold = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(preferencesHelper[ALERTS_THRESHOLD, 10].toString())
            // Writes on each keystroke, so typing 250 stores 2, then 25, then 250. Text past Int
            // range, such as 9999999999, parses to null and is skipped.
            doAfterTextChanged { text -> text.toString().toIntOrNull()?.let { preferencesHelper.put(ALERTS_THRESHOLD, it) } }
        }
        // 16 dp in pixels, truncated: at density 2.75 that is 44.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = "Display mode" })
            addView(displayModes)
            addView(TextView(context).apply { text = "Alert when idle money is above (€)" })
            addView(threshold)
        }
    }

    companion object {
        /** Read by PlatformDetailsRepository.getPlatformDetailsWithCashDrag. */
        const val ALERTS_THRESHOLD = "pref_alerts_idle_money_threshold"
    }
}
