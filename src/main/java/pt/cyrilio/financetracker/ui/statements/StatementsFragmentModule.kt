/*
 * Tells Dagger how to build StatementsViewModel from the three repositories, the scheduler
 * provider and the logger. The provider method has no scope annotation, so each request for the
 * view model gets a new instance.
 */
package pt.cyrilio.financetracker.ui.statements

import dagger.Module
import dagger.Provides

import pt.cyrilio.financetracker.repository.AccountsRepository
import pt.cyrilio.financetracker.repository.RefreshRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class StatementsFragmentModule {

    @Provides
    fun provideViewModel(
        statementsRepository: StatementsRepository,
        accountsRepository: AccountsRepository,
        refreshRepository: RefreshRepository,
        schedulerProvider: SchedulerProvider,
        logger: Logger
    ): StatementsViewModel
            = StatementsViewModel(statementsRepository, accountsRepository, refreshRepository, schedulerProvider, logger)
}
