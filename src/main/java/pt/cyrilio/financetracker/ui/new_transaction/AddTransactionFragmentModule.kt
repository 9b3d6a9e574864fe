/*
 * Dagger module that builds the add-transaction view model from the scheduler provider, the
 * savings, gambling and cash repositories, a logger and the preferences helper, all of which
 * Dagger supplies from its component.
 */
package pt.cyrilio.financetracker.ui.new_transaction

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.repository.CashRepository
import pt.cyrilio.financetracker.repository.GamblingRepository
import pt.cyrilio.financetracker.repository.SavingsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class AddTransactionFragmentModule {
    /**
     * This binding has no scope, so Dagger calls it on every injection and each one gets a new
     * AddTransactionViewModel. The arguments are passed by position, so their order must match the
     * constructor's parameters.
     */
    @Provides
    fun provideViewModel(
        schedulerProvider: SchedulerProvider,
        savingsRepository: SavingsRepository,
        gamblingRepository: GamblingRepository,
        cashRepository: CashRepository,
        logger: Logger,
        preferencesHelper: PreferencesHelper
    ) =
        AddTransactionViewModel(
            schedulerProvider,
            savingsRepository,
            gamblingRepository,
            cashRepository,
            logger,
            preferencesHelper
        )
}
