/*
 * Dagger module that creates the P2P details view model, passing its six dependencies to the
 * P2PDetailsViewModel constructor in the order they are declared.
 */
package pt.cyrilio.financetracker.ui.details.p2p

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.repository.PlatformRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class P2PDetailsFragmentModule {

    /**
     * The method has no scope annotation, so each injection request gets a new P2PDetailsViewModel
     * from this method.
     */
    @Provides
    fun provideViewModel(platformRepository: PlatformRepository,
                         statementsRepository: StatementsRepository,
                         preferencesHelper: PreferencesHelper,
                         schedulerProvider: SchedulerProvider,
                         logger: Logger,
                         p2pDetailsUseCase: P2pDetailsUseCase): P2PDetailsViewModel =
        P2PDetailsViewModel(platformRepository, statementsRepository, preferencesHelper, schedulerProvider, logger, p2pDetailsUseCase)
}
