package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.model.DisplayMode
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.ui.accounts.Preferences
import pt.cyrilio.financetracker.ui.accounts.filter.Filter

/**
 * The accounts list settings: the filter and sort order, the display mode and the flag that tells
 * the last-change sheet the accounts are loaded.
 */
@Singleton
class PreferencesRepository @Inject constructor(private val preferencesHelper: PreferencesHelper) {

    /**
     * A DisplayMode name; ABSOLUTE until one is chosen.
     */
    val displayMode: String
        get() = preferencesHelper.get(Preferences.DISPLAY_MODE, DisplayMode.ABSOLUTE.name)

    fun getBalancePref() = preferencesHelper.get(Preferences.BALANCE, false)
    fun getVariationPref() = preferencesHelper.get(Preferences.VARIATION, false)
    fun getPositiveVariationPref() = preferencesHelper.get(Preferences.POSITIVE_VARIATION, false)
    fun getSortOrderPref() = preferencesHelper.get(Preferences.SORT_ORDER, 0)

    /**
     * The PlatformTypeEnum names shown; every type until the filter is changed.
     */
    fun getFilterTypePref(): Set<String> =
        preferencesHelper.get(Preferences.FILTER_TYPE, PlatformTypeEnum.values().map { it.name }.toSet())

    fun getFilterPreference() = Filter(
        getBalancePref(), getVariationPref(), getPositiveVariationPref(), getSortOrderPref(), getFilterTypePref()
    )

    fun saveFilters(filter: Filter): Completable = Completable.fromAction {
        preferencesHelper.put(Preferences.BALANCE, filter.withBalance)
        preferencesHelper.put(Preferences.VARIATION, filter.withVariation)
        preferencesHelper.put(Preferences.POSITIVE_VARIATION, filter.withPositiveVariation)
        preferencesHelper.put(Preferences.SORT_ORDER, filter.sortOrderId)
        preferencesHelper.put(Preferences.FILTER_TYPE, filter.filterArray)
    }

    /**
     * Back to the defaults: nothing hidden, first sort order, every type shown.
     */
    fun restorePreferences() {
        listOf(Preferences.BALANCE, Preferences.VARIATION, Preferences.POSITIVE_VARIATION, Preferences.SORT_ORDER,
            Preferences.FILTER_TYPE).forEach { preferencesHelper.delete(it) }
    }

    fun setUiReady() = preferencesHelper.put(UI_READY, true)
    fun resetUiReady() = preferencesHelper.put(UI_READY, false)

    companion object {
        /** Read by LastChangeViewModel and watched by LastChangeFragment under this name. */
        const val UI_READY = "pt.cyrilio.financetracker.accounts.ready"
    }
}
