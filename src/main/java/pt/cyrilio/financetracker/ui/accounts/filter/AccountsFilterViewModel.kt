/*
 * Keeps the account-list filter options as data-binding observables that are stored through
 * PreferencesRepository. A change callback on each filter field rebuilds a Filter and saves it
 * right away. loadPreferences copies the stored Filter back into the fields. restorePreferences
 * resets the stored preferences and then reloads them.
 */
package pt.cyrilio.financetracker.ui.accounts.filter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import io.reactivex.Observable

import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.repository.PreferencesRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.addOnPropertyChanged

import javax.inject.Inject

class AccountsFilterViewModel @Inject constructor(
        private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    /**
     * These opacity values start fully opaque and are not part of the saved Filter.
     */
    var headerAlpha = ObservableFloat(1f)
    var recyclerviewAlpha = ObservableFloat(1f)

    var withBalance = ObservableBoolean(false)
    var withVariation = ObservableBoolean(false)
    var withPositiveVariation = ObservableBoolean(false)

    /**
     * The platform toggles start on. Each one that is on adds its enum name to the saved set.
     */
    var p2p = ObservableBoolean(true)
    var savings = ObservableBoolean(true)
    var gambling = ObservableBoolean(true)
    var cash = ObservableBoolean(true)

    /**
     * This is 0 until it is loaded or set by updateSortOrderId.
     */
    var sortOrderId = ObservableInt()

    /**
     * The callbacks are registered at construction, so later changes to the fields, including
     * those from loadPreferences, lead to saveFilters.
     */
    init {
        addOnPropertyChangedCallback()
    }

    private fun addOnPropertyChangedCallback() {
        withBalance.addOnPropertyChanged { saveFilters() }
        withVariation.addOnPropertyChanged { saveFilters() }
        withPositiveVariation.addOnPropertyChanged { saveFilters() }
        p2p.addOnPropertyChanged { saveFilters() }
        savings.addOnPropertyChanged { saveFilters() }
        savings.addOnPropertyChanged { saveFilters() }
        gambling.addOnPropertyChanged { saveFilters() }
        cash.addOnPropertyChanged { saveFilters() }
        sortOrderId.addOnPropertyChanged { saveFilters() }

    }

    /**
     * With no scheduler, fromCallable runs on the calling thread at subscribe. A platform toggle
     * is on only when its name is in filterArray.
     */
    fun loadPreferences() {
        compositeDisposable.add(
                Observable.fromCallable { preferencesRepository.getFilterPreference() }
                        .doOnNext { filter ->
                            withBalance.set(filter.withBalance)
                            withVariation.set(filter.withVariation)
                            withPositiveVariation.set(filter.withPositiveVariation)

                            p2p.set(filter.filterArray.contains(PlatformTypeEnum.P2P.name))
                            savings.set(filter.filterArray.contains(PlatformTypeEnum.SAVINGS.name))
                            gambling.set(filter.filterArray.contains(PlatformTypeEnum.GAMBLING.name))
                            cash.set(filter.filterArray.contains(PlatformTypeEnum.CASH.name))

                            sortOrderId.set(filter.sortOrderId)
                        }.subscribe())
    }

    /**
     * The order matters: the reset must come first, so that the reload picks up the restored
     * values instead of the old ones.
     */
    fun restorePreferences() {
        preferencesRepository.restorePreferences()
        loadPreferences()
    }

    /**
     * Each call saves a fresh snapshot of every field.
     */
    private fun saveFilters() {
        compositeDisposable.add(
                preferencesRepository.saveFilters(
                        Filter(
                                withBalance.get(),
                                withVariation.get(),
                                withPositiveVariation.get(),
                                sortOrderId.get(),
                                getFilterArray()
                        )
                ).subscribe())
    }

    /**
     * For example, with p2p and cash on and the others off, this gives {P2P, CASH}. With all
     * toggles off, it gives an empty set.
     */
    private fun getFilterArray(): Set<String> {
        val set = emptySet<String>().toMutableSet()
        if (p2p.get()) set.add(PlatformTypeEnum.P2P.name)
        if (savings.get()) set.add(PlatformTypeEnum.SAVINGS.name)
        if (gambling.get()) set.add(PlatformTypeEnum.GAMBLING.name)
        if (cash.get()) set.add(PlatformTypeEnum.CASH.name)
        return set
    }

    /**
     * A chip id maps to a sort index from 0 to 7, so R.id.chip3 gives 3. Any other id leaves
     * sortOrderId unchanged.
     */
    fun updateSortOrderId(checkedId: Int) {
        when (checkedId) {
            R.id.chip0 -> sortOrderId.set(0)
            R.id.chip1 -> sortOrderId.set(1)
            R.id.chip2 -> sortOrderId.set(2)
            R.id.chip3 -> sortOrderId.set(3)
            R.id.chip4 -> sortOrderId.set(4)
            R.id.chip5 -> sortOrderId.set(5)
            R.id.chip6 -> sortOrderId.set(6)
            R.id.chip7 -> sortOrderId.set(7)
        }
    }
}
