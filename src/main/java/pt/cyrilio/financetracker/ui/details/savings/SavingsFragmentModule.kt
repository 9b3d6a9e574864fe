/*
 * Dagger module that supplies the savings screen's view model by passing each injected dependency
 * straight to the SavingsViewModel constructor, in the order that constructor takes them.
 */
package pt.cyrilio.financetracker.ui.details.savings

import android.content.Context
import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.repository.SavingsRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class SavingsFragmentModule {

    /**
     * No scope annotation, so Dagger builds a new SavingsViewModel on each request; all seven
     * parameters, including SavingsUseCase, must be bound elsewhere in the graph.
     */
    @Provides
    fun provideViewModel(schedulerProvider: SchedulerProvider,
                         savingsRepository: SavingsRepository,
                         statementsRepository: StatementsRepository,
                         preferencesHelper: PreferencesHelper,
                         context: Context,
                         logger: Logger,
                         savingsUseCase: SavingsUseCase): SavingsViewModel {
        return SavingsViewModel(schedulerProvider, savingsRepository, statementsRepository, preferencesHelper, context, logger, savingsUseCase)
    }

}
