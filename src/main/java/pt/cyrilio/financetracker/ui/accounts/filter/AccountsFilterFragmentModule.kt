/*
 * Registers a Dagger provider that builds AccountsFilterViewModel from an injected
 * PreferencesRepository; without a scope annotation, each request constructs a new instance.
 */
package pt.cyrilio.financetracker.ui.accounts.filter

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.repository.PreferencesRepository

@Module
class AccountsFilterFragmentModule {

    @Provides
    fun provideViewModel(preferencesRepository: PreferencesRepository): AccountsFilterViewModel {
        return AccountsFilterViewModel(preferencesRepository)
    }
}
