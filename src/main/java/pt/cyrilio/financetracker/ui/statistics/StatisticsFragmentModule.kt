/*
 * Declares a Dagger binding that builds StatisticsViewModel from the refresh repository, accounts
 * repository and scheduler provider in the graph. Because the method has no scope annotation, each
 * request gets a new instance.
 */
package pt.cyrilio.financetracker.ui.statistics

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.repository.AccountsRepository
import pt.cyrilio.financetracker.repository.RefreshRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider

@Module
class StatisticsFragmentModule {

    @Provides
    fun provideViewModel(
        refreshRepository: RefreshRepository,
        accountRepository: AccountsRepository,
        schedulerProvider: SchedulerProvider
    ): StatisticsViewModel {
        return StatisticsViewModel(refreshRepository, accountRepository, schedulerProvider)
    }
}
