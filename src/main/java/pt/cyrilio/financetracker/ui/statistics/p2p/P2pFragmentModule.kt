/*
 * Dagger module that builds P2pViewModel from the repository, scheduler provider and logger in the
 * graph. The provider is unscoped, so each injection gets a new instance.
 */
package pt.cyrilio.financetracker.ui.statistics.p2p

import dagger.Module
import dagger.Provides

import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class P2pFragmentModule {

    @Provides
    fun provideViewModel(platformDetailsRepository: PlatformDetailsRepository,
                         schedulerProvider: SchedulerProvider,
                         logger: Logger): P2pViewModel {

        return P2pViewModel(platformDetailsRepository, schedulerProvider, logger)
    }

}
