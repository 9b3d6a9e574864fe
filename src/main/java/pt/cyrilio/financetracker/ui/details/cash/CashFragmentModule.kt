/*
 * Dagger module that builds the cash screen's view model, passing all seven dependencies it
 * receives to the CashViewModel constructor in the order they are declared.
 */
package pt.cyrilio.financetracker.ui.details.cash

import android.content.Context
import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.repository.CashRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class CashFragmentModule {

    /**
     * This method carries no scope annotation, so Dagger calls it again for each request and each
     * caller gets its own CashViewModel instance.
     */
    @Provides
    fun provideViewModel(schedulerProvider: SchedulerProvider,
                         cashRepository: CashRepository,
                         statementsRepository: StatementsRepository,
                         preferencesHelper: PreferencesHelper,
                         context: Context,
                         logger: Logger,
                         cashUseCase: CashUseCase): CashViewModel =
            CashViewModel(schedulerProvider, cashRepository, statementsRepository, preferencesHelper, context, logger, cashUseCase)
}
