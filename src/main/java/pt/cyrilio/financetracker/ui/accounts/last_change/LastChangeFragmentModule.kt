/*
 * Dagger module that provides LastChangeViewModel, passing the graph's SchedulerProvider,
 * AccountsUseCase and PreferencesHelper in constructor order; the @Provides method has no scope
 * annotation, so each request builds a new instance.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.ui.accounts.AccountsUseCase
import pt.cyrilio.financetracker.utils.SchedulerProvider

@Module
class LastChangeFragmentModule {

    @Provides
    fun provideViewModel(
        schedulerProvider: SchedulerProvider,
        accountsUseCase: AccountsUseCase,
        preferencesHelper: PreferencesHelper
    ) = LastChangeViewModel(
        schedulerProvider,
        accountsUseCase,
        preferencesHelper
    )
}
