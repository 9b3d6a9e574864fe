/*
 * Dagger module that builds the accounts screen's view model from an injected scheduler provider
 * and accounts use case.
 */
package pt.cyrilio.financetracker.ui.accounts

import dagger.Module
import dagger.Provides

import pt.cyrilio.financetracker.utils.SchedulerProvider

@Module
class AccountsFragmentModule {

    @Provides
    fun provideViewModel(schedulerProvider: SchedulerProvider,
                         accountsUseCase: AccountsUseCase): AccountsViewModel {
        return AccountsViewModel(schedulerProvider, accountsUseCase)
    }
}
